/*
 * Pairs an InputStream with a known total length and an integer tag so readers can learn the size
 * before reading. ByteArrayStream serves the bytes from an array in memory, either supplied
 * directly or loaded in full from an ObjectLoader. WrappedSizedStream takes a length and tag from
 * its caller and forwards every stream operation to the stream it wraps.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.eclipse.jgit.lib.ObjectLoader;

/**
 * An input stream that keeps information about the number of bytes the stream
 * contains.
 */
public abstract class SizedInputStream extends InputStream {
    /**
     * @return the size of this input stream.
     */
    public abstract long getLength();

    /**
     * @return the tag this stream was created with.
     */
    public abstract int getTag();

    public static class ByteArrayStream extends SizedInputStream {
        /**
         * The caller's array is stored as given, not copied, so changes made to it afterwards show
         * up in reads.
         */
        private final byte[] data;

        private final int tag;

        private int position;

        /**
         * Starts at 0, so reset() without a prior mark() rewinds to the beginning.
         */
        private int markPosition;

        public ByteArrayStream(ObjectLoader loader) {
            // Pulls the whole object into memory with getBytes and uses its type as the tag.
            this(loader.getType(), loader.getBytes());
        }

        public ByteArrayStream(int type, byte[] content) {
            data = content;
            tag = type;
        }

        @Override
        public int getTag() {
            return tag;
        }

        @Override
        public long getLength() {
            return data.length;
        }

        @Override
        public int available() {
            return data.length - position;
        }

        @Override
        public void mark(int readlimit) {
            // readlimit is ignored, because all the data stays in memory and any mark remains
            // valid.
            markPosition = position;
        }

        @Override
        public boolean markSupported() {
            return true;
        }

        @Override
        public int read() {
            if (position == data.length)
                return -1;
            return data[position++] & 0xff;
        }

        @Override
        public int read(byte[] to, int offset, int length) {
            // Returns -1 only at the end of the data; a zero length before the end returns 0.
            // Otherwise it copies at most the remaining bytes.
            if (position == data.length)
                return -1;

            int cnt = Math.min(available(), length);
            System.arraycopy(data, position, to, offset, cnt);
            position += cnt;
            return cnt;
        }

        @Override
        public void reset() {
            position = markPosition;
        }

        @Override
        public long skip(long count) {
            // Negative counts are treated as 0 and large ones are capped at the bytes left.
            // Example: with 10 bytes at position 7, skip(5) moves 3 and returns 3.
            final int n = (int) Math.min(available(), Math.max(0, count));
            position += n;
            return n;
        }
    }

    public static class WrappedSizedStream extends SizedInputStream {

        private final int tag;

        /**
         * Reported as given; nothing checks it against the number of bytes the wrapped stream
         * actually yields.
         */
        private final long length;

        private final InputStream source;

        public WrappedSizedStream(int type, long size, InputStream stream) {
            tag = type;
            length = size;
            source = stream;
        }

        @Override
        public int getTag() {
            return tag;
        }

        @Override
        public long getLength() {
            return length;
        }

        @Override
        public int available() throws IOException {
            return source.available();
        }

        @Override
        public void close() throws IOException {
            source.close();
        }

        @Override
        public void mark(int readLimit) {
            source.mark(readLimit);
        }

        @Override
        public boolean markSupported() {
            return source.markSupported();
        }

        @Override
        public int read() throws IOException {
            return source.read();
        }

        @Override
        public int read(byte[] buf, int off, int len) throws IOException {
            return source.read(buf, off, len);
        }

        @Override
        public void reset() throws IOException {
            source.reset();
        }

        @Override
        public long skip(long n) throws IOException {
            return source.skip(n);
        }
    }
}
