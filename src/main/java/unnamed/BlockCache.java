package unnamed;

import java.lang.ref.SoftReference;
import org.eclipse.jgit.internal.storage.file.PackFile;

/** Small LRU cache of data blocks, keyed by their source and position. */
public class BlockCache {

    /** A cached block of data. */
    public static class Block {
        /** Data of this block. */
        public final byte[] data;

        /** Value stored together with {@link #data}. */
        public final int offset;

        /** Cache a block of data. */
        public Block(byte[] data, int offset) {
            // The array is kept by reference, so the caller must not change it after handing it to
            // put.
            this.data = data;
            this.offset = offset;
        }
    }

    /** Shared empty reference for entries that hold no block. */
    public static final SoftReference<Block> EMPTY_REF = new SoftReference<Block>(null);

    /** Power of 2 size for the internal hash table. */
    private static final int TABLE_SIZE = 1 << 10;

    /**
     * Read once per instance by the maxBytes initializer, so configure changes the limit only for
     * caches created afterwards.
     */
    private static volatile int blockSize;

    static {
        // Runs before any instance exists, so even the first cache sees the default limit.
        PackConfig cfg = new PackConfig();
        configure(cfg);
    }

    /** Maximum number of bytes held by this cache. */
    private final int maxBytes = blockSize;

    /** An entry in the block list. */
    public static class Entry {
        /** The pack this entry describes. */
        public PackFile pack;

        /** Cached data for this block. */
        public SoftReference<Block> block = EMPTY_REF;

        /** Number of bytes cached in the block reference. */
        public int size;

        /** Starting position inside of {@link #pack} of the data. */
        public long position;

        /** Neighbour in the LRU list that was used more recently. */
        public Entry prev;

        /** Neighbour in the LRU list that was used less recently. */
        public Entry next;

        private Entry() {}
    }

    /** Table of cached blocks, indexed by pack position. */
    private final Entry[] table = new Entry[TABLE_SIZE];

    /** Number of bytes currently loaded in the cache. */
    private int usedBytes;

    /** Least recently used entry in the cache. */
    private Entry head;

    /** Most recently used entry in the cache. */
    private Entry tail;

    /**
     * Size is read before it is zeroed so usedBytes drops by exactly what this entry added; the
     * list links are left to the caller.
     */
    private void clearEntry(Entry e) {
        usedBytes -= e.size;
        e.pack = null;
        e.block = EMPTY_REF;
        e.size = 0;
    }

    /**
     * Drop the least recently used entries until the cache is within its limit.
     */
    private void evictOldest() {
        // Eviction starts at head, the least recently used entry, and steps to its prev neighbour,
        // the next oldest.
        while (usedBytes > maxBytes) {
            Entry e = head;
            // Stops on an empty list so the loop cannot spin while usedBytes stays above the
            // limit.
            if (e == null) break;
            Entry n = e.prev;
            clearEntry(e);
            e.prev = null;
            e.next = null;
            if (n == null) {
                tail = null;
            } else {
                n.next = null;
            }
            head = n;
        }
    }

    /**
     * Move an existing entry to the end of the list.
     */
    private void moveToTail(Entry e) {
        unlink(e);
        e.prev = null;
        e.next = tail;
        if (tail != null) {
            tail.prev = e;
        } else {
            head = e;
        }
        tail = e;
    }

    /** Set the maximum number of bytes to cache. */
    public static void configure(PackConfig packConfig) {
        blockSize = packConfig.getDeltaBaseCacheLimit();
    }

    /** Remove an entry from the list. */
    private void unlink(Entry e) {
        Entry p = e.prev;
        Entry n = e.next;
        if (p != null) {
            p.next = n;
        } else if (tail == e) {
            tail = n;
        }
        if (n != null) {
            n.prev = p;
        } else if (head == e) {
            head = p;
        }
    }

    /**
     * Store a cached block, replacing whatever occupied its table slot.
     * 
     * @param pack the pack this block was read from.
     * @param position the starting byte position of this block.
     * @param data block data.
     * @param objectCount value stored together with the data.
     */
    public void put(PackFile pack, long position, byte[] data, int objectCount) {
        // A block bigger than the whole limit would be evicted at once, so it is not stored.
        if (data.length > maxBytes)
            return; // Can't cache that large a block in this limit.

        // There is one entry per slot. Positions 5 and 1029 share slot 5, and the newer block
        // replaces the older one whatever its pack.
        int idx = indexFor(position);
        Entry e1 = table[idx];
        if (e1 == null) {
            e1 = new Entry();
            table[idx] = e1;
        } else {
            clearEntry(e1);
        }
        // Counted before eviction so evictOldest also frees room for the incoming bytes.
        usedBytes += data.length;

        // Make room for the new block.
        evictOldest();

        e1.pack = pack;
        e1.position = position;
        e1.size = data.length;
        // The collector may clear the soft reference under memory pressure, while size stays
        // counted in usedBytes until the entry is cleared.
        e1.block = new SoftReference<BlockCache.Block>(new Block(data, objectCount));
        moveToTail(e1);
    }

    /**
     * Get a cached block.
     * 
     * @param pack the pack the block was loaded from.
     * @param position position the block was loaded from.
     * @return the cached block, or null if this block is not loaded.
     */
    public Block get(PackFile pack, long position) {
        Entry e1 = table[indexFor(position)];
        if (e1 == null) {
            // miss
        } else if (e1.pack == pack && e1.position == position) {
            Entry ref = e1;
            Block block = ref.block.get();
            // Null here means the collector cleared the block, which counts as a miss.
            if (block != null) {
                // hit : good enough, also mark as new entry
                moveToTail(ref);
                return block;
            }
        }

        // miss or evicted
        return null;
    }

    /**
     * Equal to position & 1023 and never negative, so position 74565 gives slot 837. The shift of
     * 22 ties this to a TABLE_SIZE of 1 << 10.
     */
    private static int indexFor(long position) {
        // The low 10 bits of the position select the table slot.
        return (((int) position) << 22) >>> 22;
    }
}
