package unnamed;

/** The finder behind CachingLoader: an entry is its own value, and no class is passed over. */
public class ValueLoader implements ObjectFinder<Object> {
    @Override
    public Object resolve(Object target, Class<?> type) {
        return target;
    }

    @Override
    public boolean shouldSkip(Class<?> type) {
        return false;
    }
}
