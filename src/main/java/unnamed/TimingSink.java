/*
 * Accepts log messages, labels and counts, plus a stop call.
 */
package unnamed;

public interface TimingSink {
    void logMessage(String message);

    void logLabel(String label);

    void logCount(int count);

    void stop();
}
