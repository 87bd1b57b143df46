package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.eclipse.jgit.lib.Constants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Write packets to a git stream.
 */
public class PacketLineOut {

    private static final Logger LOG = LoggerFactory.getLogger(PacketLineOut.class);

    private static final byte[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f' };

    private final byte[] header;

    private final OutputStream out;

    private boolean flushOnEnd;

    private boolean sideBand;

    /**
     * Create a writer for the given stream.
     *
     * @param out stream to write the packets to.
     */
    public PacketLineOut(final OutputStream out) {
        this.out = out;
        this.header = new byte[5];
        this.flushOnEnd = true;
    }

    /**
     * Set if the stream is flushed after writing a flush packet.
     * <p>
     * Defaults to true.
     *
     * @param on true if the stream is flushed after each flush packet.
     */
    public void setFlushOnEnd(boolean on) {
        flushOnEnd = on;
    }

    /**
     * Check if side band mode is enabled.
     *
     * @return true if side band mode is enabled.
     */
    public boolean isSideBand() {
        return sideBand;
    }

    /**
     * Enable side band options on the output stream.
     *
     * @param on true if side band mode is enabled.
     */
    public void setSideBand(boolean on) {
        sideBand = on;
    }

    /**
     * Flush the underlying output stream.
     *
     * @throws java.io.IOException if flushing the stream failed.
     */
    public void flush() throws IOException {
        out.flush();
    }

    private void writeHeader(int h) {
        encodeLength(header, h);
    }

    public static void encodeLength(byte[] buf, int h) {
        int p = 3;
        while (p >= 0 && h != 0) {
            buf[p--] = HEX_DIGITS[h & 0x0f];
            h >>>= 4;
        }
        while (p >= 0) {
            buf[p--] = '0';
        }
    }

    /**
     * Write an empty (flush) packet, flushing the stream if enabled.
     *
     * @throws java.io.IOException if writing to the stream failed.
     */
    public void writeFlush() throws IOException {
        writeHeader(0);
        out.write(header, 0, 4);
        LOG.debug("git> 0000");

        if (flushOnEnd) {
            flush();
        }
    }

    /**
     * Write a delimiter packet.
     *
     * @throws IOException if writing to the stream failed.
     */
    public void writeDelim() throws IOException {
        writeHeader(1);
        out.write(header, 0, 4);
        LOG.debug("git> 0001");
    }

    /**
     * Write a UTF-8 encoded string as a single packet.
     *
     * @param line to write to the stream, no terminator is added.
     * @throws java.io.IOException if writing to the stream failed.
     */
    public void writeString(final String line) throws IOException {
        writePacket(Constants.encode(line));
    }

    /**
     * Write a packet without a LF.
     *
     * @param line to write to the stream, no terminator is added.
     * @throws java.io.IOException if writing to the stream failed.
     */
    public void writePacket(final byte[] line) throws IOException {
        writePacket(line, 0, line.length);
    }

    /**
     * Write a packet without a LF.
     *
     * @param line    to write to the stream, no terminator is added.
     * @param off     to start writing from.
     * @param length of data to be written.
     * @throws java.io.IOException if writing to the stream failed.
     */
    public void writePacket(final byte[] line, final int off, final int length)
            throws IOException {
        if (sideBand) {
            writeHeader(length + 4 + 1);
            out.write(header, 0, 4);
            // data channel of the side band
            out.write(1);
        } else {
            writeHeader(length + 4);
            out.write(header, 0, 4);
        }
        out.write(line, off, length);
        if (LOG.isDebugEnabled()) {
            LOG.debug("git> "
                    + RawParseUtils.decode(StandardCharsets.UTF_8, line, off, length));
        }
    }
}
