package unnamed;

import com.googlecode.javaewah.BitmapStorage;
import com.googlecode.javaewah.EWAHCompressedBitmap;

/** Combines several bitmaps word run by word run, writing the result to a word writer. */
public interface BitmapAggregator {
    void aggregate(BaseWordStream answer, BitmapStorage buffer, EWAHCompressedBitmap... bitmaps);
}
