/*
 * Wraps another OutputStream, forwarding each write, flush and close to it and counting the bytes
 * written through it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends OutputStream {
    private final OutputStream out;
    private long count;

    public CountingOutputStream(OutputStream outStream) {
        this.out = outStream;
    }

    public long getCount() {
        return this.count;
    }

    public void close() throws IOException {
        this.out.close();
    }

    public void flush() throws IOException {
        this.out.flush();
    }

    public void write(int b) throws IOException {
        this.out.write(b);
        ++this.count;
    }

    /**
     * Adds len only after the wrapped write returns, so a write that throws leaves the count
     * unchanged.
     */
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        this.count += (long)len;
    }
}
