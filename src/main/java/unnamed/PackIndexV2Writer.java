/*
 * Writes a version 2 pack index whose sections are emitted in the fixed order set by writeEntries,
 * each passing through digestStream. Offsets that fit in 31 bits go straight into the 4-byte
 * table, and larger ones go into a separate 8-byte table.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.transport.PackedObjectInfo;

/**
 * Creates a table of contents (index) for a pack file.
 *
 * <p>
 * The index is written in version 2 of the index format.
 */
public class PackIndexV2Writer extends PackIndexWriter {
    private static final int MAX_SMALL_OFFSET = 0x7fffffff;

    private static final int LARGE_OFFSET_FLAG = 1 << 31;

    public PackIndexV2Writer(final OutputStream dst) {
        super(dst);
    }

    @Override
    public void writeEntries() throws IOException {
        // The order matters because the large-offset table follows the 4-byte offsets and is
        // addressed by position.
        writeVersion(2);
        writeFanout();
        writeRawObjects();
        writeCrcs();
        writeOffsets();
        writeLargeOffsets();
        writeChecksum();
    }

    private void writeOffsets() throws IOException {
        int nextLargeOffset = 0;
        for (final PackedObjectInfo otp : objects) {
            final long o = otp.getOffset();
            // Larger offsets store the top bit plus an index into the large table; offsets 100,
            // 3000000000 and 5000000000 are written as 100, 0x80000000 and 0x80000001.
            if (o <= MAX_SMALL_OFFSET)
                NumberBytes.putInt(buffer, 0, (int) o);
            else
                NumberBytes.putInt(buffer, 0, LARGE_OFFSET_FLAG | nextLargeOffset++);
            digestStream.write(buffer, 0, 4);
        }
    }

    private void writeLargeOffsets() throws IOException {
        for (final PackedObjectInfo otp : objects) {
            final long o = otp.getOffset();
            // Uses the same test and object order as writeOffsets, so the n-th large value written
            // matches the index n stored there.
            if (MAX_SMALL_OFFSET < o) {
                NumberBytes.putLong(buffer, 0, o);
                digestStream.write(buffer, 0, 8);
            }
        }
    }

    private void writeRawObjects() throws IOException {
        for (final PackedObjectInfo otp : objects) {
            otp.copyRawTo(digestStream);
        }
    }

    private void writeCrcs() throws IOException {
        for (final PackedObjectInfo otp : objects) {
            NumberBytes.putInt(buffer, 0, otp.getCRC());
            digestStream.write(buffer, 0, 4);
        }
    }
}
