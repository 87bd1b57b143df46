/*
 * Set of byte-array paths stored in a power-of-two table with open addressing and linear probing.
 * PathHasher computes a multiply-by-31 hash over a path, either whole or one '/'-delimited segment
 * at a time. Callers pass the hash to each lookup; it must equal PathHasher.computeHash over the
 * same bytes, because rehash recomputes hashes that way. intern stores a length-exact array or
 * returns the equal entry already present. It doubles the table when size reaches half the
 * capacity, which keeps an empty slot for every probe loop to stop at.
 */
package unnamed;

import org.eclipse.jgit.util.RawParseUtils;

/**
 * 字节路径集合，使用开放寻址线性探测哈希。
 */
public class PathByteSet {
    /**
     * 为切成更小段而遍历字节路径的工具类。
     */
    public static class PathHasher {
        /**
         * 待哈希的路径字节
         */
        private byte[] data;
        /**
         * data 的结束位置（不含）
         */
        private int end;
        /**
         * 当前待哈希字节位置
         */
        private int pos;
        /**
         * 当前哈希值
         */
        private int hash;

        /**
         * @param bytes 路径字节
         * @param length data 中前多少字节需要哈希
         */
        public PathHasher(byte[] bytes, int length) {
            reset(bytes, length);
        }

        public int getHash() {
            return hash;
        }

        /**
         * 计算下一段哈希。若 {@link #hasMore()} 为 false，行为未定义。
         *
         * @return 截至下一个 '/' 之前的路径哈希
         */
        public int nextSegmentHash() {
            int ptr = pos;
            do {
                // The do-while always consumes at least one byte, so a '/' at pos is folded in
                // before scanning to the next one. For "a/b", the first call hashes 'a' and the
                // second hashes "/b", ending equal to computeHash over the whole path.
                hash = 31 * hash + data[ptr++];
            } while (ptr != end && data[ptr] != '/');
            pos = ptr;
            return hash;
        }

        /**
         * Shows the hashed part and the remaining part split at pos, with each byte cast to a
         * char.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < pos; i++) {
                sb.append((char) data[i]);
            }
            sb.append(" | ");
            for (int i = pos; i < end; i++) {
                sb.append((char) data[i]);
            }
            return sb.toString();
        }

        public int computeHash() {
            // Continues from pos, so after some nextSegmentHash calls it finishes the same
            // whole-path hash.
            while (pos < end) {
                hash = 31 * hash + data[pos++];
            }
            return hash;
        }

        public boolean hasMore() {
            return pos < end;
        }

        /**
         * 复用新的 PathHasher
         *
         * @param bytes  路径字节
         * @param length 指定 data 中前多少字节需要哈希
         */
        public void reset(byte[] bytes, int length) {
            // Zeroes pos and hash so one instance can be reused, as rehash does for every entry.
            data = bytes;
            end = length;
            pos = 0;
            hash = 0;
        }

        public int getPos() {
            return pos;
        }
    }

    /**
     * Shared scratch hasher used only by rehash.
     */
    private PathHasher hasher = new PathHasher(null, 0);
    private int size;

    /**
     * Capacity minus one; ANDing a hash with it gives a home slot and wraps probes around the
     * table.
     */
    private int mask;

    /**
     * Half the capacity; intern grows the table when size reaches it.
     */
    private int threshold;

    /**
     * Null slots are empty; entries are never removed.
     */
    private byte[][] table;

    /**
     * 根据期望容量分配底层哈希表
     *
     * @param cap 请求容量
     */
    public PathByteSet(int cap) {
        // highestOneBit's result is used as the shift distance: cap 3 gives 5, then 4, then 1 << 4
        // = 16 slots, and cap 1 gives 2.
        allocate(1 << (Integer.highestOneBit(cap * 2 - 1)));
    }

    /**
     * 搜索已存在条目。
     *
     * @param buf  路径数组
     * @param blen 数组长度
     * @param hash 路径哈希
     * @return 已存在条目，或 null
     */
    private byte[] findEntry(byte[] buf, int blen, int hash) {
        // Probes from the home slot until a null slot, which always exists because the table is at
        // most half full.
        int j = hash & mask;
        byte[][] t = table;
        for (byte[] e; (e = t[j]) != null; j = (j + 1) & mask)
            if (equalsPrefix(e, buf, blen))
                return e;
        return null;
    }

