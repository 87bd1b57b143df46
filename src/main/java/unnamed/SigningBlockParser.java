/*
 * Locates an APK Signing Block through a FileChannel and splits it into entries. findSigningBlock
 * scans backwards for the ZIP end-of-central-directory record to get the central directory offset.
 * It then checks the 24-byte footer just before that offset for the magic and size, reads the
 * whole block, and checks that its leading size matches. parseIdValuePairs takes that block's
 * buffer and slices it into values keyed by ID. Every read is a positional FileChannel read
 * through readFully, so the channel's own position is not moved.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds an APK's signing block (the block before the ZIP central directory that ends with
 * "APK Sig Block 42") and reads its ID-VALUE pairs.
 */
public final class SigningBlockParser {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    /**
     * The fixed part of the end-of-central-directory record; a ZIP comment of up to 0xffff bytes
     * may follow it.
     */
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private SigningBlockParser() {
    }

    /** The signing block's bytes, little-endian, and its offset in the file. */
    public static final class Block {
        private final ByteBuffer buffer;
        private final long offset;

        Block(ByteBuffer buffer, long offset) {
            this.buffer = buffer;
            this.offset = offset;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }

        public long getOffset() {
            return offset;
        }
    }

    public static Block findSigningBlock(FileChannel fc) throws IOException, SignatureNotFoundException {
        long size = fc.size();
        if (size < EOCD_MIN_SIZE) {
            throw new IOException("APK too small for ZIP End of Central Directory record");
        }
        long centralDirOffset = -1;
        // Each possible comment length is tried from 0 up, so the record nearest the end of the
        // file wins; e.g. a 1,000-byte file allows comments of 0 to 978 bytes.
        int maxComment = (int) Math.min(size - EOCD_MIN_SIZE, 0xffff);
        ByteBuffer field = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        for (int comment = 0; comment <= maxComment; comment++) {
            long eocd = size - EOCD_MIN_SIZE - comment;
            if (readInt(fc, eocd, field) == EOCD_SIGNATURE) {
                // Offset 16 in the record holds the central directory's start as an unsigned
                // 32-bit value; masking keeps offsets over 2 GiB positive.
                centralDirOffset = readInt(fc, eocd + 16, field) & 0xffffffffL;
                break;
            }
        }
        if (centralDirOffset < 0) {
            throw new IOException("ZIP End of Central Directory record not found");
        }
        // The block needs room for at least its 8-byte leading size plus the 24-byte footer before
        // the central directory.
        if (centralDirOffset < 32) {
            throw new SignatureNotFoundException("APK too small for APK Signing Block");
        }
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        readFully(fc, centralDirOffset - 24, footer);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
        }
        // The footer's size counts everything after the leading 8-byte size field, so the whole
        // block is that size plus 8.
        long sizeInFooter = footer.getLong(0);
        // Below 24 the size could not even cover the footer; the upper bound keeps size + 8 within
        // an int-sized buffer.
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        // E.g. a central directory at 4096 with a footer size of 1000 gives totalSize 1008 and a
        // block starting at 3088.
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
        readFully(fc, blockOffset, block);
        // The size is stored twice, at the start and in the footer; a mismatch means the bytes
        // before the footer are not one block.
        if (block.getLong(0) != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match");
        }
        return new Block(block, blockOffset);
    }

    /** The pairs lie between the 8-byte size header and the 24-byte footer: length (8), id (4), value. */
    public static Map<Integer, ByteBuffer> parseIdValuePairs(ByteBuffer block) throws SignatureNotFoundException {
        // The duplicate shares the block's bytes but has its own position and limit, so the
        // caller's buffer is not moved; the order is set again because a duplicate starts
        // big-endian.
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // Reading is confined to the entries: past the leading size, and before the footer.
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> result = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Insufficient data to read size of APK Signing Block entry");
            }
            long len = pairs.getLong();
            // Each length covers the 4-byte ID plus the value, so it must be at least 4 and fit in
            // what remains.
            if (len < 4 || len > pairs.remaining()) {
                throw new SignatureNotFoundException("APK Signing Block entry size out of range: " + len);
            }
            // next is taken before the ID is read, because len is counted from just after the
            // length field.
            int next = pairs.position() + (int) len;
            int id = pairs.getInt();
            // The slice starts at the value, after the ID, and the limit of len - 4 stops it at
            // the entry's end; values share the block's bytes.
            ByteBuffer value = pairs.slice().order(ByteOrder.LITTLE_ENDIAN);
            value.limit((int) len - 4);
            // A repeated ID replaces the earlier value but keeps the first one's place in the
            // map's order.
            result.put(id, value);
            pairs.position(next);
        }
        return result;
    }

    private static int readInt(FileChannel fc, long position, ByteBuffer field) throws IOException {
        // clear resets position and limit so the shared 4-byte buffer can be filled again on each
        // call.
        field.clear();
        readFully(fc, position, field);
        return field.getInt(0);
    }

    private static void readFully(FileChannel fc, long position, ByteBuffer dst) throws IOException {
        long at = position;
        while (dst.hasRemaining()) {
            // A positional read may return fewer bytes than asked for, so it loops; -1 means the
            // file ended first.
            int n = fc.read(dst, at);
            if (n < 0) {
                throw new IOException("Unexpected end of file");
            }
            at += n;
        }
    }
}
