/*
 * Keeps one process-wide cache of weighted values, each filed under a CacheKey plus a long
 * position, in an array of buckets whose immutable chains are swapped in by compare-and-set, so
 * hits are read without locks. On a miss, callers reserve weight through evictIfNeeded, take a
 * striped lock, search again, load, publish a new bucket head, then link the entry into a circular
 * list under evictionLock. That ring is swept CLOCK-style when the summed weight counters exceed
 * maxWeight. Evicted entries lose their value and their ring link, and pruneChain later drops them
 * from bucket chains. Per-key-group hit, miss, eviction and weight counters feed the metric
 * getters.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.stream.LongStream;
import org.eclipse.jgit.internal.storage.pack.PackExt;

/**
 * StripedLruCache is a segmented cache using lock-striping,
 * CLOCK-style eviction, and lock-free reads on cache hits.
 *
 * <p><b>Key features:</b>
 * <ul>
 *   <li>Segmented storage reduces lock contention.</li>
 *   <li>CLOCK eviction provides near-LRU behavior with low overhead.</li>
 * </ul>
 */
public final class StripedLruCache {

    /**
     * Volatile so that getInstance sees the cache built by the latest initialize call.
     */
    private static volatile StripedLruCache instance;

    /**
     * Serializes every ring change, every sweep and every weight reservation or release, so the
     * weight sum read in evictIfNeeded does not move during the sweep.
     */
    private final ReentrantLock evictionLock;
    private final long maxWeight;
    /**
     * Each slot holds the head of an immutable chain and is only ever replaced whole by
     * compareAndSet.
     */
    private final AtomicReferenceArray<BucketNode> buckets;
    private final int bucketCount;
    /**
     * Set to the trailing zero count of concurrencyLevel, so for a level of 8 the shift is 3 and
     * positions 0 to 7 add the same term in spread.
     */
    private final int hashShift;
    /**
     * Picked from the key hash and the position, so concurrent misses on one block queue on one
     * lock, though unrelated blocks may share it.
     */
    private final ReentrantLock[] loadLocks;

    /**
     * Not a fixed marker: it points at the most recently linked or last examined entry, and the
     * sweep starts at its next link.
     */
    private CacheEntry sentinel;

    private final int concurrencyLevel;
    /**
     * Picked from the key hash alone and used only by loadIfAbsent, so loads of any position for
     * one key take turns.
     */
    private final ReentrantLock[] segmentLocks;
    /**
     * Read only by fitsInStripe.
     */
    private final long stripeMaxWeight;

    /**
     * Each array is indexed by CacheKey.counterIndex and replaced by a longer copy when counterFor
     * meets a larger index.
     */
    private final AtomicReference<AtomicLong[]> hitCounters;
    private final AtomicReference<AtomicLong[]> missCounters;
    private final AtomicReference<AtomicLong[]> evictionCounters;
    private final AtomicReference<AtomicLong[]> weightCounters;

    /**
     * May be null, in which case lock waits go unreported.
     */
    private final Consumer<Long> loadTimer;

    static {
        // Builds a default instance at class load so getInstance returns a usable cache before any
        // explicit initialize.
        CacheConfig defaultConfig = new CacheConfig();
        initialize(defaultConfig);
    }

