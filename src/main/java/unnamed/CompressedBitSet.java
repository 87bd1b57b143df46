package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Arrays;

/**
 * Stores bits and compresses them by EWAHCompressedBitmap
 */
public final class CompressedBitSet {

    private long[] words;

    /**
     * Creates a holder with room for the given bit
     */
    public CompressedBitSet(int validateTarget) {
        // Bit 130 has word index 2, so three words are allocated.
        this.words = new long[wordIndex(validateTarget) + 1];
    }

    /**
     * Sets the given bit
     */
    public final void setBit(int bit) {
        int wordIndex = wordIndex(bit);

        // Grows to twice the needed index; bit 200 has index 3 and gets six words.
        if (wordIndex >= words.length) {
            // grow store if needed
            long[] newWords = new long[wordIndex(bit) * 2];
            System.arraycopy(words, 0, newWords, 0, words.length);
            words = newWords;
        }

        words[wordIndex] |= bitMask(bit);
    }

    /**
     * Clears the given bit
     */
    public final void clearBit(int bit) {
        int wordIndex = wordIndex(bit);

        // Bits beyond the store are already clear, so no growth is needed.
        if (wordIndex < words.length) {
            words[wordIndex] &= ~bitMask(bit);
        }
    }

    /**
     * Converts the content of the holder to the {@link EWAHCompressedBitmap}
     */
    public final EWAHCompressedBitmap toBitmap() {
        EWAHCompressedBitmap result = new EWAHCompressedBitmap(words.length);

        // Holds the last nonzero word seen, written only when the next nonzero word arrives or at
        // the end; trailing zero words are dropped.
        long zero = 0L;
        int emptyNestedWords = 0;

        for (long word : words) {
            // Runs of zero words are written as streams of empty words
            if (word == 0) {
                emptyNestedWords++;
            } else {
                if (zero != 0) {
                    result.addWord(zero);
                }
                if (emptyNestedWords > 0) {
                    result.addStreamOfEmptyWords(false, emptyNestedWords);
                    emptyNestedWords = 0;
                }

                zero = word;
            }
        }

        // Write bits that matter only
        int bitsInWord = 64 - Long.numberOfLeadingZeros(zero);
        // Only up to the highest set bit is written: 0b1010 has 60 leading zeros, so 4 bits. An
        // all-zero store writes nothing.
        if (bitsInWord > 0) {
            result.addWord(zero, bitsInWord);
        }

        return result;
    }

    /**
     * Clears the holder's content
     */
    public final void clearAll() {
        Arrays.fill(words, 0);
    }

    /**
     * Checks if the given bit is set
     */
    public final boolean isSet(int bit) {
        int wordIndex = wordIndex(bit);

        return wordIndex < words.length && (words[wordIndex] & bitMask(bit)) != 0;
    }

    private static final int wordIndex(int bit) {
        return bit >> 6;
    }

    private static final long bitMask(int bit) {
        // Java uses only the low six bits of the shift, so bit 70 gives 1L << 6.
        return 1L << bit;
    }
}
