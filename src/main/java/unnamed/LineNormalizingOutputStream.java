/*
 * Buffers the first bytes written and decides once, from them, whether to copy output unchanged;
 * otherwise it rewrites CR LF pairs as LF on the way to the wrapped stream. Writes fill an
 * 8000-byte buffer until it overflows or flush is called. flushBuffer then runs the detection once
 * and replays the buffered bytes through write, after which count stays above the buffer length
 * and later writes skip buffering. A CR is held in pendingCr until the next byte shows whether it
 * starts a pair, so close must run to emit a trailing CR.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that writes CR LF line endings as LF.
 */
public class LineNormalizingOutputStream extends OutputStream {
    public static final int BUFFER_SIZE = 8000;
    /**
     * Set only when detection runs, so with detectMode false every byte goes through CR LF
     * conversion.
     */
    private boolean passThrough;
    private final OutputStream out;
    private boolean detectMode;
    private int pendingCr = -1;
    private byte[] buffer = new byte[BUFFER_SIZE];
    private byte[] singleByte = new byte[1];
    /**
     * Number of buffered bytes. The value buffer.length + 1 marks that buffering has ended.
     */
    private int count = 0;

    /**
     * Constructor.
     * @param out the underlying stream
     */
    public LineNormalizingOutputStream(OutputStream out) {
        this(out, true);
    }

    /**
     * Constructor.
     * @param out the underlying stream
     * @param detectMode true to decide from the first buffered bytes whether output is passed through unchanged; otherwise, false.
     */
    public LineNormalizingOutputStream(OutputStream out, boolean detectMode) {
        this.out = out;
        this.detectMode = detectMode;
    }

    /**
     * Copies as many bytes as fit. If any are left over, it flushes the buffer, which ends
     * buffering, and returns the count still to be written by the caller. Once buffering has
     * ended, it returns length unchanged.
     */
    private int bufferBytes(byte[] source, int offset, int length)
          throws IOException {
        int remaining = length;
        if (this.count <= this.buffer.length) {
            int bytes = Math.min(this.buffer.length - this.count, length);
            System.arraycopy(source, offset, this.buffer, this.count, bytes);
            this.count += bytes;
            remaining -= bytes;
            if (remaining > 0) {
                flushBuffer();
            }
        }

        return remaining;
    }

    private void flushBuffer() throws IOException {
        if (this.detectMode) {
            // Detection looks only at the first count bytes, using TextContent's two checks.
            passThrough = TextContent.containsNulWithin(this.buffer, this.count)
                  || TextContent.hasCrLfWithin(this.buffer, this.count);
            this.detectMode = false;
        }
        int count = this.count;
        // The sentinel must be set before the replay, or write would copy the bytes straight back
        // into the buffer.
        this.count = this.buffer.length + 1;
        this.write(this.buffer, 0, count);
    }
    @Override
    public void close() throws IOException {
        flush();
        // A CR held back from the last write has no following byte, so it is written as is before
        // closing.
        if (this.pendingCr == '\r') {
            this.out.write(this.pendingCr);
            this.pendingCr = -1;
        }
        out.close();
    }

    @Override
    public void flush() throws IOException {
        // Flushing while still buffering ends buffering, so detection uses only the bytes written
        // so far.
        if (this.count <= this.buffer.length) {
            this.flushBuffer();
        }

        out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        singleByte[0] = (byte) b;
        write(singleByte, 0, 1);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        int remaining = this.bufferBytes(buffer, 0, buffer.length);
        if (remaining > 0) {
            // When remaining is positive, buffering has just ended, so this call goes straight to
            // output.
            this.write(buffer, buffer.length - remaining, remaining);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        int remaining = this.bufferBytes(buffer, offset, length);
        if (remaining > 0) {
            // Skips the bytes already buffered. For example, offset 0 and length 10 with 4 left
            // over starts at 6.
            offset = offset + length - remaining;
            if (this.passThrough) {
                this.out.write(buffer, offset, remaining);
            } else {
                int startOffset = offset;
                int endOffset = offset + remaining;
                for (int current = startOffset; current < endOffset; current++) {
                    switch (buffer[current]) {
                        case '\n':
                            // Example: "a", CR, LF, "b" writes "a", holds the CR, then writes only
                            // the LF, giving "a", LF, "b". The held CR also carries across
                            // separate write calls.
                            if (this.pendingCr == '\r') {
                                this.out.write('\n');
                                startOffset = current + 1;
                                pendingCr = -1;
                            } else {
                                int next = current + 1;
                                if (startOffset < next) {
                                    this.out.write(buffer, startOffset, next - startOffset);
                                }
                                startOffset = next;
                            }
                            break;
                        // Writes the bytes before the CR and holds the CR back. The default case
                        // or close writes it if no LF follows.
                        case '\r':
                            if (startOffset < current) {
                                this.out.write(buffer, startOffset, current - startOffset);
                            }
                            startOffset = current + 1;
                            pendingCr = '\r';
                            break;
                        default:
                            if (pendingCr == '\r') {
                                out.write('\r');
                                startOffset = current;
                            }
                            pendingCr = -1;
                            break;
                    }
                }

                // Write the remaining bytes
                if (startOffset < endOffset) {
                    this.out.write(buffer, startOffset, endOffset - startOffset);
                }
            }
        }
    }
}
