package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Tracks whether or not the output written so far ends with a newline.
 */
public class NewlineTrackingOutputStream extends OutputStream {

    private final OutputStream out;
    private       boolean      atLineStart = true; // a new stream counts as being at a line start

    public NewlineTrackingOutputStream(OutputStream out) {
        this.out = out;
    }

    public void ensureNewline() throws IOException {
        if (!atLineStart) {
            write('\n');
        }
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        atLineStart = (b == '\n');
    }

    public boolean isAtLineStart() {
        return atLineStart;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        if (len > 0) {
            out.write(buf, off, len);
            atLineStart = (buf[off + (len - 1)] == '\n');
        }
    }
}
