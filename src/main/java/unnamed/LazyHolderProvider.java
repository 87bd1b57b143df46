package unnamed;

public class LazyHolderProvider extends LazyProvider {
    private final Class<?> type;
    private final boolean useCache;
    private final Object lock = new Object();

    private volatile TestRunner cached;

    public LazyHolderProvider(Class<?> type) {
        this(type, true);
    }

    public LazyHolderProvider(Class<?> type, boolean useCache) {
        this.type = type;
        this.useCache = useCache;
    }

    @Override
    public TestRunner getRunner() {
        if (cached == null) {
            synchronized (lock) {
                if (cached == null) {
                    cached = new ResolverFactory(useCache).resolve(type);
                }
            }
        }
        return cached;
    }
}