    private StripedLruCache(CacheConfig config) {
        bucketCount = computeBucketCount(config);
        // computeBucketCount already rejects a bad level or weight, so this also catches a result
        // that is not positive after the long arithmetic.
        if (bucketCount < 1) {
            throw new IllegalArgumentException(StringStore.getInstance().bucketCountTooSmall);
        }
        this.buckets = new AtomicReferenceArray<>(bucketCount);

        // Fair locks hand the lock to waiting threads in arrival order.
        this.loadLocks = new ReentrantLock[config.getLockCount()];
        for (int i = 0; i < loadLocks.length; i++) {
            this.loadLocks[i] = new ReentrantLock(true);
        }

        this.segmentLocks = new ReentrantLock[config.getLockCount()];
        for (int i = 0; i < segmentLocks.length; i++) {
            segmentLocks[i] = new ReentrantLock(true);
        }

        this.maxWeight = config.getMaxWeight();
        // The cast truncates, so maxWeight 1000 with ratio 0.25 gives 250, and 1001 with the same
        // ratio also gives 250.
        this.stripeMaxWeight = (long) (maxWeight * config.getStripeRatio());
        this.concurrencyLevel = config.getConcurrencyLevel();
        this.hashShift = Integer.numberOfTrailingZeros(concurrencyLevel);

        this.evictionLock = new ReentrantLock(true);

        // A weightless entry with no value that points to itself forms a one-element ring, so
        // linkEntry and the sweep always have an entry to start from.
        this.sentinel = new CacheEntry<>(CacheKey.create(
                new RepositoryDescription(""), "", null), -1L, 0L, null);
        this.sentinel.next = this.sentinel;

        this.hitCounters = new AtomicReference<>(newCounterArray());
        this.missCounters = new AtomicReference<>(newCounterArray());
        this.evictionCounters = new AtomicReference<>(newCounterArray());
        this.weightCounters = new AtomicReference<>(newCounterArray());

        this.loadTimer = config.getLoadTimer();

    }

    /**
     * Mixes the key hash with the position shifted right by {@code hashShift}.
     */
    private int spread(int h, long hash) {
        // Int addition may wrap, and callers shift the sum right by one before taking a modulo,
        // which keeps their indexes non-negative.
        return h + (int)(hash >>> hashShift);
    }

    /**
     * Initializes or reinitializes the singleton instance using the provided
     * configuration.
     * @param config configuration for the cache
     */
    public static void initialize(CacheConfig config) {
        // Threads that already hold the old instance keep using it, and its contents are not
        // carried over.
        instance = new StripedLruCache(config);
    }

    /**
     * Returns the singleton instance.
     * @return singleton StripedLruCache instance
     */
    public static StripedLruCache getInstance() {
        return instance;
    }

    private static AtomicLong[] newCounterArray() {
        // Starts with one slot per PackExt value, and counterFor can widen the array later.
        int size = PackExt.all().length;
        AtomicLong[] array = new AtomicLong[size];
        for (int i = 0; i < size; i++) {
            array[i] = new AtomicLong();
        }
        return array;
    }

    private static int computeBucketCount(CacheConfig config) {
        int concurrencyLevel = config.getConcurrencyLevel();
        long maxWeight = config.getMaxWeight();

        if (concurrencyLevel <= 0) {
            throw new IllegalArgumentException(StringStore.getInstance().concurrencyLevelNotPositive);
        }
        // Guarantees maxWeight / concurrencyLevel is at least 1, so the bucket count below is at
        // least 2.
        if (maxWeight < concurrencyLevel) {
            throw new IllegalArgumentException(StringStore.getInstance().maxWeightBelowConcurrencyLevel);
        }

        // Divides before multiplying, so maxWeight 1000 with level 8 gives 1000/8 = 125, then
        // 125*5/2 = 312 buckets, capped at Integer.MAX_VALUE.
        int bucketCount = (int) Math.min(
                maxWeight / (long) concurrencyLevel * 5 / 2,
                Integer.MAX_VALUE
        );
        return bucketCount;
    }

    /**
     * Immutable bucket node holding a {@link CacheEntry} and a link to the next
     * entry in the same bucket chain.
     */
    public static final class BucketNode {
        /**
         * Never changed after construction, so a reader walking a chain sees a fixed snapshot
         * while writers publish new heads.
         */
        public final BucketNode next;
        public final CacheEntry node;

        public BucketNode(BucketNode next, CacheEntry node) {
            this.next = next;
            this.node = node;
        }
    }

