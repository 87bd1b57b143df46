/*
 * A task callback with two completion signals, one carrying a message, plus a progress-data
 * setter.
 */
package unnamed;

public interface TaskCallback2 {
    void complete();

    void complete(String message);

    void setProgressData(String mProgressData);
}
