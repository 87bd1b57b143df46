package unnamed;

/**
 * <p>This interface defines a mapping from long values to results of type R.</p>
 *
 * @param <R> the result type of the mapping function
 */
public interface LongMapper<R> {

    /**
     * Mapping function long -> R.
     * @param value the input value
     * @return mapped result
     */
    R map(long value);

   /**
    * Static factories only; the private constructor blocks instantiation.
    */
   class Mappers {

       private Mappers() {
       }

       /**
        * Wraps a function into a LongMapper's instance.
        * @see #ofWithDefault(ThrowingLongFunction, Object)
        * @param function The function to be used.
        * @return The wrapping <code>LongMapper</code> instance.
        * @param <R> The return type of the function.
        */
       public static <R> LongMapper<R> of(ThrowingLongFunction<? extends R, Throwable> function) {
           // A failing function makes map return null.
           return ofWithDefault(function, null);
       }

       /**
        * Wraps a function into a LongMapper's instance.
        * @see #of(ThrowingLongFunction)
        * @param function The function to be used.
        * @param defaultValue default return value, can be a <code>null</code>.
        * @return The wrapping <code>LongMapper</code> instance.
        * @param <R> The return type of the function.
        */
       public static <R> LongMapper<R> ofWithDefault(
               ThrowingLongFunction<? extends R, Throwable> function, R defaultValue) {
           // Each call returns a new mapper holding this function and defaultValue.
           return new LongMapper<R>() {
               @Override
               public R map(long value) {
                   // Any Throwable, errors included, becomes defaultValue, so map never throws; a
                   // null result from the function is passed through unchanged.
                   try {
                       return function.apply(value);
                   } catch (Throwable t) {
                       return defaultValue;
                   }
               }
           };
       }
   }
}
