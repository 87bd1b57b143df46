/*
 * Offers size and random-access readRange over either a FileChannel or an in-memory byte array.
 * Both readRange versions allocate a new buffer of the requested capacity and leave it unflipped,
 * so its position counts the bytes copied and callers flip it before reading.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public abstract class DataSource4 implements AutoCloseable {
    public static DataSource4 fromStream(FileInputStream stream) {
        return fromChannel(stream.getChannel());
    }
    
    public static DataSource4 fromChannel(FileChannel channel) {
        return new DataSource4() {
            @Override
            public void close() {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }

            @Override
            public long size() throws IOException {
                return channel.size();
            }

            @Override
            public ByteBuffer readRange(long offset, int length) throws IOException {
                ByteBuffer result = ByteBuffer.allocate(length);
                // Moves the channel's shared position, so concurrent reads on one instance can
                // interfere.
                channel.position(offset);
                int bytesRead;
                do {
                    bytesRead = channel.read(result);
                } while (bytesRead > 0 && result.position() < length);
                return result;
            }
        };
    }
    
    public static DataSource4 fromBytes(byte[] sourceBytes) {
        return new DataSource4() {
            @Override
            public long size() {
                return sourceBytes.length;
            }

            @Override
            public ByteBuffer readRange(long offset, int length) {
                ByteBuffer result = ByteBuffer.allocate(length);
                // An offset at or past the end copies nothing; this check also keeps offsets
                // beyond the int range away from the cast.
                if (offset < sourceBytes.length) {
                    int intOffset = (int) offset;
                    // For a 10-byte array, offset 8 and length 5 copy 2 bytes and leave position
                    // 2.
                    int toRead = Math.min(length, sourceBytes.length - intOffset);
                    result.put(sourceBytes, intOffset, toRead);
                }
                return result;
            }

            @Override
            public void close() {
                // Nothing to close
            }
        };
    }
    
    public void hintRange(long offset, long length) {
        // Default: no-op
    }
    
    @Override
    public abstract void close();
    public abstract long size() throws IOException;
    public abstract ByteBuffer readRange(long offset, int length) throws IOException;
}
