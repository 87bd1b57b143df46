/*
 * Static helpers that loop over partial reads from channels, streams and readers until a requested
 * amount is read, a line ends or input runs out. Stalled skips and short exact reads raise
 * EOFException with messages from StringStore. Whole-file reads grow a buffer by doubling up to a
 * limit and trim it to the bytes read. readLine relies on resetAndSkip to leave a mark-capable
 * reader just past the returned line.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.util.TemporaryBuffer;

public class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Reads until length bytes arrive or the channel returns zero or end of stream. For example,
     * length 10 with reads of 6 then -1 returns 6. A first read of -1 or 0 returns -1, and length
     * 0 returns 0 without touching the channel.
     */
    public static int read(ReadableByteChannel channel, byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        int total = 0;
        while (length > 0) {
            int read = channel.read(ByteBuffer.wrap(buffer, offset, length));
            if (read <= 0) {
                break;
            }
            offset += read;
            length -= read;
            total += read;
        }
        if (total == 0) {
            return -1;
        }
        return total;
    }

    /**
     * Throws EOFException as soon as skip makes no progress before count bytes are skipped.
     */
    public static void skipFully(InputStream inputStream, long count) throws IOException {
        while (count > 0) {
            long skipped = inputStream.skip(count);
            if (skipped <= 0) {
                throw new EOFException(StringStore.getInstance().unexpectedEof);
            }
            count -= skipped;
        }
    }

    /**
     * Reads one line including its trailing '\n'. With mark support the reader
     * is positioned right after the returned line.
     */
    public static String readLine(Reader reader, int bufferSize) throws IOException {
        StringBuilder sb;
        int lineEnd;
        // Without mark support each char is read singly, so nothing past the newline is consumed.
        // End of input returns what was collected, which is the empty string if nothing was.
        if (!reader.markSupported()) {
            if (bufferSize > 0) {
                sb = new StringBuilder(bufferSize);
            } else {
                sb = new StringBuilder();
            }
            char c;
            do {
                int read = reader.read();
                if (read == -1) {
                    return sb.toString();
                }
                c = (char) read;
                sb.append(c);
            } while (c != '\n');
            return sb.toString();
        }
        if (bufferSize <= 0) {
            bufferSize = 1024;
        }
        StringBuilder result = new StringBuilder(bufferSize);
        char[] chars = new char[bufferSize];
        while (true) {
            // The mark limit equals the chunk size, so reset stays valid after one full chunk is
            // read.
            reader.mark(bufferSize);
            int read = reader.read(chars);
            if (read < 0) {
                reader.reset();
                return result.toString();
            }
            int pos = 0;
            while (true) {
                if (pos < read) {
                    if (chars[pos] != '\n') {
                        pos++;
                    } else {
                        lineEnd = pos + 1;
                        break;
                    }
                } else {
                    lineEnd = -1;
                    break;
                }
            }
            if (lineEnd < 0) {
                if (read > 0) {
                    result.append(chars, 0, read);
                }
                // No newline in this chunk: keep all of it, move the reader past it and read the
                // next chunk.
                resetAndSkip(reader, read);
            } else {
                // For example, chunk "ab\ncd" gives lineEnd 3: the reader is rewound and advanced
                // three chars, leaving "cd" unread, and "ab\n" is returned.
                resetAndSkip(reader, lineEnd);
                result.append(chars, 0, lineEnd);
                return result.toString();
            }
        }
    }

    private static void resetAndSkip(Reader reader, long n) throws IOException {
        reader.reset();
        while (n > 0) {
            long skip = reader.skip(n);
            if (skip <= 0) {
                throw new EOFException(StringStore.getInstance().unexpectedEof);
            }
            n -= skip;
        }
    }

    public static void readFully(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        while (length > 0) {
            int read = inputStream.read(buffer, offset, length);
            if (read <= 0) {
                throw new EOFException(StringStore.getInstance().truncatedStream);
            }
            offset += read;
            length -= read;
        }
    }

    /**
     * Splits on "\n", on "\r\n", and on "\r" followed by any other character, which then starts
     * the next line. The final segment is always added, so "a\n" and "a\r" both give ["a", ""],
     * "a\rb" gives ["a", "b"] and "" gives [""].
     */
    public static List<String> readLines(String str) {
        List<String> lines = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch == '\n') {
                lines.add(sb.toString());
                sb.setLength(0);
            } else if (ch != '\r') {
                sb.append(ch);
            } else {
                int next = i + 1;
                if (next >= str.length()) {
                    lines.add(sb.toString());
                    sb.setLength(0);
                    break;
                }
                char nextChar = str.charAt(next);
                lines.add(sb.toString());
                sb.setLength(0);
                if (nextChar != '\n') {
                    sb.append(nextChar);
                }
                i = next;
            }
        }
        lines.add(sb.toString());
        return lines;
    }

    /**
     * Reads until end of stream or until the buffer is full from offset onward, and returns the
     * count added, never -1. Once the buffer is full, a zero-length read is issued and the loop
     * stops.
     */
    public static int readInto(InputStream inputStream, byte[] buffer, int offset) throws IOException {
        int total = 0;
        while (true) {
            int read = inputStream.read(buffer, offset, buffer.length - offset);
            if (read < 0 || offset >= buffer.length) {
                break;
            }
            offset += read;
            total += read;
        }
        return total;
    }

    public static final byte[] readFile(File file) throws FileNotFoundException, IOException {
        return StreamUtils.readFileWithLimit(file, Integer.MAX_VALUE);
    }

    public static final byte[] readFileWithLimit(File file, int limit) throws FileNotFoundException, IOException {
        try (FileHandle fileHandle = new FileHandle(file)) {
            // The minimum of 1 gives the doubling step something to grow from when the file
            // reports length 0. A reported size above limit is rejected before any read.
            long size = Math.max(file.length(), 1L);
            if (size > limit) {
                throw new IOException(MessageFormat.format(StringStore.getInstance().sizeExceeded, file));
            }
            byte[] buffer = new byte[(int) size];
            int total = 0;
            while (true) {
                if (buffer.length == total) {
                    // A full buffer below limit doubles, capped at limit. A full buffer at limit
                    // probes one more byte, and only end of input there is accepted. For example,
                    // with limit 100, reported length 60 and 150 actual bytes, the buffer grows
                    // from 60 to 100, fills, the probe finds data, and an IOException follows.
                    if (buffer.length != limit) {
                        byte[] grown = new byte[Math.min(buffer.length * 2, limit)];
                        System.arraycopy(buffer, 0, grown, 0, total);
                        buffer = grown;
                    } else {
                        if (fileHandle.read() < 0) {
                            break;
                        }
                        throw new IOException(MessageFormat.format(StringStore.getInstance().sizeExceeded, file));
                    }
                }
                int read = fileHandle.read(buffer, total, buffer.length - total);
                if (read < 0) {
                    break;
                }
                total += read;
            }
            // Trims when fewer bytes arrived than the buffer holds, including the 1-byte buffer of
            // an empty file.
            if (total < buffer.length) {
                byte[] trimmed = new byte[total];
                System.arraycopy(buffer, 0, trimmed, 0, total);
                buffer = trimmed;
            }
            return buffer;
        }
    }

    public static final byte[] readFilePrefix(File file, int length) throws FileNotFoundException, IOException {
        try (FileHandle fileHandle = new FileHandle(file)) {
            byte[] buffer = new byte[length];
            int total = 0;
            while (true) {
                int read = fileHandle.read(buffer, total, length - total);
                if (read <= 0) {
                    break;
                }
                total += read;
            }
            if (total != length) {
                byte[] trimmed = new byte[total];
                System.arraycopy(buffer, 0, trimmed, 0, total);
                return trimmed;
            }
            return buffer;
        }
    }

    /**
     * Reads up to expectedSize bytes. A shorter stream yields a buffer whose limit is the count
     * read, and a stream of exactly expectedSize bytes is confirmed by a one-byte probe.
     */
    public static ByteBuffer toByteBuffer(InputStream inputStream, int expectedSize) throws IOException {
        byte[] buffer = new byte[expectedSize];
        int total;
        int read;
        for (total = 0; total < expectedSize; total += read) {
            read = inputStream.read(buffer, total, expectedSize - total);
            if (read < 0) {
                return ByteBuffer.wrap(buffer, 0, total);
            }
        }
        int next = inputStream.read();
        if (next < 0) {
            return ByteBuffer.wrap(buffer, 0, total);
        }
        // the stream is longer than expected: collect everything that is left
        try (TemporaryBuffer.Heap out = new TemporaryBuffer.Heap(Integer.MAX_VALUE)) {
            // For example, expectedSize 4 with a 6-byte stream: the 4 buffered bytes, the probed
            // fifth byte and the remaining sixth are written in order, rebuilding the whole
            // stream.
            out.write(buffer);
            out.write(next);
            out.copy(inputStream);
            return ByteBuffer.wrap(out.toByteArray());
        }
    }

}
