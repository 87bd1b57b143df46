/*
 * Combines several shifted bitmaps word by word into one threshold result written to a javaewah
 * BitmapStorage. addWords picks a strategy from the required count, wordCount minus the inherited
 * offset. The strategies are all-ones or all-zero runs when the outcome is fixed, OR when one hit
 * suffices, AND when the count equals the buffer length, and per-bit counting otherwise. The
 * buffer and the scratch counts persist on the instance between calls.
 */
package unnamed;

import com.googlecode.javaewah.BitmapStorage;

import java.util.Arrays;

public final class WordRangeStream extends BaseWordStream {
    private final int wordCount;
    private long[] buffer;
    private int bufferLength;
    /**
     * Stays all zeros by Java default and serves only as the template that resets scratchCounts.
     */
    private static final int[] bitCounts;
    /**
     * Per-bit tally for thresholdWords, with one slot for each of the 64 bits of a word.
     */
    private final int[] scratchCounts;

    public WordRangeStream(int wordCount) {
        this.scratchCounts = new int[64];
        this.wordCount = wordCount;
        buffer = new long[1 << 4];
        bufferLength = 0;
    }

    @Override
    public void addWords(BitmapStorage wordWriter, int n, int writeEnd) {
        final int n2 = writeEnd - n;
        final int offset = this.offset;
        final int wordCount = this.wordCount;
        // Example: wordCount 5 with offset 3 needs 2 hits. An offset of 5 or more makes every word
        // all ones, and offset + span below wordCount makes every word zero.
        if (offset >= wordCount) {
            wordWriter.addStreamOfEmptyWords(true, n2);
        } else if (offset + this.span >= wordCount) {
            if (wordCount - offset == 1) {
                addOrWords(wordWriter, n, n2);
            } else {
                bufferLength = this.computeBufferLength();
                if (bufferLength == wordCount - offset) {
                    this.addAndWords(wordWriter, n, n2);
                } else {
                    this.addCountedWords(wordCount - offset, wordWriter, n, n2);
                }
            }
        } else {
            wordWriter.addStreamOfEmptyWords(false, n2);
        }
    }

    private void addCountedWords(int n, BitmapStorage wordWriter, int writeStart, int writeEnd) {
        final int bufferLength = this.bufferLength;
        final long[] buffer = this.buffer;
        if (bufferLength > buffer.length) {
            this.buffer = Arrays.copyOf(buffer, bufferLength * 2);
        }
        // For each output word, reads one word from every shifted bitmap at the write position
        // minus that bitmap's offset, then reduces the words by count.
        for (int i = 0; i < writeEnd; ++i) {
            int bufferLength2 = 0;
            for (final ShiftedBitmap shiftedBitmap : this.getShiftedBitmaps()) {
                this.buffer[bufferLength2] = shiftedBitmap.source.wordAt(i + writeStart - shiftedBitmap.getOffset());
                ++bufferLength2;
            }
            wordWriter.addWord(this.computeWord(n, this.buffer, bufferLength));
        }
    }

    private long computeWord(int n, long[] array, int n2) {
        // From 128 required hits upward the counting path is always used; below that, the density
        // test chooses.
        if (n >= 128) {
            return this.thresholdWords(n, array, n2);
        }
        int n3 = 0;
        for (int i = 0; i < n2; ++i) {
            n3 += Long.bitCount(array[i]);
        }
        // The union path is used when set bits are dense. For example, n = 2 over 4 words with 5
        // set bits gives 10 >= 8.
        if (n3 * 2 >= n * n2) {
            return unionWords(n, array, n2);
        }
        return this.thresholdWords(n, array, n2);
    }

    // array2[k] holds the bits set in at least k + 1 of the words seen so far
    private static long unionWords(int n, long[] array, int n2) {
        if (array.length == 0) {
            return 0L;
        }
        final long[] array2 = new long[n];
        array2[0] = array[0];
        for (int i = 1; i < n2; ++i) {
            final long n3 = array[i];
            // Walking k downward means array2[k - 1] still holds its value from before word i, so
            // no word counts twice. Example with n = 2 and words 0110 and 0011: level 1 becomes
            // 0010, level 0 becomes 0111, and 0010 is returned.
            for (int n4 = Math.min(n - 1, i); n4 >= 1; --n4) {
                final long[] array3 = array2;
                final int n5 = n4;
                array3[n5] |= (array2[n4 - 1] & n3);
            }
            array2[0] |= n3;
        }
        return array2[n - 1];
    }

    // counts per bit position how many words have it set and keeps those reaching n
    private long thresholdWords(final int n, final long[] array, final int n2) {
        final int[] scratchCounts = this.scratchCounts;
        // Reset first because the scratch array is shared between calls.
        System.arraycopy(WordRangeStream.bitCounts, 0, scratchCounts, 0, 64);
        for (int i = 0; i < n2; ++i) {
            long n3 = array[i];
            while (n3 != 0L) {
                final long n4 = n3 & -n3;
                final int bitCount = Long.bitCount(n4 - 1L);
                ++scratchCounts[bitCount];
                n3 ^= n4;
            }
        }
        long n5 = 0L;
        // If n exceeds the number of words, no slot can reach it and the result is 0.
        for (int j = 0; j < 64; ++j) {
            if (scratchCounts[j] >= n) {
                n5 |= 1L << j;
            }
        }
        return n5;
    }

    private void addOrWords(final BitmapStorage wordWriter, final int n, final int n2) {
        for (int i = 0; i < n2; ++i) {
            long n3 = 0L;
            for (final ShiftedBitmap shiftedBitmap : this.getShiftedBitmaps()) {
                n3 |= shiftedBitmap.source.wordAt(i + n - shiftedBitmap.getOffset());
            }
            wordWriter.addWord(n3);
        }
    }

    private void addAndWords(final BitmapStorage wordWriter, final int n, final int n2) {
        for (int i = 0; i < n2; ++i) {
            long n3 = -1L;
            for (final ShiftedBitmap shiftedBitmap : this.getShiftedBitmaps()) {
                n3 &= shiftedBitmap.source.wordAt(i + n - shiftedBitmap.getOffset());
            }
            wordWriter.addWord(n3);
        }
    }

    static {
        bitCounts = new int[64];
    }
}
