/*
 * Collects text written through the Writer API as UTF-8 bytes in an in-memory buffer and returns
 * it as a String from toString, decoded with JGit's RawParseUtils.
 */
package unnamed;

import org.eclipse.jgit.util.RawParseUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class ByteArrayStringWriter extends Writer {

    private final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

    /**
     * Declaration order matters here: byteStream is initialised first, so getOutputStream returns
     * the live buffer rather than null.
     */
    private final OutputStreamWriter writer = new OutputStreamWriter(getOutputStream(), StandardCharsets.UTF_8);

    public OutputStream getOutputStream() {
        return byteStream;
    }

    @Override
    public String toString() {
        return RawParseUtils.decode(byteStream.toByteArray());
    }

    @Override
    public void write(char[] cbuf,
                      int off,
                      int len) throws IOException {
        synchronized (byteStream) {
            writer.write(cbuf, off, len);
            // Flushing after every write pushes the encoder's pending bytes into byteStream at
            // once, so toString sees all text written so far.
            writer.flush();
        }
    }

    @Override
    public void close() throws IOException {

    }

    @Override
    public void flush() throws IOException {

    }
}
