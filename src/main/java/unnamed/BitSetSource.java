package unnamed;

/** Walks the runs of a 32-bit compressed bitmap, from the lowest bit up. */
public interface BitSetSource {
    WordArray getWordArray();

    /** Index in the word array of the first literal word of the current run. */
    int nextWordIndex();

    boolean hasNext();

    BitRange nextRange();
}
