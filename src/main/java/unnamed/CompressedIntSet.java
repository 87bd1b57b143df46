/*
 * Wraps an EWAH compressed bitmap and answers membership queries by unpacking its set bits, only
 * as far as needed, into a plain long[] of 64-bit words. contains moves one shared iterator
 * forward and records the last value read in lastValue. It fills words up to the end of the word
 * holding the larger of lastValue and the query, so later queries below that point are answered
 * from the array alone. The set operations hand the work to the bitmap's andNot, xor and or and
 * return new instances, though some empty cases return this.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.IntIterator;

public final class CompressedIntSet {

  private long[] words;

  private final int sizeInBits;

  private final EWAHCompressedBitmap bitmap;

  private IntIterator iterator;

  /**
   * Starts below every valid index, so the first contains call for any value from 0 up takes the
   * unpacking path.
   */
  private int lastValue = -1;

  private static final long[] emptyWords = new long[0];

  public CompressedIntSet(EWAHCompressedBitmap ewahSet) {
    this(ewahSet, emptyWords);
  }

  private boolean isEmpty() {
    return sizeInBits == 0;
  }

  private boolean isSetInWords(int i) {
    int idx = wordIndex(i);
    long[] w = words;
    // An index past the unpacked array counts as absent, so a short or empty array never throws
    // here.
    return idx < w.length && (w[idx] & bitMask(i)) != 0;
  }

  public CompressedIntSet difference(EWAHCompressedBitmap bset) {
    if (isEmpty()) {
      return this;
    } else {
      return new CompressedIntSet(bitmap.andNot(bset));
    }
  }

  public CompressedIntSet symmetricDifference(EWAHCompressedBitmap bset) {
    if (isEmpty()) {
      if (bset.sizeInBits() == 0) {
        return this;
      } else {
        return new CompressedIntSet(bset);
      }
    } else {
      return new CompressedIntSet(bitmap.xor(bset));
    }
  }

  public boolean contains(int i) {
    if (isSetInWords(i)) {
      return true;
    } else if (i > lastValue && i < sizeInBits) {
      IntIterator it = iterator;
      if (it == null) {
        iterator = bitmap.intIterator();
        if (!iterator.hasNext()) {
          return false; // we are actually at the end
        }
        lastValue = iterator.next();
      } else if (!it.hasNext()) {
        return false;
      }
      int offset = wordIndex(i);
      int l = words.length;
      if (offset >= l) {
        // Grows once to cover every word up to sizeInBits; for example, sizeInBits 200 gives 200
        // >> 6 = 3, plus one, four words.
        long[] expanded = new long[wordIndex(sizeInBits) + 1];
        System.arraycopy(words, 0, expanded, 0, words.length);
        words = expanded;
      }

      // Seeds the running word with the value already read, so that bit is kept when the loop
      // reads the next value.
      int wi = wordIndex(lastValue);
      long prevWord = bitMask(lastValue);
      // unfold set bits into words up to the end of the word holding max(lastValue, i)
      int maxP = Math.max(lastValue, i) | 63;
      while (iterator.hasNext()) {
        int v = iterator.next();
        lastValue = v;
        if (maxP < v) {
          break;
        }
        int wiv = wordIndex(v);
        long w2 = bitMask(lastValue);
        if (wi == wiv) {
          prevWord |= w2;
        } else {
          words[wi] = prevWord;
          wi = wiv;
          prevWord = w2;
        }
      }
      words[wi] = prevWord;
      // A hit needs the last word written to be the query's own word.
      return wi == offset && (prevWord & bitMask(i)) != 0;
    } else {
      return i == lastValue;
    }
  }

  public EWAHCompressedBitmap getBitmap() {
    return this.bitmap;
  }

  public boolean mightContain(int i) {
    if (isSetInWords(i)) {
      return true;
    } else {
      return lastValue <= i && i < sizeInBits;
    }
  }

  public CompressedIntSet union(EWAHCompressedBitmap bset) {
    if (bset.sizeInBits() == 0) {
      return this;
    } else {
      // The clone gives the new set its own array, so unpacking in either set never writes into
      // the other's.
      return new CompressedIntSet(bitmap.or(bset), words.clone());
    }
  }

  private CompressedIntSet(EWAHCompressedBitmap ewahSet, long[] words) {
    this.bitmap = ewahSet;
    this.words = words;
    this.sizeInBits = ewahSet.sizeInBits();
  }

  private static long bitMask(int i) {
    // Java uses only the low six bits of the shift count, so bitMask(70) equals 1L << 6, the bit's
    // place inside word 70 >> 6 = 1.
    return 1L << i;
  }

  private static int wordIndex(int i) {
    return i >> 6;
  }
}
