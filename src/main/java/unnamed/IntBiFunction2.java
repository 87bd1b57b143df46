/*
 * Declares a three-argument function whose first argument is a primitive int. It also offers a
 * helper that adapts a two-argument BiFunction2 by ignoring that int.
 */
package unnamed;

public interface IntBiFunction2<T, U, R> {
    R apply(int i, T t, U u);

    class IntBiFunctions {
        private IntBiFunctions() {}

        public static <T, U, R> IntBiFunction2<T, U, R> fromBiFunction(
                BiFunction2<? super T, ? super U, ? extends R> biFunction) {
            Preconditions3.checkNotNull(biFunction);
            return new IntBiFunction2<T, U, R>() {
                @Override
                public R apply(int i, T t, U u) {
                    return biFunction.apply(t, u);
                }
            };
        }
    }
}
