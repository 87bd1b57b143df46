package unnamed;

public interface Resolver<T> {
	public T resolve(Object entry,
			ObjectFinder<T> complete);
}
