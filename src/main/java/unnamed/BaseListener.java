package unnamed;

public interface BaseListener<T> {
}
