/*
 * Maps one primitive double to another, so no boxing occurs.
 */
package unnamed;

public interface DoubleFunction {
    double applyAsDouble(double value);
}
