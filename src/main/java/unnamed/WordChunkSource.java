package unnamed;

/** Walks the runs of a 32-bit compressed bitmap, from the highest bit down. */
public interface WordChunkSource {
    WordArray getWords();

    /** Index in the word array of the current run's marker word; its literal words follow it. */
    int getWordOffset();

    boolean hasMoreChunks();

    BitRange nextChunk();
}
