package unnamed;

public interface Resolver<T> {
	public T resolve(Object entry,
			Callback3<T> complete);
}
