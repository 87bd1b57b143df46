/*
 * Writes pack index entries: the fanout, then for each object a 4-byte offset with its raw object
 * id copied at buffer byte 4, fed through digestStream, then the checksum.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.transport.PackedObjectInfo;

public class PackIndexWriter2 extends PackIndexWriter {

    public PackIndexWriter2(final OutputStream dst) {
        super(dst);
    }

    @Override
    public void writeEntries() throws IOException {
        writeFanout();
        for (final PackedObjectInfo entry : objects) {
            if (isOffsetInRange(entry))
                NumberBytes.putInt(buffer, 0, (int) entry.getOffset());
            else
                throw new IOException(StringStore.getInstance().packTooLargeForIndex);

            entry.copyRawTo(buffer, 4);
            digestStream.write(buffer);
        }
        writeChecksum();
    }

    /**
     * Accepts offsets whose value halved stays below Integer.MAX_VALUE: 4294967293 passes, while
     * 4294967294 fails and aborts writing.
     */
    public static boolean isOffsetInRange(final PackedObjectInfo entry) {
        return entry.getOffset() >>> 1 < Integer.MAX_VALUE;
    }
}
