/*
 * Callback contract for progress text plus completion with or without a message.
 */
package unnamed;

public interface ProgressCallback2 {
    void setProgressData(String str);

    void complete();

    void complete(String str);
}
