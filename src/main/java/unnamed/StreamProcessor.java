package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamProcessor {
    /**
     * @param repo
     *            repository.
     * @param src
     *            source.
     * @param dst
     *            destination.
     */
    StreamResult process(oj1 repo, InputStream src, OutputStream dst)
            throws IOException;
}
