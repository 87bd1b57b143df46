package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

/** A {@link SeekMap} that also maps stream positions back to times. */
public interface Seeker extends SeekMap {

    long getTimeUsAtPosition(long position);

    long getDataEndPosition();
}
