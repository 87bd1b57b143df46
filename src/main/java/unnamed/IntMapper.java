/*
 * Declares a function that takes a primitive int, so the argument is never boxed.
 */
package unnamed;

public interface IntMapper<R> {
    R apply(int value);
}
