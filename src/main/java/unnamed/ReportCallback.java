/*
 * Receives a report's outcome as a success flag and a message.
 */
package unnamed;

public interface ReportCallback {
    void report(boolean success, String message);
}
