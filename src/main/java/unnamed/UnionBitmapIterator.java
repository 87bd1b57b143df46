/*
 * Produces one EWAH compressed bitmap from several bitmap word sources on each call to next. Each
 * call passes the shared buffer to BitmapUtil.warn for every source of nonzero size, keeps the
 * largest word count returned and drops sources of size zero. It then copies that many buffer
 * words into resultBitmap and zeroes the buffer. hasNext stays true until every source has been
 * dropped.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import com.googlecode.javaewah.CloneableIterator;

public class UnionBitmapIterator implements CloneableIterator<BitmapWordIterator> {

    public final long[] buffer; // buffer for efficiency

    public final LinkedList<BitmapSource> iterators;

    public UnionBitmapIterator(LinkedList<BitmapSource> iterators, int sizeLogicalWords) {
        this.iterators = iterators;
        this.buffer = new long[sizeLogicalWords];
    }

    @Override
    public UnionBitmapIterator clone() throws CloneNotSupportedException {
        // LinkedList.clone is shallow, so the clone gets its own list that refers to the same
        // source objects; the result bitmap and the buffer contents are copied separately.
        UnionBitmapIterator clone = new UnionBitmapIterator(
                (LinkedList<BitmapSource>) this.iterators.clone(), this.buffer.length);
        clone.resultBitmap.swap(this.resultBitmap.clone());
        System.arraycopy(this.buffer, 0, clone.buffer, 0, this.buffer.length);
        return clone;
    }

    @Override
    public boolean hasNext() {
        return !iterators.isEmpty();
    }

    @Override
    public BitmapWordIterator next() {

        long sizeInLogicalWords = 0;
        resultBitmap.clear();
        Iterator<BitmapSource> i = iterators.iterator();
        while (i.hasNext()) {
            BitmapSource candidate = i.next();
            if (candidate.size() > 0) {
                final long sizeInLogicalWordsCandidate = BitmapUtil.warn(buffer, candidate);
                if (sizeInLogicalWordsCandidate > sizeInLogicalWords)
                    sizeInLogicalWords = sizeInLogicalWordsCandidate;
            } else {
                i.remove();
            }
        }

        // Only the first sizeInLogicalWords buffer entries are added; for example, if warn returns
        // 3 for one source and 5 for another, words 0 to 4 are added.
        for (int j = 0; j < sizeInLogicalWords; j++) {
            this.resultBitmap.addWord(buffer[j]);
        }
        // Clearing buffer for next use
        Arrays.fill(buffer, 0L);
        return resultBitmap.getEWAHIterator();
    }

    /**
     * Reused by every call to next and cleared at the start of each.
     */
    public final EWAHCompressedBitmap resultBitmap = new EWAHCompressedBitmap();

}
