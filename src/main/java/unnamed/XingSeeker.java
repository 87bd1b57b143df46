/*
 * Maps between playback time and byte position in an MPEG audio stream using the Xing header
 * frame. create reads the flags, the frame count and, when present, the data size and a 100-entry
 * table of contents. Without the size and table, the seeker reports only the duration and is not
 * seekable. Each table entry gives, for one percent of the duration, the byte offset on a 0 to 256
 * scale of the data size. getTimeUsAtPosition and getSeekPoints interpolate linearly between
 * neighbouring entries, in opposite directions.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

/**
 * MPEG audio header and Xing frame based seeker.
 */
public final class XingSeeker implements Seeker {

    private static final String TAG = "XingSeeker";

    private final long dataStartPosition;
    /**
     * Size of the Xing frame itself: positions inside it map to time zero, and seeks never land
     * before its end.
     */
    private final int xingFrameSize;
    private final long durationUs;
    @Nullable private final long[] tableOfContents;

    // Used for calculating positions.
    private final long dataSize;
    /**
     * The end of the stream in the input, exclusive, in bytes. It is -1 if the
     * size of data is unknown.
     */
    private final long dataEndPosition;

    @Nullable
    public static XingSeeker create(
            long inputLength,
            long position,
            MpegAudioUtil.Header mpegAudioHeader,
            ParsableByteArray xingFrame) {
        int samplesPerFrame = mpegAudioHeader.samplesPerFrame;
        int sampleRate = mpegAudioHeader.sampleRate;
        int flags = xingFrame.readInt();
        int frameCount;
        // Bit 0 of the flags marks that a frame count is present; because of the short-circuit,
        // the count is read only when that bit is set.
        if ((flags & 0x01) != 0x01 || (frameCount = xingFrame.readUnsignedIntToInt()) == 0) {
            // If the frame count is missing/invalid, the header can't be used to determine the duration.
            return null;
        }
        // The duration is frameCount × samplesPerFrame / sampleRate seconds, in microseconds; for
        // example, 1000 frames of 1152 samples at 44100 Hz give about 26,122,449 us.
        long durationUs = Util.scaleLargeTimestamp(frameCount, samplesPerFrame * 1000000L, sampleRate);
        // Both bits in 0x06 must be set before the data size and table are read; otherwise only
        // the duration is kept.
        if ((flags & 0x06) != 0x06) {
            return new XingSeeker(position, mpegAudioHeader.frameSize, durationUs);
        }
        // Read the audio size and the table of contents for seek positions.
        long dataSize = xingFrame.readUnsignedInt();
        long[] tableOfContents = new long[100];
        for (int i = 0; i < 100; i++) {
            // Entries are unsigned bytes, so each lies between 0 and 255.
            tableOfContents[i] = xingFrame.readUnsignedByte();
        }
        // A mismatch is only logged, and the header's data size is still used.
        if (inputLength != -1L && inputLength != position + dataSize) {
            Log.w(TAG, "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
        }
        return new XingSeeker(
                position, mpegAudioHeader.frameSize, durationUs, dataSize, tableOfContents);
    }

    private XingSeeker(
            long dataStartPosition,
            int xingFrameSize,
            long durationUs) {
        this(
                dataStartPosition,
                xingFrameSize,
                durationUs,
                /* dataSize= */ -1L,
                /* tableOfContents= */ null);
    }

    private XingSeeker(
            long dataStartPosition,
            int xingFrameSize,
            long durationUs,
            long dataSize,
            @Nullable long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.xingFrameSize = xingFrameSize;
        this.durationUs = durationUs;
        this.tableOfContents = tableOfContents;
        this.dataSize = dataSize;
        // dataEndPosition is -1 exactly when dataSize is -1, that is, when the size is unknown.
        this.dataEndPosition = dataSize != -1L ? dataStartPosition + dataSize : -1L;
    }

    private long timeForTableIndex(int tableIndex) {
        // Time at the start of the given percent; index 100 gives the full duration and serves as
        // the upper bound after entry 99.
        return (durationUs * tableIndex) / 100;
    }

    @Override
    public long getTimeUsAtPosition(long position) {
        long positionOffset = position - dataStartPosition;
        // Any position when not seekable, or any position inside the Xing frame, maps to time
        // zero.
        if (!isSeekable() || positionOffset <= xingFrameSize) {
            return 0;
        }
        long[] tableOfContents = Assertions.checkStateNotNull(this.tableOfContents);
        // Converts the byte offset to the table's 0 to 256 scale; for example, offset 5000 of
        // 20000 bytes gives 64.0.
        double scaledPosition = (positionOffset * 256.0) / dataSize;
        // Picks the last table entry at or below the scaled position.
        int tableIndex =
                Util.binarySearchFloor(tableOfContents, (long) scaledPosition, true, true);
        long previousTableTime = timeForTableIndex(tableIndex);
        long previousTablePosition = tableOfContents[tableIndex];
        long nextTableTime = timeForTableIndex(tableIndex + 1);
        // After entry 99, the next position is the end of the scale, 256.
        long nextTablePosition = (tableIndex == 99) ? 256 : tableOfContents[tableIndex + 1];
        // Linearly interpolate between the two table entries.
        double interpolatedFactor =
                previousTablePosition == nextTablePosition
                        ? 0
                        : (scaledPosition - previousTablePosition)
                        / (nextTablePosition - previousTablePosition);
        // For example, with entries 60 and 68 at index 25, a scaled position of 64 and a 100 s
        // duration, the factor is 0.5 between 25 s and 26 s, giving 25.5 s.
        return previousTableTime + Math.round(interpolatedFactor * (nextTableTime - previousTableTime));
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Without a table, the only seek point is time zero, just after the Xing frame.
            return new SeekMap.SeekPoints(new SeekPoint(0, dataStartPosition + xingFrameSize));
        }
        timeUs = Util.constrainValue(timeUs, 0, durationUs);

        double percent = (timeUs * 100.0) / durationUs;
        double offsetPercent = 0;
        if (percent <= 0) {
            offsetPercent = 0;
        } else if (percent >= 100) {
            offsetPercent = 256;
        } else {
            int index = (int) percent;
            long[] tableOfContents = Assertions.checkStateNotNull(this.tableOfContents);
            double b1 = tableOfContents[index];
            double b2 = index == 99 ? 256 : tableOfContents[index + 1];
            // Linearly interpolate between the two closest values in tableOfContents
            offsetPercent = b1 + (percent - index) * (b2 - b1);
        }

        // Scales back to bytes: 64/256 of 20000 bytes is 5000.
        long positionOffset = Math.round((1d / 256) * offsetPercent * dataSize);
        return new SeekMap.SeekPoints(
                new SeekPoint(timeUs, dataStartPosition + Util.constrainValue(positionOffset, xingFrameSize, dataSize - 1)));
    }

    @Override
    public boolean isSeekable() {
        // Seekable only when create read a table of contents.
        return tableOfContents != null;
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

}
