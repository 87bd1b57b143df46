/*
 * Encodes numbers and byte runs onto an OutputStream, keeping a running byte count and, when
 * sizeLimit is non-zero, refusing writes that would pass it. The constructor first writes two
 * varints. writeLongAndLength then emits flag-byte headers for an offset and a length. writeBytes,
 * which writeString and writeByteArray reach, emits literal data in runs, each prefixed by a count
 * byte. The varint and header encoders share one 32-byte scratch buffer.
 */
package unnamed;

import org.eclipse.jgit.lib.Constants;

import java.io.IOException;
import java.io.OutputStream;

public class LongVarintWriter {
    /**
     * Largest length one header covers; a header whose length equals it writes no size bytes and
     * leaves flag bits 0x10 to 0x40 clear.
     */
    private static final int CHUNK_SIZE = 65536;
    /**
     * Longest literal run, so each count byte stays below 0x80, while every header flag byte has
     * 0x80 set.
     */
    private static final int SEGMENT_SIZE = 127;
    /**
     * Largest header: one flag byte, four offset bytes and three size bytes; another header is
     * added to the buffer only while this much room remains.
     */
    private static final int RESERVE_BYTES = 8;
    private int bytesWritten;
    private final byte[] buffer;
    private final OutputStream out;
    /**
     * Zero means unlimited; otherwise it caps the total bytes this writer emits.
     */
    private final int sizeLimit;

    public LongVarintWriter(OutputStream stream, long value1, long value2) throws IOException {
        this(stream, value1, value2, 0);
    }

    public LongVarintWriter(OutputStream os, long value1, long value2, int sizeLimit) throws IOException {
        // 32 bytes hold the longest varint of a long, 10 bytes, and several headers before
        // writeLongAndLength flushes.
        this.buffer = new byte[32];
        this.out = os;
        this.sizeLimit = sizeLimit;
        writeVarLong(value1);
        writeVarLong(value2);

    }

    // 7 bits per byte, high bit set on every byte but the last; counted even when over the limit
    private void writeVarLong(long value) throws IOException {
        int index = 0;
        // Example: 300 is written as 0xAC then 0x02, low seven bits first.
        while (value >= 128) {
            buffer[index++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[index++] = (byte) (value & 0x7F);
        bytesWritten += index;
        if (sizeLimit == 0 || bytesWritten < sizeLimit) {
            out.write(buffer, 0, index);
        }
    }

    // Flag byte at bufferOffset marks which non-zero bytes of the offset and size follow it
    private int encodeHeader(int bufferOffset, long longValue, int chunkSize) {
        int currentFlags ;
        byte []localBuffers = buffer;
        int offset = bufferOffset + 1;

        // Example: offset 0x1200 with length 0x10 gives flag 0x92 followed by 0x12 and 0x10, three
        // bytes in all; zero bytes are skipped, and only bits 0 to 31 of the offset are looked at.
        byte lowByte = (byte) (longValue & 0xFF);

        long maskEightEff = 0xFF;
        if (lowByte != 0) {
            currentFlags = 0b10000001;
            localBuffers[offset++] = lowByte;
        } else {
            currentFlags = 0b10000000;
        }
        byte secondByte = (byte) ((longValue >>> 8) & maskEightEff);
        if (secondByte != 0) {
            currentFlags |= 0b00000010;
            localBuffers[offset++] = secondByte;
        }
        byte thirdByte = (byte) ((longValue >>> 16) & maskEightEff);
        if (thirdByte != 0) {
            currentFlags |= 0b00000100;
            localBuffers[offset++] = thirdByte;
        }
        byte fourthByte = (byte) ((longValue >>> 24) & maskEightEff);
        if (fourthByte != 0) {
            currentFlags |= 0b00001000;
            localBuffers[offset++] = fourthByte;
        }

        if (chunkSize != CHUNK_SIZE) {
            if ((lowByte = (byte) (chunkSize & 0xFF)) != 0) {
                currentFlags |= 0b00010000;
                localBuffers[offset++] = lowByte;
            }
            if ((secondByte = (byte) ((chunkSize >>> 8) & 0xFF)) != 0) {

                localBuffers[offset++] = secondByte;
                currentFlags |= 0b00100000;
            }
            if ((thirdByte = (byte) ((chunkSize >>> 16) & 0xFF)) != 0) {
                currentFlags |= 0b01000000;
                localBuffers[offset++] = thirdByte;
            }
        }
        localBuffers[bufferOffset] = (byte) currentFlags;
        return offset;
    }


    public boolean writeLongAndLength(long longValue, int totalLength) throws IOException {
        if (totalLength == 0) {
            return true;
        }
        int segmentOffset = 0;
        // Example: 150000 bytes become headers for 65536, 65536 and 18928, with each offset
        // advanced by 65536.
        while (CHUNK_SIZE < totalLength) {
            segmentOffset = encodeHeader(segmentOffset, longValue, CHUNK_SIZE);
            longValue += CHUNK_SIZE;
            totalLength -= CHUNK_SIZE;
            if (buffer.length >= segmentOffset + RESERVE_BYTES) {
                continue;
            }
            // If the limit trips here, headers flushed in earlier passes stay written and are
            // already counted.
            if (sizeLimit != 0 && sizeLimit < bytesWritten + segmentOffset) {
                return false;
            }
            out.write(buffer, 0, segmentOffset);
            bytesWritten += segmentOffset;
            segmentOffset = 0;
        }
        segmentOffset = encodeHeader(segmentOffset, longValue, totalLength);
        if (sizeLimit == 0 || bytesWritten + segmentOffset <= sizeLimit) {
            out.write(buffer, 0, segmentOffset);
            bytesWritten += segmentOffset;
            return true;
        }
        return false;
    }

    public boolean writeBytes(byte[] bytes, int offset, int remaining) throws IOException {
        if (remaining <= 0) {
            return true;
        }
        if (0 != sizeLimit) {
            // Example: 300 bytes make runs of 127, 127 and 46, costing 3 count bytes plus 300, and
            // the whole amount is checked before anything is written.
            int segmentCount = remaining / SEGMENT_SIZE;
            if (remaining % SEGMENT_SIZE != 0) {
                segmentCount++;
            }
            int projectedBytes = sizeLimit;
            if (projectedBytes < bytesWritten + segmentCount + remaining) {
                return false;
            }
        }
        int currentOffset = offset;
        int currentRemaining = remaining;
        do {
            int chunkSize = Math.min(SEGMENT_SIZE, currentRemaining);
            out.write((byte) chunkSize);
            out.write(bytes, currentOffset, chunkSize);
            currentOffset += chunkSize;
            currentRemaining -= chunkSize;
            bytesWritten += chunkSize + 1;
        } while (currentRemaining > 0);
        return true;
    }

    public int getBytesWritten() {
        return bytesWritten;
    }

    public boolean writeString(String text) throws IOException {
        return writeByteArray(Constants.encode(text));
    }

    public boolean writeByteArray(byte[] byteArray) throws IOException {
        return writeBytes(byteArray, 0, byteArray.length);
    }
}
