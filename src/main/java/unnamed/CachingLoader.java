/*
 * Answers get by handing the id and a ValueLoader to a BoundedCache built with 5 and returning its
 * result; the elapsed milliseconds print only above a fixed threshold.
 */
package unnamed;

public class CachingLoader implements Loader {
    private final Resolver<Object> cache = new BoundedCache(5);
    private final ObjectFinder<Object> loader = new ValueLoader();

    @Override
    public Object get(Object id) {
        long start = System.currentTimeMillis();
        Object value = this.cache.resolve(id, this.loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083335L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }
}
