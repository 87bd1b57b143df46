/*
 * Memoizes finder lookups in a LinkedHashMap that drops its least recently used entry once more
 * than size are held. resolve is synchronized, so one lookup runs at a time.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Resolves an entry through the finder once and keeps the results of the last {@code size} entries. */
public class BoundedCache implements Resolver<Object> {
    private final Map<Object, Object> results;

    public BoundedCache(final int size) {
        // The true argument orders by access: with size 2, put a, put b, read a, put c evicts b.
        results = new LinkedHashMap<Object, Object>(size, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > size;
            }
        };
    }

    @Override
    public synchronized Object resolve(Object entry, ObjectFinder<Object> finder) {
        // containsKey rather than a null check, so cached null results are not looked up again.
        if (results.containsKey(entry)) {
            return results.get(entry);
        }
        Object result = null;
        if (entry != null && !finder.shouldSkip(entry.getClass())) {
            try {
                result = finder.resolve(entry, entry.getClass());
            } catch (Exception e) {
                ErrorHandler.handle(e);
                // A failed lookup is not cached, so the next call tries again.
                return null;
            }
        }
        results.put(entry, result);
        return result;
    }
}
