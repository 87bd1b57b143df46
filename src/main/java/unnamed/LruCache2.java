/*
 * A size-bounded map that tracks recency with a shared tick counter. get and put stamp entries
 * with the next tick. When put pushes the size past capacity, trimToSize snapshots the ticks,
 * sorts newest first and drops every entry past trimSize. trimToSize only runs under the lock: put
 * skips trimming if another thread holds the lock, while resize holds the lock and enters again
 * through ReentrantLock.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.annotations.NonNull;

/**
 * 带容量上限的缓存：超出容量时按最近访问顺序缩减到目标大小
 */
public class LruCache2<K, V> {
    // 缓存条目存储（线程安全）
    private Map<K, Entry<K, V>> map;
    // 缓存数量限制
    private volatile int capacity;
    // 缩容后的目标大小
    private int trimSize;
    // 锁对象
    private Lock lock;

    /**
     * Validation runs before any field is set, so a bad ratio throws before capacity or trimSize
     * are ever assigned.
     */
    public LruCache2(int maxSize, float shrinkRatio) {
        lock = new ReentrantLock();
        map = new ConcurrentHashMap<>();
        // 校验缩容比例合法性
        validateShrinkRatio(shrinkRatio);

        this.capacity = maxSize;
        // Worked example: capacity 10 and ratio 0.25 give 10 × 0.75 = 7.5, truncated to 7 kept
        // entries.
        int target = computeTrimSize(maxSize, shrinkRatio);

        this.trimSize = target;
    }

    /**
     * 校验缩容比例
     *
     * @param shrinkRatio 缩容比例（0~1）
     */
    private static void validateShrinkRatio(float shrinkRatio) {
        // Both bounds are exclusive, so ratios of exactly 0 or 1 are rejected along with anything
        // outside them.
        if (shrinkRatio <= 0 || shrinkRatio >= 1) {
            StringStore stringStore = StringStore.getInstance();
            String format = MessageFormat.format(stringStore.loadFactorMessage,
                    shrinkRatio
            );
            throw new IllegalArgumentException(format);
        }
    }

    private void trimToSize() {
        // tryLock makes a concurrent put skip the trim rather than wait; the map can stay over
        // capacity until a later put or resize trims it.
        if (lock.tryLock()) {
            try {
                List<Entry<K, V>> entries = new ArrayList<>(map.values());
                for (Entry<K, V> kvEntry : entries) {
                    // Copying each live tick into a private field keeps the sort keys fixed even
                    // while get keeps updating lastAccessed, which keeps the comparator consistent
                    // during the sort.
                    kvEntry.takeSnapshot();
                }
                // 按最后访问序号降序排序（最近访问的在前，旧数据在后）
                entries.sort(Comparator.comparingLong(
                        entry -> -Entry.getSnapshotAccessed(entry)
                ));
                // 从第trimSize位开始移除超出的旧数据
                for (int i = trimSize; i < entries.size(); i++) {
                    // Example: with trimSize 7 and 11 entries, indexes 7 to 10 are removed, which
                    // are the four oldest by snapshot tick.
                    map.remove(Entry.getKey(entries.get(i)));
                }
            } finally {
                lock.unlock();
            }
        }
    }

    // 全局访问计数器（用于记录访问顺序）
    private volatile long accessCounter = 0;
    /**
     * Each call returns a larger tick, so a higher value means a more recent access.
     */
    private long nextTick() {
        return ++accessCounter;
    }
    /**
     * A hit also counts as an access, refreshing the entry's tick so a trim keeps it.
     */
    public V get(Object key) {
        Entry<K, V> v = map.get(key);
        if (v != null) {
            long tick = nextTick();
            Entry.setLastAccessed(v, tick);
            return (V) Entry.getValue(v);
        }
        return null;
    }

    /**
     * ConcurrentHashMap rejects null keys and values. Putting an existing key replaces its entry
     * with a fresh tick, and the method returns the given value, not the previous one.
     */
    public V put(@NonNull K key, @NonNull V value) {
        // 1. 生成最新的访问序号
        long tick = nextTick();
        // 2. 构建条目
        Entry<K, V> entry = new Entry<K, V>(key, value, tick);
        map.put(key, entry);
        // A trim starts only when the size is strictly above capacity; filling the cache exactly
        // to capacity does not trim.
        if (map.size() > capacity) {
            trimToSize();
        }
        return value;
    }

    /**
     * 调整缓存容量和缩容比例
     *
     * @param capacity    新的容量
     * @param shrinkRatio 新的缩容比例（0~1）
     */
    public void resize(int capacity, float shrinkRatio) {
        // Validation, the field updates and the trim all run under the lock, so a concurrent trim
        // never sees a capacity and trimSize pair that only half changed.
        int target;
        lock.lock();
        try {
            // 校验新比例合法性
            validateShrinkRatio(shrinkRatio);
            // 更新容量和目标缩容大小
            this.capacity = capacity;
            target = computeTrimSize(capacity, shrinkRatio);
            this.trimSize = target;

            // 条目数已达到新容量时立即执行缩容
            if (map.size() >= this.capacity) {
                trimToSize();
            }
        } finally {
            lock.unlock();
        }
    }

    public int size() {
        return map.size();
    }

    /**
     * 计算缩容后的目标大小
     *
     * @param capacity    总容量
     * @param shrinkRatio 缩容比例
     * @return 目标保留大小
     */
    private static int computeTrimSize(int capacity, float shrinkRatio) {
        // 保留个数 = 总容量 * (1 - 缩容比例)
        return (int) (capacity * (1.0f - shrinkRatio));
    }

    // ==================== 内部类：缓存条目 ====================
    public static class Entry<K, V> {
        private final K key;
        private final V value;
        /**
         * volatile so that a tick written by get on one thread is visible when trimToSize takes
         * its snapshot on another.
         */
        private volatile long lastAccessed; // 最后访问序号
        // 用于trimToSize的快照（避免排序时数据变化）
        private long snapshotAccessed;

        /**
         * 构造缓存条目
         *
         * @param key          键
         * @param value        值
         * @param lastAccessed 最后访问序号
         */
        public Entry(K key, V value, long lastAccessed) {
            this.key = key;
            this.value = value;
            this.lastAccessed = lastAccessed;
        }

        public static void setLastAccessed(Entry v, long lastAccessed) {
            v.lastAccessed = lastAccessed;
        }

        /**
         * 返回排序用的最后访问序号快照
         *
         * @return 快照值
         */
        public static long getSnapshotAccessed(Entry entry) {
            return entry.snapshotAccessed;
        }

        public static Object getValue(Entry v) {
            return v.value;
        }

        public static Object getKey(Entry entry) {
            return entry.key;
        }

        @Override
        public String toString() {
            return "Entry [lastAccessed=" +
                    lastAccessed +
                    ", key=" +
                    key +
                    ", value=" +
                    value +
                    "]";
        }

        public void takeSnapshot() {
            this.snapshotAccessed = this.lastAccessed;
        }
    }
}
