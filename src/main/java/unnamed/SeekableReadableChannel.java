/*
 * Adds random access to ReadableByteChannel: reading and moving the position, querying total size,
 * and chunk and buffer sizing.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

public interface SeekableReadableChannel extends ReadableByteChannel {
    long position() throws IOException;

    void position(long newPosition) throws IOException;

    long size() throws IOException;

    int getChunkSize();

    void setBufferSize(int bufferSize) throws IOException;
}
