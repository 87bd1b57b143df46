package unnamed;

/** Looks at one object of a graph: what it yields for a class, and which classes to pass over. */
public interface ObjectFinder<T> {
    T resolve(Object target, Class<?> type) throws Exception;

    boolean shouldSkip(Class<?> type);
}
