/*
 * Defines a double-valued function of an int index and a double value, plus a helper that adapts a
 * one-argument DoubleFunction into this form.
 */
package unnamed;

public interface IndexedDoubleFunction {

    class IndexedDoubleFunctions {
        private IndexedDoubleFunctions() {
        }

        public static IndexedDoubleFunction wrap(DoubleFunction function) {
            Preconditions3.requireNonNull(function);
            // Ignores the index and applies the function to the value only.
            return new IndexedDoubleFunction() {
                @Override
                public double applyAsDouble(int i, double d) {
                    return function.applyAsDouble(d);
                }
            };
        }
    }

    /**
     * Receives an int index and a double value; implementations may ignore either, as the wrap
     * adapter does with the index.
     */
    double applyAsDouble(int i, double d);
}
