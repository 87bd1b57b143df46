package unnamed;

/**
 * A run-length encoded word sequence as MergeCursor walks it: a run of equal bits followed by
 * literal words.
 */
public interface Sequence2 {
    int getRunLength();

    boolean getRunFlag();

    int getLiteralLength();

    int size();

    void skip(int count);
}
