package unnamed;

/** One run of a compressed bitmap: a run of equal words followed by literal words. */
public interface BitRange {
    /** Length of the run, in words. */
    int wordOffset();

    /** Whether the run's words are all ones. */
    boolean isAbsolute();

    /** Number of literal words after the run. */
    int spanWords();
}
