package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Read bytes from supplied InputStream,
 * write them to output stream right away,
 * then supply each byte to code, as if
 * reader was reading directly from supplied
 * stream
 */
public class TeeInputStream extends InputStream {

    private InputStream input;
    private OutputStream output;
    private byte[] buffer;

    /**
     * Creates a TeeInputStream that is to be source
     * InputStream from which data is read, and output
     * @param input input to tee
     * @param output output to write bytes as they are read
     */
    public TeeInputStream(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    private byte[] getBuffer() {
        if (buffer == null) {
            buffer = new byte[2048];
        }
        return buffer;
    }

    @Override
    public void close() throws IOException {
        byte[] byteArray = getBuffer();
        while (true) {
            int leValue = input.read(byteArray);
            if (leValue <= 0) break;
            output.write(byteArray, 0, leValue);
        }
        output.close();
        input.close();
    }

    @Override
    public int read() throws IOException {
        byte[] buffer = getBuffer();
        return read( buffer, 0, 1 ) == 1 ? buffer[0] & 0xff : -1;
    }

    @Override
    public long skip(long l) throws IOException {
        byte[] byteArray = getBuffer();
        long bytesSkipped = 0;
        long bytesToSkip = l;
        while (bytesToSkip > 0) {
            int bytesRead = input.read(byteArray, 0, (int) Math.min(byteArray.length, bytesToSkip));
            if (bytesRead <= 0) break;
            output.write(byteArray, 0, bytesRead);
            bytesToSkip -= bytesRead;
            bytesSkipped += bytesRead;
        }
        return bytesSkipped;
    }

    @Override
    public int read(byte[] bytes, int i, int i1) throws IOException {
        if (i1 == 0) return 0;
        int bytesRead = input.read(bytes, i, i1);
        if (bytesRead > 0) {
            output.write(bytes,i,bytesRead);
        }
        return bytesRead;
    }

}
