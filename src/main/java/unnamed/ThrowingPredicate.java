/*
 * A test on a value that may fail with the checked type E.
 */
package unnamed;

public interface ThrowingPredicate<T, E extends Throwable> {
    boolean test(T value) throws E;
}
