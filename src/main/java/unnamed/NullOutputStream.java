package unnamed;

import java.io.OutputStream;

/**
 * An output stream that discards all data written to it.
 */
public class NullOutputStream extends OutputStream {

    /**
     * Singleton instance of the null output stream.
     */
    public static final NullOutputStream NULL_STREAM = new NullOutputStream();
    
    /**
     * Private constructor to prevent instantiation.
     * Use NULL_STREAM instead.
     */
    private NullOutputStream() {
    }
    
    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param b The bytes to write
     */
    @Override
    public void write(byte[] b) {
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param b The bytes to write
     * @param off The start offset
     * @param len The number of bytes to write
     */
    @Override
    public void write(byte[] b, int off, int len) {
    }

    /**
     * Does nothing - output to <code>/dev/null</code>.
     * @param b The byte to write
     */
    @Override
    public void write(int b) {
    }
}