    // ---------------------------------------------------------------------
    // Public API: Look up or load a cached block without locking on cache hits
    // ---------------------------------------------------------------------
    /**
     * @param position requested position inside the loader's data
     */
    public CachedBlock getOrLoad(
            DfsBlockLoader loader, long position,
            ConfigSource stats, ValueLoader source
    ) throws IOException {

        // Identify the block-aligned offset and its bucket
        long blockStart = loader.blockStart(position);
        // A hit needs the cached block at the aligned start to cover the exact position, otherwise
        // the slow path reserves weight, loads under the load lock and publishes the block.
        CacheKey key = loader.packInfo;
        int bucketIndex = bucketIndex(key, blockStart);
        BucketNode bucketNode = buckets.get(bucketIndex);

        // Fast path: check if the block is already cached (lock-free read)
        CachedBlock block = getNodeValue(bucketNode, key, blockStart);
        // A block found at blockStart that does not contain the position is treated like a miss.
        if (block != null && block.contains(key, position)) {
            stats.readStats.cacheHits++;
            counterFor(hitCounters, key
            ).incrementAndGet();
            return block;
        }

        // Slow path: block is missing or incomplete
        long expectedWeight = concurrencyLevel;
        // Reserves concurrencyLevel units before the block size is known and evicts now, so the
        // load runs with room already set aside.
        evictIfNeeded(expectedWeight, key);
        ReentrantLock lock = loadLockFor(key, blockStart);

        CachedBlock loadedBlock;
        lock.lock();
        try {
            // Re-check after acquiring lock: another thread might have inserted
            BucketNode currentBucketHead = buckets.get(bucketIndex);
            // Searches again only if the head changed since the lock-free read, because an
            // unchanged head means nothing was inserted meanwhile.
            if (currentBucketHead != bucketNode) {
                block = getNodeValue(currentBucketHead, key, blockStart);
                if (block != null) {
                    stats.readStats.cacheHits++;
                    counterFor(hitCounters, key
                    ).incrementAndGet();
                    // Roll back speculative weight reservation
                    releaseWeight(expectedWeight, key);
                    return block;
                }
            }

            // Cache miss: load new block from source
            counterFor(missCounters, key
            ).incrementAndGet();

            try {
                // The channel is opened only on a real miss, and any failure gives back the
                // reservation before rethrowing.
                loadedBlock = loader.readBlock(blockStart, stats, source.get());
            } catch (Throwable e) {
                releaseWeight(expectedWeight, key);
                throw e;
            }

            long actualStart = loadedBlock.start;
            BucketNode currentStart;
            // The loader may return a block aligned elsewhere, so the bucket is recomputed for the
            // actual start, whose head was not read under this lock.
            if (blockStart != actualStart) {
                bucketIndex = bucketIndex(key, actualStart);
                currentStart = buckets.get(bucketIndex);
            } else {
                currentStart = currentBucketHead;
                actualStart = blockStart;
            }

            // Insert the new block into the cache
            CacheEntry entry = new CacheEntry<>(key, actualStart, loadedBlock.size(), loadedBlock);
            // Marked accessed so the next sweep passes over the new block once before it can be
            // evicted.
            entry.accessed = true;

            for (;;) {
                // Every retry rebuilds from the latest head and prunes dead nodes again, so an
                // insert that loses the race is not lost.
                BucketNode newBucketHead = new BucketNode(pruneChain(currentStart), entry);
                if (buckets.compareAndSet(bucketIndex, currentStart, newBucketHead)) {
                    // Settles the reservation: reserving 8 for a 5-unit block gives excess 3,
                    // leaving 5 charged, and a larger block gives negative excess, which adds the
                    // difference.
                    linkEntry(entry, expectedWeight - loadedBlock.size());
                    break;
                }
                currentStart = buckets.get(bucketIndex);
            }

        } finally {
            lock.unlock();
        }

        // Return if we got exactly what was requested
        if (loadedBlock.contains(loader.packInfo, position)) {
            return loadedBlock;
        }

        // Retry when the loaded block does not cover the requested position
        return getOrLoad(loader, position, stats, source);
    }

