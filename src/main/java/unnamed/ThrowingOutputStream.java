/*
 * A shared singleton OutputStream whose single-byte write throws IllegalStateException, with a
 * message from StringStore, instead of an IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that rejects every write.
 */
public final class ThrowingOutputStream extends OutputStream {
    public static final ThrowingOutputStream INSTANCE = new ThrowingOutputStream();

    private ThrowingOutputStream() {
    }

    @Override // java.io.OutputStream
    public void write(int b) throws IOException {
        // The array write methods inherited from OutputStream call this once per byte, so they
        // throw too unless the length is zero.
        throw new IllegalStateException(StringStore.getInstance().unsupportedMessage);
    }
}
