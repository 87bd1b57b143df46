package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.util.io.CountingOutputStream;

/**
 * An output stream that buffers typed entries and writes them to an underlying stream,
 * with optional zero padding up to a configured block size.
 */
public class PackOutputStream2 extends OutputStream {

    private final CountingOutputStream countingOut;
    private byte[] buffer;
    private int count;

    /** Whether the stream pads its output to block boundaries */
    private final boolean padded;

    /** Size of blocks for alignment and padding operations */
    private int blockSize;

    /** Total number of padding bytes written to the stream */
    private long paddingWritten;

    /** Current entry type being written */
    private int entryType;

    /** Starting position of the current entry in the buffer */
    private int entryStart;

    /** Deflater for compressing data entries */
    private Deflater deflater;

    /** Stream for writing compressed data */
    private DeflaterOutputStream deflaterStream;

    /** Temporary buffer for writing variable-length integers (max 10 bytes for 64-bit) */
    private final byte[] varintBuffer = new byte[10];

    /**
     * Creates a new PackOutputStream2 with the specified configuration.
     *
     * @param out the underlying output stream to write to
     * @param blockSize the block size for alignment and padding operations
     * @param padded whether to pad the output to block boundaries
     */
    public PackOutputStream2(OutputStream out, int blockSize, boolean padded) {
        // Configure the buffer with specified block size
        this.blockSize = blockSize;
        this.buffer = new byte[blockSize];
        this.padded = padded;

        // Wrap the underlying stream for counting bytes written
        this.countingOut = new CountingOutputStream(out);
    }

    /**
     * Ensures the internal buffer has sufficient capacity for additional data.
     * Expands the buffer if necessary using a doubling strategy.
     *
     * @param extra the number of additional bytes needed
     */
    private void ensureCapacity(int extra) {
        if (count + extra > buffer.length) {
            int newSize = Math.max(count + extra, buffer.length * 2);
            buffer = Arrays.copyOf(buffer, newSize);
        }
    }

    /**
     * Sets the entry type for the current entry and reserves four bytes
     * for its type and length header.
     *
     * @param type the type code for this entry
     */
    public void setEntryType(byte type) {
        entryType = type;
        entryStart = count;
        count += 4; // reserve space for type+length
    }

    /**
     * Writes a 16-bit value to the buffer.
     *
     * @param value the short value to write
     */
    public void writeShort(int value) {
        ensureCapacity(2);
        NumberBytes.putShort(buffer, count, value);
        count += 2;
    }

    /**
     * Writes the buffered contents to the underlying output stream,
     * empties the buffer and releases the deflater.
     *
     * @throws IOException if writing to the output stream fails
     */
    public void closeEntry() throws IOException {
        countingOut.write(buffer, 0, count);
        count = 0;
        // Clean up deflater resources
        if (deflater != null) {
            deflater.end();
        }
    }

    /**
     * Writes out the buffer when it holds exactly 24 bytes and nothing
     * has been written to the underlying stream yet.
     *
     * @throws IOException if writing to the output stream fails
     */
    public void flushIfAligned() throws IOException {
        // Flush only if exactly 24 bytes are buffered and nothing has been written yet
        if (count == 24 && countingOut.getCount() == 0) {
            countingOut.write(buffer, 0, count);
            count = 0;
        }
    }

