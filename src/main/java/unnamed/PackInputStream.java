/*
 * Streams bytes of a pack file through a PackObjectReader, starting at an object offset and
 * keeping its own position so each read continues where the last ended.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.eclipse.jgit.internal.storage.file.PackFile;

/**
 * Read bytes from the pack file.
 */
public class PackInputStream extends InputStream {
    private final PackFile source;

    private final PackObjectReader reader;

    private long position;

    public PackInputStream(final PackFile packFile, long objectOffset,
                           PackObjectReader reader) throws IOException {
        source = packFile;
        position = objectOffset;
        this.reader = reader;
        reader.loadWindow(packFile, objectOffset);
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public int read(final byte[] buf, int pos, int cnt) throws IOException {
        int n = reader.readBytes(source, position, buf, pos, cnt);
        position += n;
        return n;
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        // Masks to 0 to 255 so a byte of 0xFF reads as 255, not -1, which signals end of stream.
        return read(b, 0, 1) == 1 ? b[0] & 0xff : -1;
    }
}
