/*
 * Yields the indices of set bits from a BitmapSource, one source position at a time. At each
 * position it first emits a consecutive index range if the source reports it bounded, or skips
 * that range otherwise. It then decodes the literal words, 64 indices each. advance() runs after
 * every next(), so hasNext() only returns the cached result.
 */
package unnamed;

import com.googlecode.javaewah.IntIterator;

public class SetBitIterator implements IntIterator {
    public final BitmapSource source;
    private boolean hasNextBit;
    private long currentWord;
    private int baseIndex;
    private int nextBit;
    private int limit;
    private int wordIndex;
    private int wordCount;

    public SetBitIterator(BitmapSource source) {
        this.source = source;
        this.nextBit = 0;
        resetRange();
        this.hasNextBit = advance();
    }

    private boolean loadNextWord() {
        while (currentWord == 0L && wordIndex < wordCount) {
            currentWord = source.wordAt(wordIndex++);
            // Zero words still move nextBit by 64, which keeps the indices of later words aligned.
            baseIndex = nextBit;
            nextBit += 64;
        }
        return currentWord != 0;
    }

    private boolean hasMoreInWord() {
        return nextBit < limit;
    }

    private boolean advance() {
        while (!hasMoreInWord() && !loadNextWord()) {
            if (source.next()) {
                resetRange();
            } else {
                return false;
            }
        }
        return true;
    }

    private void resetRange() {
        // The cast binds before the multiply. Example: getBaseIndex 3 with nextBit 128 gives limit
        // 320; if bounded, indices 128..319 come out one per next(), otherwise nextBit jumps to
        // 320.
        limit = (int) source.getBaseIndex() * 64 + nextBit;
        if (!source.isBounded()) {
            nextBit = limit;
        }
        wordIndex = 0;
        wordCount = source.getWordCount();
    }

    @Override
    public boolean hasNext() {
        return hasNextBit;
    }

    @Override
    public final int next() {
        int bitIndex;
        // Range indices are drained before any bit of the literal word is taken.
        if (hasMoreInWord()) {
            bitIndex = nextBit++;
        } else {
            // take the lowest set bit of the current word
            final long t = currentWord & -currentWord;
            bitIndex = baseIndex + Long.bitCount(t - 1);
            currentWord ^= t;
        }
        hasNextBit = advance();
        return bitIndex;
    }
}
