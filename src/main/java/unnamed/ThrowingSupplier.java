/*
 * Supplies a double and may throw the checked type E.
 */
package unnamed;

public interface ThrowingSupplier<E extends Throwable> {
    double get() throws E;
}
