/*
 * Reads a pack file through a shared block cache, and openInputStream wraps a per-request
 * CachedReadChannel around the file object. A read is served from a cached block when that block
 * starts exactly at the requested position and is long enough; otherwise the bytes are copied
 * through the request's readInto. The file channel opens only when a load or a size lookup needs
 * it. A size learned from the channel is stored back on the shared file object.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A cached pack file.
 */
public class CachedPackFile extends DfsBlockLoader {

    /**
     * 构造方法，传入 PackDescription
     *
     * @param store descriptor
     */
    public CachedPackFile(PackDescription store) {
        this(StripedLruCache.getInstance(), store);
    }

    public PackDescription getDescriptor() {
        return this.store;
    }
    /**
     * 构造方法
     */
    public CachedPackFile(StripedLruCache options, PackDescription store) {
        super(options, store, PackExtension.PACK);

        // If the caller already knows the blocksize or exact size of the
        // data, preseed it.
        int bs = store.getExtensionCount(PackExtension.PACK);
        if (bs > 0) {
            setBlockSize(bs);
        }
        long sz = store.getExtensionSize(PackExtension.PACK);
        // A size of zero or less becomes -1, which size() treats as unknown and then resolves from
        // the channel.
        this.fileSize = sz <= 0 ? -1 : sz;
    }

    public PackInputStream2 openInputStream(ConfigSource ctx) throws IOException {
        return new PackInputStream2(new CachedReadChannel(this, options, ctx));
    }
    /**
     * pack channel
     */
    public static final class CachedReadChannel extends DataSource4 {
        private final StripedLruCache cache;
        private final CachedPackFile owner;
        private final ConfigSource request;
        private SeekableReadableChannel channel;
        private int readAheadLength;

        public CachedReadChannel(CachedPackFile owner, StripedLruCache cache, ConfigSource ctx) {
            this.owner = owner;
            this.cache = cache;
            this.request = ctx;
        }

        private SeekableReadableChannel openPackChannel() throws IOException {
            if (channel == null) {
                channel = request.objDatabase.openFile(owner.store, owner.packExt);
            }
            return channel;
        }

        private boolean isNotCachedAt(long pos) {
            return cache.getIfPresent(owner.packInfo, owner.blockStart(pos)) == null;
        }

        private SeekableReadableChannel openPackChannelLazily() throws IOException {
            return openPackChannel();
        }


        @Override
        public void hintRange(long position, long count) {
            int r = request.getReadAheadConfig().getReadAheadSize();
            // A read-ahead size of zero or less leaves readAheadLength unchanged, which is 0 by
            // default, so readRange never resizes the buffer.
            if (r > 0) {
                readAheadLength = (int) Math.min(r, count - position);
            }
        }

        @Override
        public void close() {
            SeekableReadableChannel c = channel;
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                    // Ignore close failures.
                } finally {
                    // The field is cleared even when close fails, so openPackChannel opens a fresh
                    // channel on the next read.
                    channel = null;
                }
            }
        }

        @Override
        public long size() throws IOException {
            long sz = owner.fileSize;
            if (sz < 0) {
                sz = openPackChannel().size();
                owner.fileSize = sz;
            }
            return sz;
        }

        @Override
        public ByteBuffer readRange(long position, int length) throws IOException {
            // The buffer is sized only when no channel exists yet, read-ahead is set and the block
            // is not cached, so an already open channel keeps its buffer.
            if (channel == null && 0 < readAheadLength && isNotCachedAt(position)) {
                openPackChannel().setBufferSize(readAheadLength);
            }

            CachedBlock block = cache.getOrLoad(owner, position, request, this::openPackChannelLazily);
            // Example: a block starting at 4096 serves a 100-byte read at 4096 as a slice, but a
            // read at 4100 falls through to the copy below.
            if (block.start == position && block.length() >= length) {
                return block.slice(length);
            }

            final byte[] b = new byte[length];
            final ByteBuffer buf = ByteBuffer.wrap(b);
            ((Buffer) buf).position(request.readInto(owner, position, b, 0, length));
            return buf;
        }
    }
}
