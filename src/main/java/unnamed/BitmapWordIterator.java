package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.IteratingBufferedRunningLengthWord;

/** Walks the runs of an EWAH bitmap as a {@link BitmapSource}, on JavaEWAH's own run iterator. */
public final class BitmapWordIterator implements BitmapSource {
    private final IteratingBufferedRunningLengthWord runs;

    public BitmapWordIterator(EWAHCompressedBitmap bitmap) {
        this.runs = new IteratingBufferedRunningLengthWord(bitmap);
    }

    @Override
    public boolean next() {
        return runs.next();
    }

    @Override
    public long getBaseIndex() {
        return runs.getRunningLength();
    }

    @Override
    public boolean isBounded() {
        return runs.getRunningBit();
    }

    @Override
    public int getWordCount() {
        return runs.getNumberOfLiteralWords();
    }

    @Override
    public long wordAt(int index) {
        return runs.getLiteralWordAt(index);
    }

    /** Drops the given number of words, run words first, then literal words. */
    public void skipWords(long count) {
        runs.discardFirstWords(count);
    }

    /** Words left in the current run: its run words plus its literal words. */
    public long size() {
        return runs.size();
    }
}