    // ---------------------------------------------------------------------
    // Public API: Insert an entry unless one already exists
    // ---------------------------------------------------------------------

    public <T> CacheEntry<T> insert(CacheKey key, long hash, long weight, T value) {

        // Returns an existing live entry untouched and without counting a hit, otherwise reserves
        // exactly weight and publishes a new entry under the load lock.
        int bucketIndex = bucketIndex(key, hash);
        BucketNode bucketNode = buckets.get(bucketIndex);

        // Check for existing entry (lock-free)
        CacheEntry<T> entry = findNode(bucketNode, key, hash);
        if (entry != null) {
            return entry;
        }

        // The reservation equals the entry weight, which is why linkEntry below gets zero excess.
        evictIfNeeded(weight, key);

        ReentrantLock lock = loadLockFor(key, hash);
        lock.lock();
        try {
            // Re-check existence after acquiring lock
            BucketNode currentStart = buckets.get(bucketIndex);
            if (currentStart != bucketNode) {
                entry = findNode(currentStart, key, hash);
                if (entry != null) {
                    // Someone else inserted first, so this call's reservation is handed back.
                    releaseWeight(weight, key);
                    return entry;
                }
            }

            // Insert new entry
            entry = new CacheEntry<>(key, hash, weight, value);
            entry.accessed = true;

            for (;;) {
                BucketNode newBucketHead = new BucketNode(pruneChain(currentStart), entry);
                if (buckets.compareAndSet(bucketIndex, currentStart, newBucketHead)) {
                    break;
                }
                currentStart = buckets.get(bucketIndex);
            }

            // Link entry into LRU structure
            linkEntry(entry, 0L);
            return entry;

        } finally {
            lock.unlock();
        }
    }

    public void putBlock(CachedBlock block) {
        // The block start serves as the position part of the key.
        insert(block.key, block.start, block.size(), block);
    }

    /**
     * Removes dead nodes from the bucket chain to reduce chain length.
     */
    private static BucketNode pruneChain(BucketNode head) {
        // An entry counts as dead when its ring link is null, which evictIfNeeded sets when it
        // evicts.
        while (head != null && head.node.next == null) {
            head = head.next; // dead node: skip it
        }
        if (head == null) {
            return null;
        }
        BucketNode tailPruned = pruneChain(head.next);
        // Keeps the original node when its tail is unchanged, so only the prefix up to the last
        // dead node is copied: A, then dead B, then C becomes a new A' pointing at the same C.
        return tailPruned == head.next ? head : new BucketNode(tailPruned, head.node);
    }

    // ---------------------------------------------------------------------
    // Functional interface for source data loading
    // ---------------------------------------------------------------------

    @FunctionalInterface
    public interface ValueLoader {
        /**
         * Opens the source channel that readBlock reads from.
         */
        SeekableReadableChannel get() throws IOException;
    }

    // ---------------------------------------------------------------------
    // Public API: Load entry if absent, with lock-load fallback
    // ---------------------------------------------------------------------

