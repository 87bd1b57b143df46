/*
 * Reads aligned blocks of one pack file extension through a seekable channel and hands them to a
 * shared block cache. loadBlock asks the cache for a block and supplies a LazyChannel, so the file
 * is opened only when the cache needs to read it. readBlock then sizes, aligns and reads the
 * block. Block size and file size start unknown, are filled in on first read and kept in volatile
 * fields. Once invalid is set, every readBlock call fails.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.PackInvalidException;
import org.eclipse.jgit.internal.storage.pack.PackExt;

public abstract class DfsBlockLoader
{
    public final PackExt desc;
    public volatile int blockSize;
    public volatile long fileSize;
    public final CacheKey packInfo;
    public final PackDescription store;
    public final StripedLruCache options;
    public volatile boolean invalid;
    public volatile Exception invalidCause;

    /**
     * Reads until the buffer is full or a read returns zero or end of stream. The returned
     * position equals the bytes read only when the buffer starts at position zero, as it does in
     * readBlock.
     */
    public static int readFully(SeekableReadableChannel ch, ByteBuffer dst) throws IOException {
        while(ch.read(dst) > 0 && dst.hasRemaining()) {
        }

        return dst.position();
    }

    public DfsBlockLoader(StripedLruCache options, PackDescription store, PackExt id) {
        this.options = options;
        this.packInfo = store.openFile(id);
        this.store = store;
        this.desc = id;
        // Minus one marks the file length as not yet known; readBlock fills it in from the
        // channel.
        this.fileSize = -1L;
    }

    /**
     * Rounds pos down to a block boundary, using the options' concurrency level while blockSize is
     * still zero; with blockSize 4096, pos 10000 gives 8192.
     */
    public long blockStart(long pos) {
        int align = this.blockSize == 0 ? this.options.getConcurrencyLevel() : this.blockSize;
        return pos / (long)align * (long)align;
    }

    public boolean isInvalid() {
        return this.invalid;
    }

    public void markInvalid() {
        this.invalid = true;
    }

    /**
     * Picks the block size once and caches it. A non-positive chunk size falls back to the
     * default. A smaller chunk size gets the default rounded down to a multiple of it, so default
     * 8192 with chunk 3000 gives 6000. A chunk at or above the default is used as is.
     */
    public int computeBlockSize(SeekableReadableChannel channel) {
        int size = this.blockSize;
        if (size == 0) {
            size = channel.getChunkSize();
            if (size <= 0) {
                size = this.options.getConcurrencyLevel();
            } else if (size < this.options.getConcurrencyLevel()) {
                // Round the default size down to a multiple of the channel's chunk size.
                size = this.options.getConcurrencyLevel() / size * size;
            }

            this.blockSize = size;
        }

        return size;
    }

    public String packName() {
        return this.store.fileNameFor(this.desc);
    }

    /**
     * Try-with-resources closes the lazy channel after the cache call, whether or not the cache
     * ever opened it.
     */
    public CachedBlock loadBlock(long pos, ConfigSource ctx) throws IOException {
        try (LazyChannel packChannel = new LazyChannel(ctx, this.store, this.desc)) {
            return this.options.getOrLoad(this, pos, ctx, packChannel);
        }
    }

    public CachedBlock readBlock(long pos, ConfigSource ctx, SeekableReadableChannel channel) throws IOException {
        if (this.isInvalid()) {
            throw new PackInvalidException(this.packName(), this.invalidCause);
        } else {
            ctx.stats.readBlock++;
            long start = System.nanoTime();

            try {
                int size = this.computeBlockSize(channel);
                // Aligns the requested position to the start of its block, so each block begins at
                // a multiple of the block size.
                pos = pos / (long)size * (long)size;
                long len = this.fileSize;
                if (len < 0L) {
                    len = channel.size();
                    if (0L <= len) {
                        this.fileSize = len;
                    }
                }

                // Trims the last block to what remains of the file: with length 10000, pos 8192
                // and size 4096, size becomes 1808. A pos at or past the end leaves size at zero
                // or below, which gives the EOF exception.
                if (0L <= len && len < pos + (long)size) {
                    size = (int)(len - pos);
                }

                if (size <= 0) {
                    throw new EOFException(MessageFormat.format(AppSettings.getInstance().shortReadOfBlock, pos, this.packName(), 0L, 0L));
                } else {
                    byte[] buf = new byte[size];
                    channel.position(pos);
                    int read = readFully(channel, ByteBuffer.wrap(buf, 0, size));
                    ctx.stats.readBlockBytes += (long)read;
                    // A short read is an error when the length is known; when it is unknown, the
                    // block is cut down to the bytes actually read.
                    if (read != size) {
                        if (0L <= len) {
                            throw new EOFException(MessageFormat.format(AppSettings.getInstance().shortReadOfBlock, pos, this.packName(), size, read));
                        }

                        byte[] newBuf = new byte[read];
                        System.arraycopy(buf, 0, newBuf, 0, read);
                        buf = newBuf;
                    } else if (len < 0L) {
                        this.fileSize = channel.size();
                    }

                    return new CachedBlock(this.packInfo, pos, buf);
                }
            } finally {
                // Runs on success and on exceptions, so failed reads still add their time.
                ctx.stats.readBlockMicros += elapsedMicros(start);
            }
        }
    }

    public static long elapsedMicros(long startedNanos) {
        return (System.nanoTime() - startedNanos) / 1000L;
    }

    public void setBlockSize(int size)
    {
        this.blockSize = size;
    }

    public static class LazyChannel implements AutoCloseable, StripedLruCache.ValueLoader
    {
        private final ConfigSource readContext;
        private final PackDescription store;
        private final PackExt desc;
        private SeekableReadableChannel channel;

        public LazyChannel(ConfigSource ctx, PackDescription store, PackExt id) {
            this.readContext = ctx;
            this.store = store;
            this.desc = id;
        }

        @Override
        public void close() throws IOException {
            if (this.channel != null) {
                this.channel.close();
            }

        }

        @Override
        public SeekableReadableChannel get() throws IOException {
            if (this.channel == null) {
                this.channel = this.readContext.objectDatabase.openFile(this.store, this.desc);
            }

            return this.channel;
        }
    }
}
