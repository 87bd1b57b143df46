/*
 * Cached item with an id, state, active flag and chunk-index range.
 */
package unnamed;

public interface CacheItem {
    int getId();

    void release();

    void setState(int state);

    void setActive(boolean active);

    void setRange(int startChunkIndex, int endChunkIndex);
}
