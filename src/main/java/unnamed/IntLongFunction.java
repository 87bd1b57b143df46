package unnamed;

/**
 * Represents a function that accepts an int and a long and produces a result.
 */
public interface IntLongFunction<R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param i the first function argument
     * @param j the second function argument
     * @return the function result
     */
    R apply(int i, long j);

    class IntLongFunctionFactory {

        private IntLongFunctionFactory() {
        }

        public static <R> IntLongFunction<R> of(LongMapper<? extends R> mapper) {
            // The mapper is checked once, when the function is created, not on each apply.
            Preconditions3.checkNotNull(mapper);
            return new IntLongFunction<R>() {
                @Override
                public R apply(int i, long j) {
                    // The int argument i is ignored; only j reaches the mapper.
                    return mapper.map(j);
                }
            };
        }

    }

}
