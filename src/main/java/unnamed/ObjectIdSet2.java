/*
 * Keeps a concurrent set of object ids in open-addressed tables of atomic slots. add inserts into
 * the current table. When a probe run finds no room, add publishes a fresh, larger table that
 * holds only the new id, so earlier ids are no longer reported by contains. clear and
 * clearIfContains likewise swap in an empty table. The volatile field lets every thread see the
 * most recently published table.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;

public class ObjectIdSet2 {
    
    private static final int INITIAL_BITS = 5;
    private static final int MAX_BITS = 11;

    private volatile Table table = new Table(INITIAL_BITS);

    public void add(AnyObjectId id) {
        Table cur = table;
        if (!cur.insert(id)) {
            // Grows by one bit on each overflow, up to MAX_BITS; once at 11 bits, each replacement
            // table keeps 2048 slots.
            Table next = new Table(Math.min(cur.bits + 1, MAX_BITS));
            next.insert(id);
            table = next;
        }
    }

    public boolean contains(AnyObjectId id) {
        return table.contains(id);
    }

    public void clear() {
        table = new Table(INITIAL_BITS);
    }

    public void clearIfContains(AnyObjectId id) {
        if (contains(id)) {
            clear();
        }
    }

    public static class Table {

        private static final int PROBE_LIMIT = 8;

        private final AtomicReferenceArray<ObjectId> slots;
        private final int shift;

        public final int bits;

        public Table(int bits) {
            // bits = 11 => slots.length() = 2048, shift = 32 - 11 = 21
            slots = new AtomicReferenceArray<>(1 << bits);
            shift = Integer.SIZE - bits;
            this.bits = bits;
        }

        private int slotIndex(AnyObjectId id) {
            // The top bits of the hash pick the slot: with bits = 5 the shift is 27, so the index
            // falls in 0..31.
            return id.hashCode() >>> shift;
        }

        public boolean insert(AnyObjectId id) {
            int slot = slotIndex(id);
            int probe = 0;
            while (probe < PROBE_LIMIT) {
                ObjectId existing = slots.get(slot);
                if (existing == null) {
                    if (slots.compareAndSet(slot, null, id.copy())) {
                        return true;
                    }
                    // lost the race for this slot; re-read it without advancing
                    continue;
                }
                if (AnyObjectId.isEqual(existing, id)) {
                    return true;
                }
                if (++slot == slots.length()) {
                    slot = 0;
                }
                probe++;
            }
            // Reached after PROBE_LIMIT occupied slots that held other ids; the caller then
            // replaces the table.
            return false;
        }

        public boolean contains(AnyObjectId id) {
            int slot = slotIndex(id);
            for (int probe = 0; probe < PROBE_LIMIT; probe++) {
                ObjectId existing = slots.get(slot);
                if (existing == null) {
                    // A table only ever gains ids, so an empty slot ends the run: the id was never
                    // placed past it.
                    return false;
                }
                if (AnyObjectId.isEqual(existing, id)) {
                    return true;
                }
                if (++slot == slots.length()) {
                    slot = 0;
                }
            }
            return false;
        }
    }
}