    public <T> CacheEntry<T> loadIfAbsent(
            CacheKey key, long hash, EntryLoader<T> loader) throws IOException {

        // Unlike insert, eviction here happens after loading and uses the loaded entry's own
        // weight, and the lock is chosen by key alone.
        int bucketIndex = bucketIndex(key, hash);
        BucketNode bucketNode = buckets.get(bucketIndex);

        // Fast-path lock-free check
        CacheEntry<T> entry = findNode(bucketNode, key, hash);
        if (entry != null) {
            counterFor(hitCounters, key
            ).incrementAndGet();
            return entry;
        }

        ReentrantLock lock = lockFor(key);
        // Captured before lock() so the reported time is the wait for the segment lock.
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            BucketNode currentStart = buckets.get(bucketIndex);
            if (currentStart != bucketNode) {
                entry = findNode(currentStart, key, hash);
                if (entry != null) {
                    counterFor(hitCounters, key
                    ).incrementAndGet();
                    return entry;
                }
            }

            // Reached only when the re-check also misses, so hits served after the wait are never
            // timed.
            if (loadTimer != null) {
                loadTimer.accept(System.currentTimeMillis() - start);
            }

            counterFor(missCounters, key
            ).incrementAndGet();
            CacheEntry<T> cacheEntry = loader.load();
            cacheEntry.accessed = true;

            // The entry goes into the bucket computed from the arguments, not from the hash stored
            // in the loaded entry.
            evictIfNeeded(cacheEntry.weight, key);

            for (;;) {
                BucketNode newBucketHead = new BucketNode(pruneChain(currentStart), cacheEntry);
                if (buckets.compareAndSet(bucketIndex, currentStart, newBucketHead)) {
                    linkEntry(cacheEntry, 0L);
                    break;
                }
                currentStart = buckets.get(bucketIndex);
            }

            return cacheEntry;

        } finally {
            lock.unlock();
        }
    }

    @FunctionalInterface
    public interface EntryLoader<T> {
        CacheEntry<T> load() throws IOException;
    }

    /**
     * Links an entry into the circular LRU list and gives back any excess
     * reserved weight.
     */
    private void linkEntry(CacheEntry entry, long excess) {
        // The new entry is placed after the current sentinel and becomes the sentinel, so the
        // sweep, which starts at sentinel.next, reaches it after every older entry.
        evictionLock.lock();
        try {
            // Return speculative weight reservation if any
            if (excess != 0) {
                // Positive excess returns over-reserved weight, and negative excess charges the
                // shortfall.
                counterFor(weightCounters, entry.key
                ).addAndGet(-excess);
            }

            // Link entry into circular LRU list
            CacheEntry current = this.sentinel;
            entry.next = current.next;
            current.next = entry;
            this.sentinel = entry;
        } finally {
            evictionLock.unlock();
        }
    }

    // ---------------------------------------------------------------------
    // Public API: Insert entry only if absent
    // ---------------------------------------------------------------------
    public <T> CacheEntry<T> put(CacheKey key, long weight, T value) {
        // All entries stored through put share position 0 for their key.
        return insert(key, 0, weight, value);
    }

    // ---------------------------------------------------------------------
    // Public API: Simple presence check
    // ---------------------------------------------------------------------
    public boolean containsKey(CacheKey key) {
        // Looks only at position 0, and a lookup that finds the entry also sets its accessed flag.
        int bucketIndex = bucketIndex(key, 0L);
        BucketNode bucketNode = buckets.get(bucketIndex);
        // A CachedBlock at hash 0 must also cover position 0. Any other value counts as present.
        Object value = getNodeValue(bucketNode, key, 0L);
        if (value instanceof CachedBlock) {
            return ((CachedBlock) value).contains(key, 0L);
        }
        return value != null;
    }

    // ---------------------------------------------------------------------
    // Public API: Presence check with hash
    // ---------------------------------------------------------------------
    public boolean containsKeyAt(CacheKey key, long hash) {
        int bucketIndex = bucketIndex(key, hash);
        BucketNode bucketNode = buckets.get(bucketIndex);
        // Unlike containsKey, a block here need not cover any position, and no hit or miss is
        // counted.
        return getNodeValue(bucketNode, key, hash) != null;
    }

    // ---------------------------------------------------------------------
    // Public API: Lookup that records hits and misses
    // ---------------------------------------------------------------------
    public <T> T getIfPresent(CacheKey key, long hash) {
        int bucketIndex = bucketIndex(key, hash);
        BucketNode bucketNode = buckets.get(bucketIndex);
        // Null both for no entry and for an evicted one, and both count as misses.
        T value = getNodeValue(bucketNode, key, hash);
        if (value != null) {
            counterFor(hitCounters, key
            ).incrementAndGet();
        } else {
            counterFor(missCounters, key
            ).incrementAndGet();
        }
        return value;
    }

    // ---------------------------------------------------------------------
    // Metrics and stats
    // ---------------------------------------------------------------------
    public long[] getHitRates() {
        // Integer percent per counter index: 3 hits and 1 miss give 300/4 = 75, and an index with
        // no requests gives 0.
        AtomicLong[] hits = hitCounters.get();
        AtomicLong[] misses = missCounters.get();
        int len = Math.max(hits.length, misses.length);
        long[] rates = new long[len];
        for (int i = 0; i < len; i++) {
            if (i >= hits.length) {
                rates[i] = 0L;
            } else if (i >= misses.length) {
                rates[i] = 100L;
            } else {
                long totalHits = hits[i].get();
                long totalMiss = misses[i].get();
                long denom = totalHits + totalMiss;
                rates[i] = denom == 0 ? 0 : totalHits * 100 / denom;
            }
        }
        return rates;
    }

    public long[] getHitCounts() {
        return snapshot(hitCounters);
    }

    public long[] getRequestCounts() {
        AtomicLong[] hits = hitCounters.get();
        AtomicLong[] misses = missCounters.get();
        int size = Math.max(hits.length, misses.length);
        long[] counts = new long[size];
        // The arrays may differ in length, so each is summed over its own length into the longer
        // result.
        for (int i = 0; i < hits.length; i++) {
            counts[i] += hits[i].get();
        }
        for (int i = 0; i < misses.length; i++) {
            counts[i] += misses[i].get();
        }
        return counts;
    }

    public long[] getWeights() {
        return snapshot(weightCounters);
    }

    public long getWeightPercentage() {
        // Includes weight reserved for loads still in progress: a sum of 250 against maxWeight
        // 1000 gives 25.
        long weightSum = LongStream.of(getWeights()).sum();
        return weightSum * 100 / maxWeight;
    }

    public long[] getMissCounts() {
        return snapshot(missCounters);
    }

    public long[] getEvictionCounts() {
        return snapshot(evictionCounters);
    }

    // ---------------------------------------------------------------------
    // Internal helpers
    // ---------------------------------------------------------------------
    private static AtomicLong counterFor(
            AtomicReference<AtomicLong[]> source, CacheKey key) {

        // Grows the array by compareAndSet to at least index + 1 and retries if another thread
        // swapped it first, and copied references keep existing counters counting.
        int index = key.counterIndex;
        for (;;) {
            AtomicLong[] array = source.get();
            if (index < array.length) {
                return array[index];
            }
            int newSize = Math.max(index + 1, PackExt.all().length);
            AtomicLong[] newArray = new AtomicLong[newSize];
            System.arraycopy(array, 0, newArray, 0, array.length);
            for (int i = array.length; i < newArray.length; i++) {
                newArray[i] = new AtomicLong();
            }
            if (source.compareAndSet(array, newArray)) {
                return newArray[index];
            }
        }
    }

    private static long[] snapshot(AtomicReference<AtomicLong[]> counters) {
        // Counters are read one at a time, so the result is not a single atomic cut across
        // indexes.
        AtomicLong[] array = counters.get();
        long[] result = new long[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i].get();
        }
        return result;
    }

    private int bucketIndex(CacheKey key, long hash) {
        // With keyHash 10, position 64 and hashShift 3, spread gives 18, 18 >>> 1 is 9, and 9 %
        // 312 picks bucket 9.
        int h = key.keyHash;
        h = spread(h, hash);
        return (h >>> 1) % bucketCount;
    }

    private ReentrantLock lockFor(CacheKey key) {
        int segment = key.keyHash;
        return segmentLocks[(segment >>> 1) % segmentLocks.length];
    }

    private ReentrantLock loadLockFor(CacheKey key, long hash) {
        // Uses the same mix as bucketIndex, so one key and position always map to one load lock,
        // taken modulo the lock count.
        int h = key.keyHash;
        h = spread(h, hash);
        return loadLocks[(h >>> 1) % loadLocks.length];
    }

    private <T> T getNodeValue(BucketNode bucketNode, CacheKey key, long hash) {
        CacheEntry entry = findNode(bucketNode, key, hash);
        // The cast is unchecked: the caller's type argument decides what the value is taken to be.
        return entry != null ? (T) entry.getValue() : null;
    }

    private <T> CacheEntry<T> findNode(BucketNode bucketNode, CacheKey key, long hash) {
        for (BucketNode curr = bucketNode; curr != null; curr = curr.next) {
            CacheEntry cacheEntry = curr.node;
            // Stops at the first node matching key and position, and if that entry was evicted it
            // reports absence without searching further.
            if (cacheEntry.hash == hash && cacheEntry.key.equals(key)) {
                return cacheEntry.getValue() != null ? cacheEntry : null;
            }
        }
        return null;
    }

    private void evictIfNeeded(long reservedWeight, CacheKey key) {
        // Adds reservedWeight to the current total and, if that exceeds maxWeight, sweeps the ring
        // from sentinel.next until the total fits or one entry remains.
        evictionLock.lock();
        try {
            long weightSum = LongStream.of(getWeights()).sum();
            weightSum += reservedWeight;

            if (maxWeight < weightSum) {
                CacheEntry prev = sentinel;
                CacheEntry curr = prev.next;

                do {
                    // A set flag earns one more pass: the flag is cleared and the entry is kept.
                    if (curr.accessed) {
                        curr.accessed = false;
                        prev = curr;
                        curr = curr.next;
                    } else if (prev == curr) {
                        break;
                    } else {
                        prev.next = curr.next;
                        CacheEntry entry = curr;
                        curr = curr.next;
                        // The null link marks the node dead for pruneChain, and the null value
                        // makes findNode report a miss at once.
                        entry.next = null;
                        entry.value = null;
                        weightSum -= entry.weight;
                        counterFor(weightCounters, entry.key
                        ).addAndGet(-entry.weight);
                        counterFor(evictionCounters, entry.key
                        ).incrementAndGet();
                    }
                } while (maxWeight < weightSum);

                // The next sweep resumes just after the last entry examined.
                sentinel = prev;
            }

            // The reservation is always recorded, even when the sweep could not free enough
            // weight.
            counterFor(weightCounters, key
            ).addAndGet(reservedWeight);
        } finally {
            evictionLock.unlock();
        }
    }

    public boolean fitsInStripe(long weight) {
        // Compares against the truncated stripeMaxWeight, so with 1000 and ratio 0.25 a weight of
        // 250 fits and 251 does not.
        return weight <= stripeMaxWeight;
    }

    private void releaseWeight(long weight, CacheKey key) {
        // Taken under evictionLock so a release never lands in the middle of a sweep's weight sum.
        evictionLock.lock();
        try {
            counterFor(weightCounters, key
            ).addAndGet(-weight);
        } finally {
            evictionLock.unlock();
        }
    }

    public int getConcurrencyLevel() {
        return concurrencyLevel;
    }

    /**
     * One cached value: accessed is the CLOCK reference flag, value becomes null on eviction, and
     * next is the ring link that only evictionLock holders change and that eviction sets to null.
     */
    public static final class CacheEntry<T> {
        public volatile boolean accessed;
        public volatile T value;
        public final CacheKey key;
        public final long hash;
        public final long weight;
        public CacheEntry next;

        /** Creates an entry holding the given value */
        public CacheEntry(CacheKey key, long hash, long weight, T value) {
            this.key = key;
            this.hash = hash;
            this.weight = weight;
            this.value = value;
        }

        /** Returns the value and marks the entry as accessed when it is present */
        public T getValue() {
            // Reads the volatile field once, so the null check and the returned value are the same
            // read.
            T v = value;
            if (v != null) {
                accessed = true;
            }
            return v;
        }

        /** True while the entry still holds its value */
        public boolean isAlive() {
            // Unlike getValue, this does not mark the entry as accessed.
            return value != null;
        }
    }
}
