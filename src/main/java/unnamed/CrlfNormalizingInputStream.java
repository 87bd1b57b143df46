package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an existing stream and converts all lone LF in the inbound
 * data stream to be CRLF pairs instead.
 *
 */
public class CrlfNormalizingInputStream extends InputStream {
    /** Size of the internal read buffer we use during read operations. */
    public static final int BUFFER_SIZE = 8096;
    private final InputStream source;

    /** If true we need to check for binary before a line feed expansion. */
    private boolean detectBinary;

    /** Was {@link #source} previously detected as being a binary stream? */
    private boolean binaryDetected;

    private byte lastByte;

    private final byte[] singleByte = new byte[1];

    /** Internal buffer we use during stream reads. */
    private final byte[] buffer = new byte[BUFFER_SIZE];

    private int bufPos;

    private int bufLen;

    /**
     * Construct a new CRLF filter around another input stream.
     *
     * @param in
     *            the wrapped stream; it is closed by {@link #close()}.
     * @param autoDetectBinaries
     *            whether the first buffer is checked for binary content,
     *            which then disables the line feed expansion.
     */
    public CrlfNormalizingInputStream(final InputStream in, final boolean autoDetectBinaries) {
        this.source = in;
        this.detectBinary = autoDetectBinaries;
    }

    private boolean fillBuffer() throws IOException {
        for (bufLen = 0; bufLen < buffer.length;) {
            final int n = source.read(buffer, bufLen, buffer.length - bufLen);
            if (n < 0)
                break;
            bufLen += n;
        }

        if (bufLen < 1) {
            // EOF
            bufLen = -1;
            return false;
        }

        if (detectBinary) {
            binaryDetected = TextContent.containsNulWithin(buffer, bufLen);
            detectBinary = false;
        }

        bufPos = 0;
        return true;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public int read() throws IOException {
        final int n = read(singleByte, 0, 1);
        return n == 1 ? singleByte[0] & 0xff : -1;
    }

    @Override
    public int read(final byte[] b, final int off, final int len)
            throws IOException {
        if (len == 0)
            return 0;
        if (bufLen == -1)
            return -1;

        int nCur = off;
        final int nEnd = off + len;
        while (nCur < nEnd) {
            if (bufPos == bufLen) {
                if (!fillBuffer())
                    break;
            }

            final byte c = buffer[bufPos++];

            if (binaryDetected || c != '\n') {
                lastByte = c;
                b[nCur++] = c;
                continue;
            }

            if (lastByte == '\r') {
                lastByte = c;
                b[nCur++] = c;
            } else {
                lastByte = '\r';
                b[nCur++] = '\r';
                bufPos--;
            }
        }

        if (nCur - off > 0) {
            lastByte = b[nCur - 1];
            return nCur - off;
        }
        return -1;
    }
}
