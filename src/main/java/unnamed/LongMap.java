/*
 * Maps long keys to values in a chained hash table whose length is a power of two, starting at 64
 * and doubling when the entry count reaches three quarters of it. Lookups, inserts and removals
 * hash the key with indexFor to pick a bucket, then walk that bucket's linked list comparing keys
 * exactly.
 */
package unnamed;

/**
 * An associative array that maps longs to objects.
 */
public class LongMap<V> {
    private static final float LOAD_FACTOR = 0.75f;

    private Entry<V> table[];
    private int size;
    private int threshold;


    public static class Entry<V> {

        public final long key;
        public V value;
        public Entry<V> next;

        public Entry(long key, V value ) {
            this.key = key;
            this.value = value;
        }
    }

    public LongMap() {
        table = createTable(64);
        threshold = (int) (table.length * LOAD_FACTOR);
    }

    private void insertEntry(Entry<V> entry) {
        int i = indexFor(entry.key);
        // New entries are pushed onto the head of the bucket's chain.
        entry.next = table[i];
        table[i] = entry;
    }

    private static final <V> Entry<V>[] createTable(int size) {
        return new Entry[size];
    }

    private void resize() {
        Entry<V>[] currentTable = table;

        // Doubling keeps the length a power of two, so the mask in indexFor still works.
        table = createTable(currentTable.length << 1);
        threshold = (int) (table.length * LOAD_FACTOR);
        for (int j = 0; j < currentTable.length; j++) {
            Entry<V> entry = currentTable[j];
            while (entry != null) {
                // Saved first, because insertEntry overwrites entry.next while relinking the entry
                // into the new table.
                Entry<V> next = entry.next;
                insertEntry(entry);
                entry = next;
            }
        }

    }

    private final int indexFor(long key) {
        // mixes the bits of the low 32 bits of the key before masking them to the table size
        int truncKey = (int) key;
        // Only the low 32 bits are used, and the lowest bit is shifted out, so keys 2 and 3 both
        // give x = 1 and always share a bucket.
        int x = truncKey >>> 1;
        x ^= x >>> 20 ^ x >>> 12;
        return x & (table.length - 1);
    }

    public boolean containsKey(long key) {
        // A key mapped to null reports false.
        V value = get(key);
        return value != null;
    }

    public V get(long key) {
        for (Entry<V> entry = table[indexFor(key)]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                return entry.value;
            }

        }
        return null;
    }

    public V put(long key, V newValue) {
        for (Entry<V> entry = table[indexFor(key)]; entry != null; entry = entry.next) {
            if (entry.key == key) {
                V oldValue = entry.value;
                entry.value = newValue;
                return oldValue;
            }
        }

        size++;
        // The resize runs before insertion so the new entry lands in the enlarged table; with 64
        // buckets the 48th distinct key grows it to 128.
        if (size == threshold) {
            resize();
        }


        Entry<V> entry = new Entry<>(key, newValue);
        insertEntry(entry);
        return null;
    }

    public V remove(long key) {
        Entry<V> entry = table[indexFor(key)];
        Entry<V> prevEntry = null;
        while (entry != null) {
            Entry<V> nextEntry = entry.next;
            if (entry.key == key) {
                if (prevEntry == null) {
                    table[indexFor(key)] = entry.next;
                } else {
                    prevEntry.next = entry.next;
                }
                size--;
                return entry.value;
            }
            prevEntry = entry;
            entry = nextEntry;
        }
        return null;
    }

}
