package unnamed;

public interface IntBiFunction<R> {
    R apply(int i, int i2);

    class Factory2 {
        private Factory2() {
        }

        public static <R> IntBiFunction<R> of(final IntMapper<? extends R> intMapper) {
            Preconditions3.requireNonNull(intMapper);
            // Ignores the first argument and maps only the second one
            return new IntBiFunction<R>() {
                @Override // unnamed.IntBiFunction
                public R apply(int start, int end) {
                    return intMapper.apply(end);
                }
            };
        }
    }
}
