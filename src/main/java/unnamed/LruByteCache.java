/*
 * Caches byte arrays keyed by a stream key plus offset, capping the total bytes held and evicting
 * the least recently used entries first. Each entry is in two structures at once: a singly linked
 * chain in one of 1024 buckets picked from the offset, used for lookup, and a doubly linked list
 * from head (most recent) to tail (least recent), used for eviction. get moves a hit to the head;
 * put evicts from the tail and then adds at the head. Both structures must change together, or
 * removeFromBucket throws.
 */
package unnamed;

import org.eclipse.jgit.internal.storage.dfs.DfsReader;
import org.eclipse.jgit.internal.storage.dfs.DfsStorageAccess;
import org.eclipse.jgit.internal.storage.dfs.DfsStreamKey;

public final class LruByteCache {
    private static final int BUCKET_BITS = 10;
    /**
     * Equals 32 - 10 = 22, the shift that discards all but the low 10 bits.
     */
    private static final int BUCKET_SHIFT = Integer.SIZE - BUCKET_BITS;

    private final Entry[] buckets;
    /**
     * Sum of data lengths of all cached entries, in bytes.
     */
    private int currentSize;
    private int maxSize;
    private Entry head;
    private Entry tail;

    public static class Entry {
        public final DfsStreamKey key;
        public final long offset;
        public final int flags;
        public final byte[] data;
        /**
         * Next entry in the same bucket chain; prev and next belong to the recency list.
         */
        public Entry chainNext;
        public Entry prev;
        public Entry next;

        public Entry(DfsStreamKey key, long offset, int flags, byte[] data) {
            this.key = key;
            this.offset = offset;
            this.flags = flags;
            this.data = data;
        }
    }

    /**
     * Takes its byte limit from the delta base cache limit in the reader's options.
     */
    public LruByteCache(DfsReader stats) {
        this(DfsStorageAccess.options(stats).getDeltaBaseCacheLimit());
    }

    // The low BUCKET_BITS bits of the offset select the bucket.
    private static int bucketIndex(long offset) {
        // For example, offset 5123 keeps its low bits 3, so it goes to bucket 3. The unsigned
        // right shift keeps the result between 0 and 1023.
        return (int)offset << BUCKET_SHIFT >>> BUCKET_SHIFT;
    }

    public LruByteCache(int maxSize) {
        this.maxSize = maxSize;
        this.buckets = new Entry[1 << BUCKET_BITS];
    }

    private void removeFromBucket(Entry entry) {
        int idx = bucketIndex(entry.offset);
        Entry slot = this.buckets[idx];
        
        if (slot == entry) {
            this.buckets[idx] = entry.chainNext;
            return;
        }
        
        // Searches the chain for the entry's predecessor, so its link can skip the entry.
        for (Entry last; slot != null; slot = last) {
            last = slot.chainNext;
            if (last == entry) {
                slot.chainNext = entry.chainNext;
                return;
            }
        }
        
        // Reached only when the entry is in the recency list but in no bucket chain.
        throw new IllegalStateException(String.format("entry for %s:%d not in table", entry.key, entry.offset));
    }

    private void addToHead(Entry entry) {
        entry.next = this.head;
        if (this.head != null) {
            this.head.prev = entry;
        } else {
            this.tail = entry;
        }
        entry.prev = null;
        this.head = entry;
    }

    private void evictToLimit() {
        // The tail check ends the loop once the list is empty, even if currentSize is still over
        // the limit.
        while (this.currentSize > this.maxSize && this.tail != null) {
            Entry evictEntry = this.tail;
            // The size is subtracted before the entry leaves both structures, so the count matches
            // what remains.
            this.currentSize -= evictEntry.data.length;
            unlink(evictEntry);
            removeFromBucket(evictEntry);
        }
    }

    private void unlink(Entry entry) {
        Entry prevEntry = entry.prev;
        Entry nextEntry = entry.next;

        if (prevEntry != null) {
            prevEntry.next = nextEntry;
        } else {
            this.head = nextEntry;
        }

        if (nextEntry != null) {
            nextEntry.prev = prevEntry;
        } else {
            this.tail = prevEntry;
        }
    }

    private void moveToHead(Entry entry) {
        if (entry != this.head) {
            unlink(entry);
            addToHead(entry);
        }
    }

    public Entry get(DfsStreamKey key, long offset) {
        Entry entry = this.buckets[bucketIndex(offset)];
        
        while (entry != null) {
            // Compares the cheap offset first and calls equals only on an offset match.
            if (entry.offset == offset && key.equals(entry.key)) {
                moveToHead(entry);
                return entry;
            }
            entry = entry.chainNext;
        }
        
        return null;
    }

    /**
     * Recomputes the size by walking the recency list; it should match getCurrentSize.
     */
    public int lruWeight() {
        int totalWeight = 0;
        Entry entry = this.head;
        
        while (entry != null) {
            totalWeight += entry.data.length;
            entry = entry.next;
        }
        
        return totalWeight;
    }

    public int getCurrentSize() {
        return this.currentSize;
    }

    /**
     * Recomputes the size from the bucket chains; a value different from lruWeight means the two
     * structures disagree.
     */
    public int bucketWeight() {
        int totalWeight = 0;
        
        for (Entry bucket : this.buckets) {
            Entry entry = bucket;
            while (entry != null) {
                totalWeight += entry.data.length;
                entry = entry.chainNext;
            }
        }
        
        return totalWeight;
    }

    public void put(DfsStreamKey key, long offset, int flags, byte[] data) {
        // An array bigger than the whole limit is not cached at all: with maxSize 100, a 150-byte
        // put returns at once.
        if (data.length > this.maxSize) {
            return;
        }
        
        // The size is raised before evicting, so room is made for the new bytes. For example, with
        // maxSize 100 and 80 held, a 30-byte put gives 110 and tail entries go until 100 or less
        // remain. The new entry is not yet linked, so it cannot evict itself.
        this.currentSize += data.length;
        evictToLimit();
        
        int bucketIndex = bucketIndex(offset);
        Entry newEntry = new Entry(key, offset, flags, data);
        // No duplicate check is made: a repeat key and offset adds a second entry ahead in the
        // chain, so get finds the newer one first.
        newEntry.chainNext = this.buckets[bucketIndex];
        this.buckets[bucketIndex] = newEntry;
        
        addToHead(newEntry);
    }
}
