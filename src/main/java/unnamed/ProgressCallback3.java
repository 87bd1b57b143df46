/*
 * Declares three callbacks: one passes progress data as a string, and two signal completion, one
 * of them with a string.
 */
package unnamed;

public interface ProgressCallback3 {
    void setProgressData(String string);

    void complete();

    void complete(String string);
}
