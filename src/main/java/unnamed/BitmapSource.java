package unnamed;

/** The current run of a 64-bit compressed bitmap being walked, and the step to the next one. */
public interface BitmapSource {
    /** Moves to the next run; false once the bitmap is exhausted. */
    boolean next();

    /** Length of the current run, in words. */
    long getBaseIndex();

    /** Whether the current run's words are all ones. */
    boolean isBounded();

    int getWordCount();

    long wordAt(int index);
}
