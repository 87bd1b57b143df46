/*
 * A function of two arguments that apply maps to R.
 */
package unnamed;

public interface BiFunction2<T, U, R> {
    R apply(T t, U u);
}
