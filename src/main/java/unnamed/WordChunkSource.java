package unnamed;

/** Walks a compressed bitmap's markers from the last: each marker and the word before its literal words. */
public interface WordChunkSource {

    WordArray getWords();

    boolean hasMoreChunks();

    BitRange nextChunk();

    int getWordOffset();
}
