/*
 * A JUnit Request that builds the Runner for one class on the first getRunner call, using
 * double-checked locking on a volatile field so concurrent callers share a single runner.
 */
package unnamed;

import org.junit.runner.Request;
import org.junit.runner.Runner;

public class LazyHolderProvider extends Request {
    private final Class<?> type;
    private final boolean useCache;
    private final Object lock = new Object();

    private volatile Runner cached;

    public LazyHolderProvider(Class<?> type) {
        // Caching is on by default.
        this(type, true);
    }

    public LazyHolderProvider(Class<?> type, boolean useCache) {
        this.type = type;
        this.useCache = useCache;
    }

    @Override
    public Runner getRunner() {
        if (cached == null) {
            synchronized (lock) {
                if (cached == null) {
                    cached = new ResolverFactory(useCache).safeRunnerForClass(type);
                }
            }
        }
        return cached;
    }
}
