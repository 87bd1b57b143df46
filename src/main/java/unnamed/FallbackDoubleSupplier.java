/*
 * Supplies a double from a ThrowingSupplier and returns a fixed fallback whenever that call
 * throws. The factory method of uses 0.0 as the fallback, and withFallback takes the fallback as
 * an argument.
 */
package unnamed;

public interface FallbackDoubleSupplier {

  double get();

  class FallbackDoubleFactory {

    private FallbackDoubleFactory() {
    }

    public static FallbackDoubleSupplier of(ThrowingSupplier<Throwable> primary) {
      return withFallback(primary,0.);
    }

    public static FallbackDoubleSupplier withFallback(ThrowingSupplier<Throwable> primary,double fallback) {
      return  new FallbackDoubleSupplier() {
        @Override
        public double get() {
          try {
            return primary.get();
          } catch(Throwable ignored) {
            return fallback;
          }
        }
      };
    }

  }
}