    /**
     * Writes a string to the buffer with length prefix.
     * The string is encoded as UTF-8 with a varint length prefix.
     *
     * @param value the string to write
     */
    public void writeString(String value) {
        // Convert string to UTF-8 bytes with length prefix
        writeBytesWithLength(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes padding bytes to align the stream to the next block boundary.
     * Only writes padding if the stream is configured for padded mode and
     * the current position is not already aligned.
     *
     * @throws IOException if writing to the output stream fails
     */
    public void padToBlock() throws IOException {
        if (padded) {
            long position = size();
            if (position % blockSize > 0) {
                int padding = blockSize - (int) (position % blockSize);
                ensureCapacity(padding);
                // Fill padding with zero bytes
                Arrays.fill(buffer, 0, padding, (byte) 0);
                countingOut.write(buffer, 0, padding);
                paddingWritten += padding;
            }
        }
    }

    /**
     * Gets the total number of padding bytes written to the stream.
     *
     * @return the padding bytes written
     */
    public long getOffset() {
        return paddingWritten;
    }

    /**
     * Finalizes the current entry by writing its header and data.
     * Only entries of type 105 may be larger than the block size;
     * entries of type 103 are written deflated.
     *
     * @throws IOException if writing to the output stream fails
     */
    public void endEntry() throws IOException {
        int length = count;
        // Validate entry size constraints
        if (length > blockSize && entryType != 105) {
            throw new IOException(StringStore.getInstance().blockSizeExceeded);
        }

        // Encode type and length in the first 4 bytes
        NumberBytes.putInt(buffer, entryStart, (entryType << 24) | length);
        if (entryType == 103) {
            // Write uncompressed header
            countingOut.write(buffer, 0, 4);

            // Initialize or reuse the deflater
            if (deflater != null) {
                deflater.reset();
            } else {
                deflater = new Deflater(Deflater.BEST_COMPRESSION);
                deflaterStream = new DeflaterOutputStream(countingOut, deflater);
            }

            // Write compressed data (excluding the header)
            deflaterStream.write(buffer, 4, count - 4);
            deflaterStream.finish();
        } else {
            // Write uncompressed for other entry types
            countingOut.write(buffer, 0, count);
        }

        // Reset state for the next entry
        count = 0;
        entryType = 0;
        entryStart = 0;
    }

    /**
     * Gets the total number of bytes written to the underlying output stream.
     *
     * @return the total byte count
     */
    public long size() {
        return countingOut.getCount();
    }

    /**
     * Writes a single byte to the buffer.
     *
     * @param b the byte to write
     */
    @Override
    public void write(int b) {
        ensureCapacity(1);
        buffer[count++] = (byte) b;
    }

    /**
     * Writes a byte array to the buffer with length prefix.
     * The length is encoded as a variable-length integer.
     *
     * @param data the byte array to write
     */
    public void writeBytesWithLength(byte[] data) {
        // Write varint length followed by data
        writeVarLong(data.length);
        write(data, 0, data.length);
    }

    /**
     * Updates the block size used for alignment and padding.
     *
     * @param newBlockSize the new block size
     */
    public void setBlockSize(int newBlockSize) {
        this.blockSize = newBlockSize;
    }

    /**
     * Gets the remaining capacity in the current block.
     *
     * @return the available space in the current block
     */
    public int remainingCapacity() {
        return blockSize - count;
    }

    /**
     * Writes a 24-bit integer to the buffer.
     *
     * @param value the 24-bit integer to write
     */
    public void writeMedium(int value) {
        ensureCapacity(3);
        NumberBytes.putInt24(buffer, count, value);
        count += 3;
    }

    /**
     * Gets the current position in the buffer.
     *
     * @return the current position index
     */
    public int getPosition() {
        return count;
    }

    /**
     * Writes a variable-length long integer to the buffer.
     * The most significant group comes first; every group but the last has
     * the continuation bit set and is stored minus one.
     *
     * @param value the long value to write
     */
    public void writeVarLong(long value) {
        int index = varintBuffer.length - 1;
        // Start with the least significant 7 bits
        varintBuffer[index] = (byte) (value & 0x7F);
        value >>>= 7;
        // Add continuation bits for remaining bytes
        while (value != 0) {
            value--;
            varintBuffer[--index] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        // Write only the used portion of the buffer
        write(varintBuffer, index, varintBuffer.length - index);
    }

    /**
     * Calculates the number of bytes {@link #writeVarLong(long)} needs for a value.
     *
     * @param value the integer value to encode
     * @return the number of bytes needed
     */
    public static int varLongSize(long value) {
        int size = 1;
        long tmp = value >>> 7;
        // Each further group is reduced by one before shifting, as in writeVarLong
        while (tmp != 0) {
            size++;
            tmp = (tmp - 1) >>> 7;
        }
        return size;
    }

    /**
     * Writes an ObjectId to the buffer in its raw binary form.
     *
     * @param id the ObjectId to write
     */
    public void writeObjectId(ObjectId id) {
        ensureCapacity(20);
        id.copyRawTo(buffer, count);
        count += 20;
    }

    /**
     * Calculates the padding needed to align the stream to the next block boundary.
     *
     * @param extra the number of additional bytes that will be written
     * @return the number of padding bytes needed
     */
    public int paddingFor(int extra) {
        if (padded) {
            long pos = size() + extra;
            if (pos % blockSize > 0) {
                return blockSize - (int) (pos % blockSize);
            }
        }
        return 0;
    }

    /**
     * Writes a portion of a byte array to the buffer.
     *
     * @param data the byte array to write from
     * @param offset the start offset in the array
     * @param len the number of bytes to write
     */
    @Override
    public void write(byte[] data, int offset, int len) {
        ensureCapacity(len);
        System.arraycopy(data, offset, buffer, count, len);
        count += len;
    }
}
