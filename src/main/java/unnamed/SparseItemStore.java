/*
 * Keeps cache items keyed by their own id in an Android SparseArray and lets callers look up,
 * change state or chunk range, detach or release them by media period id. take removes an item
 * without releasing it, while release and releaseAll both remove items and call their release.
 * Updates on an id with no item are silently ignored.
 */
package unnamed;

import android.util.SparseArray;

public class SparseItemStore<T extends CacheItem> {
    private final SparseArray<T> items = new SparseArray<>();

    public void put(T item) {
        // Removing first replaces any item with the same id; the replaced item is not released.
        this.items.remove(item.getId());
        this.items.put(item.getId(), item);
    }

    public T take(int mediaPeriodId) {
        T item = get(mediaPeriodId);
        if (item == null) {
            return null;
        }
        this.items.remove(mediaPeriodId);
        return item;
    }

    public void releaseAll() {
        // Clearing before releasing the clone empties the store first, and iteration runs over the
        // copy, so changes to items during release do not disturb the loop.
        SparseArray<T> sparseArrayClone = this.items.clone();
        this.items.clear();
        for (int i = 0; i < sparseArrayClone.size(); i++) {
            T itemEntry = sparseArrayClone.get(sparseArrayClone.keyAt(i));
            itemEntry.release();
        }
    }

    public void setState(int mediaPeriodId, int state) {
        T cacheItem = get(mediaPeriodId);
        if (cacheItem == null) {
            return;
        }
        cacheItem.setState(state);
        // After its state is set, the item is also marked inactive.
        cacheItem.setActive(false);
    }

    public void release(int mediaPeriodId) {
        T cacheItem = take(mediaPeriodId);
        if (cacheItem == null) {
            return;
        }
        cacheItem.release();
    }

    public boolean contains(int mediaPeriodId) {
        return get(mediaPeriodId) != null;
    }

    public T get(int mediaPeriodId) {
        return (T) this.items.get(mediaPeriodId);
    }

    public void setRange(int mediaPeriodId, int startChunkIndex, int endChunkIndex) {
        T cacheItem = get(mediaPeriodId);
        if (cacheItem == null) {
            return;
        }
        // Setting a range also forces the item's state to 3 before the chunk indices are applied.
        cacheItem.setState(3);
        cacheItem.setRange(startChunkIndex, endChunkIndex);
    }
}
