/*
 * Walks a CharSequence one Unicode code point at a time, joining a high surrogate and the low
 * surrogate after it into one value. An unpaired surrogate comes back as its raw char. hasNext and
 * nextCodePoint share one index, and the length is cached only for String input, because other
 * sequences may change length between calls.
 */
package unnamed;

import java.util.NoSuchElementException;

public class CodePointIterator extends IntIteratorBase.IntIterator2 {
    public CodePointIterator(CharSequence s) {
        mCharSequence = s;
        mIsString = s instanceof String;
        // -1 marks the String length as not yet read.
        mLength = -1;
        mCurrentIndex = 0;
    }

    @Override
    public boolean hasNext() {
        return mCurrentIndex < getLength();
    }

    @Override
    public int nextCodePoint() {
        final int length = getLength();
        final int codePointOffset = mCurrentIndex;
        if (codePointOffset >= length) {
            throw new NoSuchElementException();
        }
        int codePoint;
        char c1 = mCharSequence.charAt(mCurrentIndex++);
        if (!Character.isHighSurrogate(c1) || mCurrentIndex >= length) {
            codePoint = c1;
        } else {
            char c2 = mCharSequence.charAt(mCurrentIndex);
            if (Character.isLowSurrogate(c2)) {
                mCurrentIndex++;
                codePoint = Character.toCodePoint(c1, c2);
            } else {
                codePoint = c1;
            }
        }

        return codePoint;
    }

    private int getLength() {
        if (mIsString) {
            if (mLength == -1) {
                mLength = mCharSequence.length();
            }
            return mLength;
        }
        return mCharSequence.length();
    }

    private final CharSequence mCharSequence;
    private final boolean mIsString;
    private int mCurrentIndex;
    private int mLength;
}
