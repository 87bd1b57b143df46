/*
 * Reads git loose objects from a stream in either of two encodings: a zlib stream whose inflated
 * text starts with a type name, a space, a decimal size and a NUL byte, or a compact type-and-size
 * varint followed by zlib data. readLooseObjectSize parses only the header, while openLooseObject
 * also inflates the whole body into a byte-array loader, or returns a LargeLooseObject when the
 * size reaches the reader's stream threshold and a file exists to reopen. LargeLooseObject later
 * reopens that file and streams the body through openLimitedStream. drainInflater checks that the
 * compressed data ends exactly where the object does.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectLoader;

public class LooseObjectReader {
    /**
     * Must exceed the 20-byte mark limit used below, so that reset() can rewind over the bytes
     * read to probe the header.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    public static BufferedInputStream openBuffered(InputStream inputStream) {
        return new BufferedInputStream(inputStream, BUFFER_SIZE);
    }

    /**
     * Tests the two-byte zlib header: the low nibble of CMF must be 8 (deflate), bit 7 must be
     * clear, and CMF*256+FLG must divide by 31. For example 0x78 0x9C: 0x78 & 0x8f = 8, and 0x789C
     * = 30876 = 31 * 996, so it passes. The buffer must hold at least two bytes.
     */
    public static boolean isZlibHeader(byte[] buffer) {
        int cmf = buffer[0] & 0xff;
        return ((cmf & 0x8f) == 8) &&
                ((((cmf << 8) | (buffer[1] & 0xff)) % 31) == 0);
    }

    /**
     * Returns only the declared size; the body is neither inflated nor checked, and the caller
     * keeps ownership of the stream.
     */
    public static long readLooseObjectSize(InputStream inputStream, AnyObjectId id, PackObjectReader objectReader) throws IOException {
        try {
            InputStream in = openBuffered(inputStream);
            // Twenty bytes covers both probes: 2 bytes for the zlib test, or 2 + 18 bytes for the
            // compact header.
            in.mark(20);
            byte[] hdr = new byte[64];

            StreamUtils.readFully(in, hdr, 0, 2);

            if (isZlibHeader(hdr)) {
                // Standard loose object.
                in.reset();
                // Up to 64 inflated bytes are enough to hold the textual header; fewer than 5
                // cannot hold a type, space, size and NUL.
                int avail = readFully(openInflater(in, objectReader.getInflater()), hdr, 0, 64);
                if (avail < 5) {
                    throw new CorruptObjectException(id, StringStore.getInstance().shortHeader);
                }

                IntHolder ptr = new IntHolder();
                // The same ptr is passed to both parses so the size is read from where the type
                // name ended.
                ObjectConstants.parseType(id, hdr, (byte) ' ', ptr);
                long size = ParseUtils.parseDecimal(hdr, ptr.value, ptr);
                if (size < 0) {
                    throw new CorruptObjectException(id, StringStore.getInstance().negativeSize);
                }
                return size;
            }
            // Compact form: load up to 20 header bytes in total so the varint can be walked;
            // readFully stops quietly at end of stream.
            readFully(in, hdr, 2, 18);

            // Bits 0-3 of the first byte are the low size bits and bit 7 says another byte
            // follows, each adding 7 more bits. For 0x95 0x0A: size = 5, then 5 + (10 << 4) = 165.
            int c = hdr[0] & 0xff;
            long sz = c & 15;
            int ptr = 1;
            int sh = 4;
            while ((c & 0x80) != 0) {
                c = hdr[ptr++] & 0xff;
                sz += (long) (c & 0x7f) << sh;
                sh += 7;
            }
            return sz;
        } catch (ZipException dataFormat) {
            IOException corrupt = new CorruptObjectException(id, StringStore.getInstance().corruptObject);
            corrupt.initCause(dataFormat);
            throw corrupt;
        }
    }

    /**
     * A null objectFile means nothing can be reopened later, so the whole object must fit in one
     * byte array; with a file, objects at or above the stream threshold are left on disk.
     */
    public static ObjectLoader openLooseObject(InputStream inputStream, File objectFile, AnyObjectId id, PackObjectReader objectReader) throws IOException {
        try {
            InputStream in = openBuffered(inputStream);
            in.mark(20);
            byte[] hdr = new byte[64];

            StreamUtils.readFully(in, hdr, 0, 2);
            if (isZlibHeader(hdr)) {
                // Standard loose object.
                in.reset();
                Inflater inflater = objectReader.getInflater();
                InflaterInputStream decompressor = openInflater(in, inflater);
                int avail = readFully(decompressor, hdr, 0, 64);
                if (avail < 5) {
                    throw new CorruptObjectException(id, StringStore.getInstance().shortHeader);
                }

                IntHolder ptr = new IntHolder();
                int type = ObjectConstants.parseType(id, hdr, (byte) ' ', ptr);
                long size = ParseUtils.parseDecimal(hdr, ptr.value, ptr);
                if (size < 0) {
                    throw new CorruptObjectException(id, StringStore.getInstance().negativeSize);
                }
                // The header must end in NUL; afterwards ptr.value is the offset of the first body
                // byte within hdr.
                if (hdr[ptr.value++] != 0) {
                    throw new CorruptObjectException(id, StringStore.getInstance().missingNull);
                }
                // A byte array is indexed by int, so a larger object can only be served by
                // streaming from a file.
                if (objectFile == null && Integer.MAX_VALUE < size) {
                    LargeObjectException e = new LargeObjectException.ExceedsByteArrayLimit();
                    e.setObjectId(id);
                    throw e;
                }
                if (size >= objectReader.getStreamFileThreshold() && objectFile != null) {
                    // This is large enough we should just leave it on disk,
                    // but only if the starting file is available for us to
                    // reopen when the caller wants to read the object.
                    return new LargeLooseObject(type, size, objectFile, id, objectReader.database);
                }
                byte[] data = new byte[(int) size];
                // Body bytes already inflated into hdr past the header are copied first. Example:
                // avail 64 and header "blob 100\0" (9 bytes) give have = 55, so 45 more bytes are
                // then read from the decompressor.
                int have = avail - ptr.value;
                if (have > 0) {
                    System.arraycopy(hdr, ptr.value, data, 0, have);
                }
                StreamUtils.readFully(decompressor, data, have, data.length - have);
                // hdr is reused as scratch space; this rejects compressed data that does not end
                // right after the declared size.
                drainInflater(in, inflater, id, hdr);
                return new ObjectLoader.ByteArrayLoader(type, data);
            }
            readFully(in, hdr, 2, 18);

            int c = hdr[0] & 0xff;
            // Bits 4-6 of the first byte hold the type; for 0x95 that is (0x95 >> 4) & 7 = 1.
            int type = (c >> 4) & 7;
            long size = c & 15;
            int ptr = 1;
            int shift = 4;
            while ((c & 0x80) != 0) {
                c = hdr[ptr++] & 0xff;
                size += (long) (c & 0x7f) << shift;
                shift += 7;
            }

            // Only types 1 to 4 may appear in the compact form; any other value is treated as
            // corruption.
            switch (type) {
                case 1: // OBJ_COMMIT
                case 2: // OBJ_TREE
                case 3: // OBJ_BLOB
                case 4: // OBJ_TAG
                    break;

                default:
                    throw new CorruptObjectException(id, StringStore.getInstance().invalidType);
            }
            if (objectFile == null && Integer.MAX_VALUE < size) {
                LargeObjectException e = new LargeObjectException.ExceedsByteArrayLimit();
                e.setObjectId(id);
                throw e;
            }
            if (size >= objectReader.getStreamFileThreshold() && objectFile != null) {
                // This is large enough we should just leave it on disk,
                // but only if the starting file is available for us to
                // reopen when the caller wants to read the object.
                return new LargeLooseObject(type, size, objectFile, id, objectReader.database);
            }
            // Rewind to the mark and skip exactly the ptr header bytes so inflation starts at the
            // first compressed byte.
            in.reset();
            StreamUtils.skipFully(in, ptr);
            Inflater inflater = objectReader.getInflater();
            InflaterInputStream decompressor = openInflater(in, inflater);
            byte[] data = new byte[(int) size];
            StreamUtils.readFully(decompressor, data, 0, data.length);
            drainInflater(in, inflater, id, hdr);

            return new ObjectLoader.ByteArrayLoader(type, data);
        } catch (ZipException dataFormat) {
            IOException corrupt = new CorruptObjectException(id, StringStore.getInstance().corruptObject);
            corrupt.initCause(dataFormat);
            throw corrupt;
        }
    }

    /**
     * Called after the declared size has been read: any further inflated output means the object
     * is longer than its header says, and leftover input in the inflater or on the stream means
     * trailing bytes. The loop feeds more input from the raw compressed stream while the inflater
     * asks for it, and treats end of stream before the zlib end as corruption.
     */
    public static void drainInflater(InputStream inputStream, Inflater inflater, AnyObjectId id, byte[] buffer)
            throws IOException, CorruptObjectException {
        for (; ; ) {
            final int n;
            try {
                n = inflater.inflate(buffer);
            } catch (DataFormatException dfe) {
                IOException error = new CorruptObjectException(id, StringStore.getInstance().corruptObject);
                error.initCause(dfe);
                throw error;
            }
            if (n == 0) {
                if (inflater.finished()) {
                    if (inflater.getRemaining() != 0 || inputStream.read() != -1)
                        throw new CorruptObjectException(id, StringStore.getInstance().corruptObject);
                    return;
                }
                if (inflater.needsInput()) {
                    int in = inputStream.read(buffer);
                    if (0 < in)
                        inflater.setInput(buffer, 0, in);
                    else
                        throw new CorruptObjectException(id, StringStore.getInstance().corruptObject);
                    continue;
                }
                // Neither finished nor needing input, for example when a dictionary is required,
                // is also reported as corruption.
                throw new CorruptObjectException(id, StringStore.getInstance().corruptObject);
            }
            throw new CorruptObjectException(id, StringStore.getInstance().unexpectedOutput);
        }
    }

    /**
     * Wraps a pooled inflater that counts the bytes handed out; the caller must close the stream,
     * because close() is what returns the inflater to InflaterPool.
     */
    public static InputStream openLimitedStream(InputStream input, long limit, ObjectId objectId) {
        Inflater inflater = InflaterPool.obtain();

        return new InflaterInputStream(input, inflater) {
            private long remaining;

            {
                remaining = limit;
            }

            @Override
            public void close() throws IOException {
                try {
                    // The end-of-data check runs only when limit bytes have been handed out; a
                    // stream closed early skips it.
                    if (remaining <= 0) {
                        // in is the wrapped compressed stream, so drainInflater reads any
                        // remaining raw input from it.
                        drainInflater(in, inflater, objectId, new byte[64]);
                    }
                } finally {
                    // Placed in finally so the inflater is recycled even when the drain check
                    // throws.
                    InflaterPool.recycle(inflater);
                    super.close();
                }
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                try {
                    int n = super.read(buffer, offset, length);
                    if (0 < n) {
                        remaining -= n;
                    }
                    return n;
                } catch (ZipException dataFormat) {
                    IOException corrupt = new CorruptObjectException(objectId, StringStore.getInstance().corruptObject);
                    corrupt.initCause(dataFormat);
                    throw corrupt;
                }
            }
        };
    }

    /**
     * Uses an 8 KiB input buffer, matching BUFFER_SIZE.
     */
    private static InflaterInputStream openInflater(InputStream in, Inflater inf) {
        return new InflaterInputStream(in, inf, 8 * 1024);
    }

    /**
     * Passes no file, so the whole object is inflated into memory and sizes above
     * Integer.MAX_VALUE throw LargeObjectException. The reader is closed on return; the loader
     * keeps the byte array that was newly allocated for it.
     */
    public static ObjectLoader openFromBytes(byte[] rawObjectData, AnyObjectId otw) throws IOException {
        try (PackObjectReader objectReader = new PackObjectReader(null)) {
            ObjectLoader rawData = openLooseObject(new ByteArrayInputStream(rawObjectData), null, otw, objectReader);
            return rawData;
        }
    }

    /**
     * Unlike a strict full read, this stops at end of stream and returns the count read so far;
     * callers such as the avail < 5 check rely on that count.
     */
    public static int readFully(InputStream in, byte[] dst, int p, int cnt) throws IOException {
        int r = 0;
        while (cnt > 0) {
            int n = in.read(dst, p, cnt);
            if (n < 0)
                break;
            r += n;
            p += n;
            cnt -= n;
        }
        return r;
    }

    /**
     * Holds only where and what the object is; each openStream reopens the file and inflates it
     * again.
     */
    public static final class LargeLooseObject extends ObjectLoader {
        private final long size;

        private final int type;

        private final File file;

        private final ObjectId objectId;

        private final FileObjectDatabase database;

        public LargeLooseObject(int type, long size, File file, AnyObjectId id, FileObjectDatabase database) {
            this.type = type;
            this.size = size;
            this.file = file;
            // Copied so later changes to a mutable id passed by the caller cannot change this
            // object's id.
            this.objectId = id.copy();
            this.database = database;
        }

        @Override
        public boolean isLarge() {
            return true;
        }

        @Override
        public byte[] getCachedBytes() throws LargeObjectException {
            throw new LargeObjectException(objectId);
        }

        @Override
        public SizedInputStream openStream() throws MissingObjectException, IOException {
            InputStream fin;
            try {
                fin = openBuffered(new FileInputStream(file));
            } catch (FileNotFoundException e) {
                // An existing but unreadable file is an error; only when the file is gone does the
                // database get asked for the object by id and type.
                if (file.exists()) {
                    throw e;
                }
                return database.open(objectId, type).openStream();
            }

            // Until the wrapped stream is handed to the caller, any failure closes the file here.
            boolean ok = false;
            try {
                byte[] hdr = new byte[64];
                fin.mark(20);
                StreamUtils.readFully(fin, hdr, 0, 2);

                if (isZlibHeader(hdr)) {
                    fin.reset();
                    InputStream limit = openLimitedStream(fin, size, objectId);
                    fin = openBuffered(limit);
                    // Skip the textual header up to its terminating NUL byte.
                    while (0 < fin.read()) {
                    }
                } else {
                    // Walk the varint only to learn its length p; the type and size are already
                    // known from construction.
                    readFully(fin, hdr, 2, 18);
                    int c = hdr[0] & 0xff, p = 1;
                    while ((c & 0x80) != 0)
                        c = hdr[p++] & 0xff;

                    // Rewind and skip the p header bytes so that the limited inflater starts at
                    // the compressed body.
                    fin.reset();
                    StreamUtils.skipFully(fin, p);
                    fin = openBuffered(openLimitedStream(fin, size, objectId));
                }
                ok = true;
                // The caller now owns fin and must close it to release the file and the pooled
                // inflater.
                return new SizedInputStream.WrappedSizedStream(type, size, fin);
            } finally {
                if (!ok) {
                    fin.close();
                }
            }
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public int getType() {
            return type;
        }
    }
}
