/*
 * Splits written bytes into blocks of at most maxPktSize bytes, each starting with a
 * HEADER_SIZE-byte header whose last byte holds the channel. Payload is copied into one reusable
 * buffer after the header. When the buffer is full, flushBlock passes the total length (header
 * included) to PacketLengthEncoder.encodeLength, writes the block and resets the fill mark. flush
 * writes any partial block and then flushes the target stream. A large write into an empty buffer
 * skips the copy and streams whole blocks straight from the caller's array.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

public class BlockOutputStream extends OutputStream {
    public static final int VERSION_2 = 2;

    public static final int TIMEOUT_MS = 1000;

    /**
     * Payload always starts at this offset, and count never drops below it.
     */
    public static final int HEADER_SIZE = 5;

    public static final int SHIFT_BITS = 3;

    public static final int MAX_BLOCK_SIZE = 65520;

    public static final int MIN_LEVEL = 0x01;

    /**
     * Destination stream that receives every finished block.
     */
    private final OutputStream out;

    /**
     * Header plus payload for the current block; its length is exactly maxPktSize.
     */
    private final byte[] buffer;

    /**
     * Bytes filled so far, header included; a value of HEADER_SIZE means the block has no payload.
     */
    private int count;

    /**
     * @param channel     band ID，写在块头的最后一个字节
     * @param maxPktSize  最大包长度
     * @param os          最终输出目标
     */
    public BlockOutputStream(int channel, int maxPktSize, OutputStream os) {
        // The channel must fit in the single unsigned header byte, so only 1 to 255 is accepted.
        if (channel <= 0 || channel > 255) {
            throw new IllegalArgumentException(MessageFormat.format(
                    StringStore.getInstance().levelRangeMessage,
                    Integer.valueOf(channel)));
        }

        // At least one payload byte must fit after the header: 5 is rejected, and 6 gives one-byte
        // payloads.
        if (maxPktSize <= HEADER_SIZE) {
            throw new IllegalArgumentException(MessageFormat.format(
                    StringStore.getInstance().bufferMinMessage,
                    Integer.valueOf(maxPktSize),
                    Integer.valueOf(HEADER_SIZE)));
        }

        if (MAX_BLOCK_SIZE < maxPktSize) {
            throw new IllegalArgumentException(MessageFormat.format(
                    StringStore.getInstance().bufferMaxMessage,
                    Integer.valueOf(maxPktSize),
                    Integer.valueOf(MAX_BLOCK_SIZE)));
        }

        out = os;
        buffer = new byte[maxPktSize];
        // Written once here; later blocks reuse it because payload writes never go below
        // HEADER_SIZE.
        buffer[HEADER_SIZE - 1] = (byte) channel;
        count = HEADER_SIZE;
    }

    /**
     * Sends the header and payload up to count, then marks the buffer empty again for the next
     * block.
     */
    private void flushBlock() throws IOException {
        PacketLengthEncoder.encodeLength(buffer, count);
        out.write(buffer, 0, count);
        count = HEADER_SIZE;
    }

    public void flushPending() throws IOException {
        // Skips the write when only the header is present, so no empty blocks are sent.
        if (HEADER_SIZE < count) {
            flushBlock();
        }
    }

    @Override
    public void flush() throws IOException {
        flushPending();
        out.flush();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // 循环写入以处理一次写入跨越多个块的情况
        while (len > 0) {
            int capacity = buffer.length - count;
            // With maxPktSize 10 and len 12 into an empty buffer, capacity is 5: one full block is
            // streamed directly, leaving 7; the next pass streams another, leaving 2; those 2 are
            // then copied into the buffer.
            if (count == HEADER_SIZE && capacity < len) {
                // 缓冲区为空且剩余字节超出容量时，
                // 直接写出一个完整块，避免拷贝。
                PacketLengthEncoder.encodeLength(buffer, buffer.length);
                // The header bytes come from buffer, so the channel byte set in the constructor
                // goes out with the length for a full block.
                out.write(buffer, 0, HEADER_SIZE);
                out.write(b, off, capacity);
                off += capacity;
                len -= capacity;
                continue;
            }

            // A full buffer is written out before copying, so the next copy always has room.
            if (capacity == 0) {
                flushBlock();
            }
            int n = Math.min(len, capacity);
            System.arraycopy(b, off, buffer, count, n);
            count += n;
            off += n;
            len -= n;
        }
    }

    @Override
    public void write(int b) throws IOException {
        // Flushes only when the buffer is full, so a block is sent lazily on the byte after it
        // fills.
        if (count == buffer.length) {
            flushBlock();
        }
        buffer[count++] = (byte) b;
    }
}
