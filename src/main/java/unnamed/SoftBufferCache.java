/*
 * Counts bytes held in cached buffers against a limit and wraps trimmed buffers in soft
 * references. canReserve adds a size to the count before wrapBuffer corrects it to the trimmed
 * length. When the collector clears a buffer, its reference is queued and expungeStale subtracts
 * its size.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.ObjectToPackAccess;

public class SoftBufferCache {
	private long currentBytes;

	private final long byteLimit;

	private final int smallThreshold;

	private final ReferenceQueue<byte[]> staleQueue;

	public SoftBufferCache(final PackConfig2 config) {
        this.byteLimit = config.getDeltaCacheSize();
        this.smallThreshold = config.getDeltaCacheLimit();
        this.staleQueue = new ReferenceQueue<byte[]>();
	}

	private void expungeStale() {
        for (;;) {
            SoftBufferRef r = (SoftBufferRef) staleQueue.poll();
            if (r == null)
                break;
            currentBytes -= r.size;
        }
    }

    public SoftBufferRef wrapBuffer(byte[] data, int actSize, int reqSize) {
        byte[] copy = trimToLength(data, actSize);
        // With reqSize 100 and actSize 80, the count drops by 20 so it matches the trimmed copy.
        if (reqSize != copy.length) {
            currentBytes -= reqSize;
            currentBytes += copy.length;
        }
        return new SoftBufferRef(copy, staleQueue);
    }

    public boolean canReserve(int size, ObjectToPack o, ObjectToPack b) {
        long sz = size;

        // A byteLimit of zero or less skips this check, leaving only the size tests below.
        if (0 < byteLimit && byteLimit < currentBytes + sz) {
            expungeStale();
            if (0 < byteLimit && byteLimit < currentBytes + sz)
                return false;
        }

        if (sz < smallThreshold) {
            currentBytes += sz;
            return true;
        }

        // Compares size in KiB with the weights scaled down: size 2048 gives 2, and weights of 3
        // << 20 and 0 give 3, so 2 < 3 reserves.
        if ((size >> 10) < (ObjectToPackAccess.getWeight(o) >> 20) + (ObjectToPackAccess.getWeight(b) >> 21)) {
            currentBytes += size;
            return true;
        }

        return false;
    }

    public void releaseBytes(int size) {
        currentBytes -= size;
    }

    public byte[] trimToLength(byte[] data, int actSize) {
        if (data.length != actSize) {
            byte[] r = new byte[actSize];
            System.arraycopy(data, 0, r, 0, actSize);
            data = r;
        }
        return data;
    }

	public static class SoftBufferRef extends SoftReference<byte[]> {
        public final int size;

        public SoftBufferRef(final byte[] data, final ReferenceQueue<byte[]> queue) {
            super(data, queue);
            // The length is kept here because the array may already be cleared when expungeStale
            // reads it.
            size = data.length;
        }
    }
}
