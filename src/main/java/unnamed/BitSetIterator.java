package unnamed;

import com.googlecode.javaewah.IntIterator;

/**
 * Iterates the set bit indices of the ranges supplied by a {@link BitSetSource}.
 */
public final class BitSetIterator implements IntIterator {

    private final BitSetSource source;
    private final WordArray words;
    //nextBit counts up to rangeEnd over a run of bits that are all set.
    //wordBase is the index of the first bit of currentWord, whose remaining
    //set bits are still to be returned.
    private int wordIndex, wordCount;
    private int nextBit, rangeEnd, wordBase;
    private int currentWord;
    private boolean hasNextValue;

    /**
     * Looks ahead at once, so hasNext just returns the cached result.
     */
    public BitSetIterator(BitSetSource source) {
        this.source = source;
        this.words = source.getWordArray();
        hasNextValue = advance();
    }

    private boolean advanceWord() {
        //Load words until a non-empty one is found or the range's words run out
        while (currentWord == 0 && wordIndex < wordCount) {
            currentWord = words.getWord(wordIndex++);
            wordBase = nextBit;
            nextBit = wordBase + 32;
        }
        return currentWord != 0;
    }

    private boolean hasNextInRange() {
        return nextBit < rangeEnd;
    }

    private void setRange(BitRange range) {
        // Offsets are in 32-bit words: nextBit 0 and wordOffset 2 give rangeEnd 64.
        rangeEnd = nextBit + (range.wordOffset() * 32);
        // Bits of a non-absolute range are skipped; an absolute range returns each one.
        if (!range.isAbsolute()) {
            nextBit = rangeEnd;
        }
        int nextIndex = source.nextWordIndex();
        wordIndex = nextIndex;
        wordCount = nextIndex + range.spanWords();
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int next() {
        final int result;
        // The run's bits come before the range's words, keeping results ascending.
        if (hasNextInRange()) {
            result = nextBit++;
        } else {
            //Isolate the lowest set bit.
            final int t = currentWord & -currentWord;
            //bitCount(t - 1) is the position of the isolated bit within the word
            result = wordBase + Integer.bitCount(t - 1);
            currentWord ^= t;
        }
        hasNextValue = advance();
        return result;
    }

    /**
     * Skips empty ranges and returns false only once the source is exhausted.
     */
    public boolean advance() {
        while (!hasNextInRange() && !advanceWord()) {
            if (!source.hasNext()) {
                return false;
            }
            setRange(source.nextRange());
        }
        return true;
    }
}