    /**
     * Reinserts every old entry into a table twice the size with recomputed hashes; placeEntry
     * skips equality checks because entries are already distinct.
     */
    private void rehash() {
        byte[][] src = table;
        int cap = src.length;
        allocate(cap << 1);
        for (byte[] e : src) {
            if (e != null) {
                hasher.reset(e, e.length);
                placeEntry(e, hasher.computeHash());
            }
        }
    }

    private int indexOf(byte[] bs) {
        int j = new PathHasher(bs, bs.length).computeHash() & mask;
        byte[][] t = table;
        int index = 0;
        // Returns how many slots past its home slot a path sits, not the slot number: 0 when
        // undisplaced, 1 after one collision, -1 if absent.
        for (byte[] e; (e = t[j]) != null; j = ++j & mask, index++)
            if (equalsPrefix(e, bs, bs.length))
                return index;
        return -1;
    }

    private static byte[] copyPrefix(byte[] buf, int blen) {
        // When blen equals the array length, the caller's own array object is returned and stored.
        if (buf.length == blen)
            return buf;

        byte[] n = new byte[blen];
        System.arraycopy(buf, 0, n, 0, blen);
        return n;
    }

    private static boolean equalsPrefix(byte[] a, byte[] B, int blen) {
        // The stored entry's length must equal blen exactly. The query array may be longer, so
        // "a/b" matches the first 3 bytes of "a/bc".
        if (a.length == blen && B.length >= blen) {
            for (int i = 0; i < blen; i++) {
                if (a[i] != B[i])
                    return false;
            }
            return true;
        }
        return false;
    }

    private void allocate(int cap) {
        // Keeps at least two slots so the half-capacity threshold is at least 1.
        if (cap < 2)
            cap = 2;
        threshold = cap >> 1;
        mask = cap - 1;
        table = new byte[cap][];
    }

    /**
     * 将条目放入底层哈希表。
     *
     * @param path 路径条目
     * @param hash 路径哈希
     */
    private void placeEntry(byte[] path, int hash) {
        int j = hash & mask;
        byte[][] t = table;
        while (t[j] != null)
            j = (j + 1) & mask;
        t[j] = path;
    }

    /**
     * 将路径放入集合（长度不符时复制前缀）。
     *
     * @param buf  路径数组
     * @param blen 数组长度
     * @param hash 路径哈希
     * @return 存入集合的路径，若相同路径已存在则返回既有路径。
     */
    public byte[] intern(byte[] buf, int blen, int hash) {
        int j = hash & mask;
        byte[][] t = table;
        for (byte[] e; (e = t[j]) != null; j = ++j & mask) {
            if (equalsPrefix(e, buf, blen))
                return e;
        }
        buf = copyPrefix(buf, blen);
        // size already counts the new path. With 16 slots the threshold is 8, so the eighth
        // distinct path doubles the table to 32 first; j is then stale, so the path is placed by
        // hash instead.
        if (++size == threshold) {
            rehash();
            placeEntry(buf, hash);
        } else {
            t[j] = buf;
        }
        return buf;
    }

    /**
     * @return 集合中不同路径数量
     */
    public int getSize() {
        return size;
    }

    /**
     * @return 无序路径数组
     */
    public byte[][] toArray() {
        // size equals the number of non-null slots; the order follows table slot order.
        byte[][] a = new byte[size][];
        int i = 0;
        for (byte[] e : table) {
            if (e != null)
                a[i++] = e;
        }
        return a;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (byte[] i : table) {
            if (i != null) {
                // A length above 1 means an entry already follows the '[' and needs a separator.
                if (sb.length() > 1)
                    sb.append(" , ");
                sb.append('"');
                sb.append(RawParseUtils.decode(i));
                sb.append('"');
                sb.append('(');
                sb.append(indexOf(i));
                sb.append(')');
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * 判断集合中是否存在指定路径。
     *
     * @param bs 路径字节。
     * @param bl `bs` 中表示实际路径的长度，剩余字节会被忽略。
     * @param hc 路径哈希值。
     * @return 集合中已存在该路径时返回 `true`。
     */
    public boolean contains(byte[] bs, int bl, int hc) {
        return findEntry(bs, bl, hc) != null;
    }

    /**
     * @return 集合是否为空
     */
    public boolean isEmpty() {
        return 0 == size;
    }
}
