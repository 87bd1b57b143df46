package unnamed;

/**
 * One marker of a compressed bitmap: a run of bitOffset words all set or all clear (hasChunk tells
 * which), followed by wordCount literal words.
 */
public interface BitRange {

    int getBitOffset();

    boolean hasChunk();

    int getWordCount();
}
