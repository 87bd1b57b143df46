/*
 * Serializes a PackBitmapIndexBuilder to a stream while hashing it: write emits a header, four
 * bitmaps and then every entry, and finally appends the digest of all the bytes before it. The
 * steps must run in this order, because the trailing digest covers only what came before it and
 * the layout of the fields is fixed.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.internal.storage.file.PackBitmapIndexBuilder;
import org.eclipse.jgit.lib.Constants;

public class PackBitmapIndexWriter {
    private final DigestOutputStream digest;

    private final DataOutput output;

    /**
     * Reuses dst when it is already buffered and otherwise wraps it; digest hashes each byte
     * passed to it before forwarding it.
     */
    public PackBitmapIndexWriter(OutputStream dst) {
        OutputStream cnt = (dst instanceof BufferedOutputStream) ? dst
                : new BufferedOutputStream(dst);
        digest = new DigestOutputStream(cnt, Constants.newMessageDigest());
        output = new BigEndianDataOutput(digest);
    }

    private void writeHeader(int flags, int entryCount, byte[] packDataChecksum)
            throws IOException {
        digest.write(PackBitmapIndexReader.MAGIC_SIGNATURE);
        output.writeShort(1);
        output.writeShort(flags);
        output.writeInt(entryCount);
        digest.write(packDataChecksum);
    }

    private void writeChecksum() throws IOException {
        // Hashing is switched off first, so the digest bytes are not fed into the hash they
        // record.
        digest.on(false);
        digest.write(digest.getMessageDigest().digest());
    }

    private void writeBitmap(EWAHCompressedBitmap compressedBitmap)
            throws IOException {
        compressedBitmap.serialize(output);
    }

    /**
     * The first field is narrowed to int, and the two byte arrays go straight to digest rather
     * than through output.
     */
    private void writeEntry(PackBitmapIndexBuilder.O8u3007oO8u300788bbzy entry) throws IOException {
        output.writeInt((int) entry.〇O8bbzy());
        digest.write(entry.〇o0〇o0bbzy());
        digest.write(entry.〇Ooobbzy());
        writeBitmap(entry.O8〇oO8〇88bbzy());
    }

    private void writeEntries(PackBitmapIndexBuilder bitmapIndex)
            throws IOException {
        int writtenCount = 0;
        for (PackBitmapIndexBuilder.O8u3007oO8u300788bbzy entry : bitmapIndex.〇O〇bbzy()) {
            writeEntry(entry);
            writtenCount++;
        }
        int entryCount = bitmapIndex.〇〇bbzy();
        // The entries are already written when a mismatch is found; for example, a declared count
        // of 5 with 4 written throws with "5" and "4".
        if (entryCount != writtenCount) {
            throw new IOException(MessageFormat.format(StringStore.getInstance().countMismatch,
                    String.valueOf(entryCount), String.valueOf(writtenCount)));
        }
    }

    private void writeIndexTables(PackBitmapIndexBuilder bitmapIndex)
            throws IOException {
        writeBitmap(bitmapIndex.O〇8O08OOobbzy());
        writeBitmap(bitmapIndex.O〇oObbzy());
        writeBitmap(bitmapIndex.O〇0O8Oobbzy());
        writeBitmap(bitmapIndex.O8bbzy());
        writeEntries(bitmapIndex);
    }

    public void write(PackBitmapIndexBuilder bitmapIndex, byte[] packDataChecksum)
            throws IOException {
        // A null bitmapIndex or a checksum that is not exactly 20 bytes is rejected before
        // anything is written; a null checksum throws a NullPointerException.
        if (bitmapIndex == null || packDataChecksum.length != 20)
            throw new IllegalStateException();
        writeHeader(bitmapIndex.O〇bbzy(), bitmapIndex.〇〇bbzy(),
                packDataChecksum);
        writeIndexTables(bitmapIndex);
        writeChecksum();
        // Flushing pushes the buffered bytes to dst; the stream is left open.
        digest.flush();
    }
}
