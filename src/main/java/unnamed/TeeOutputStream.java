package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Substitute for 'tee' on OutputStream.
 */
public class TeeOutputStream extends OutputStream {

    /** The first destination. */
    private final OutputStream firstDest;

    /** The second destination. */
    private final OutputStream secondDest;

    /**
     * Construct a TeeOutputStream to write to the given destinations.
     *
     * @param d1
     *            The first destination.
     * @param d2
     *            The second destination.
     */
    public TeeOutputStream(OutputStream d1, OutputStream d2) {
        // Neither destination is checked, so a null one fails on first use.
        this.firstDest = d1;
        this.secondDest = d2;
    }

    /**
     * Closes both destination streams.
     */
    @Override
    public void close() throws IOException {
        // Close each of the destination streams; the second is closed even if the first fails.
        try {
            firstDest.close();
        } finally {
            // If both closes throw, the exception from this close replaces the first one.
            secondDest.close();
        }
    }

    /**
     * Flushes both destinations.
     */
    @Override
    public void flush() throws IOException {
        // Flush each of the streams
        firstDest.flush();
        // If the first flush throws, this stream is not flushed.
        secondDest.flush();
    }

    /**
     * Writes to both the streams.
     *
     * @param array
     *            the data.
     * @throws IOException
     *             in case of an error
     */
    @Override
    public void write(byte[] array) throws IOException {
        // Write the bytes out to each stream.
        firstDest.write(array);
        // The two writes are not atomic; if the first throws, this destination never receives the
        // data and the streams fall out of step.
        secondDest.write(array);
    }

    /**
     * Writes to both the streams.
     *
     * @param array
     *            the data.
     * @param offset
     *            the offset within the array.
     * @param length
     *            the length to be written.
     * @throws IOException
     *             in case of an error
     */
    @Override
    public void write(byte[] array, int offset, int length) throws IOException {
        // Write the bytes out to each stream.
        firstDest.write(array, offset, length);
        secondDest.write(array, offset, length);
    }

    /**
     * Write a single byte to both the streams.
     *
     * @param value
     *            the byte to write.
     * @throws IOException
     *             in case of an error
     */
    @Override
    public void write(int value) throws IOException {
        // Write the byte out to each stream.
        firstDest.write(value);
        // Only the low eight bits of value are written, per the OutputStream contract.
        secondDest.write(value);
    }
}
