package unnamed;

import java.util.ArrayDeque;

/** Hands out free objects, building new ones through its factory; keeps at most {@code limit} returned ones. */
public class ObjectPool<T> {
    private final int limit;
    private final Factory2<T> factory;
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public ObjectPool(int limit, Factory2<T> factory) {
        this.limit = limit;
        this.factory = factory;
    }

    public synchronized T acquire() {
        T item = free.poll();
        return item != null ? item : factory.create();
    }

    public synchronized void release(T item) {
        if (free.size() < limit) {
            free.push(item);
        }
    }

    public interface Factory2<T> {
        T create();
    }
}
