/*
 * Static facade in which each factory only forwards to another class. The deprecated methods all
 * forward to CompositeHandlers. The two methods that are not deprecated, for throwables and
 * exceptions, forward to ThrowableMatcherImpl.
 */
package unnamed;

public class Matchers {

    @Deprecated
    public static <T> GroupedMatcher.Typed<T> toTypedMatcher(ResultListener<? super T> m) {
        return CompositeHandlers.toTypedMatcher(m);
    }

    @Deprecated
    public static <T> ResultListener<Iterable<? super T>> toIterableMatcher(ResultListener<? super T> m) {
        return CompositeHandlers.toIterableMatcher(m);
    }

    /**
     * Not deprecated; wraps a listener typed to a Throwable subtype through ThrowableMatcherImpl.
     */
    public static <T extends Throwable> ResultListener<T> toThrowableMatcher(ResultListener<T> m) {
        return ThrowableMatcherImpl.toThrowableMatcher(m);
    }

    @Deprecated
    public static <T> GroupedMatcher.Grouped<T> toGroupedMatcher(ResultListener<? super T> m) {
        return CompositeHandlers.toGroupedMatcher(m);
    }

    /**
     * Varargs: the values arrive as an array and are passed on unchanged.
     */
    @Deprecated
    public static <T> ResultListener<Iterable<T>> anyOf(T... t) {
        return CompositeHandlers.anyOf(t);
    }

    @Deprecated
    public static ResultListener<String> containsString(String s) {
        return CompositeHandlers.containsString(s);
    }

    @Deprecated
    public static <T> ResultListener<Iterable<T>> everyItemOf(ResultListener<T> matcher) {
        return CompositeHandlers.everyItemOf(matcher);
    }

    @Deprecated
    public static <T> ResultListener<Iterable<? super T>> hasItemOf(T obj) {
        return CompositeHandlers.hasItemOf(obj);
    }

    /**
     * Accepts any number of element listeners and returns one listener over an Iterable of that
     * element type.
     */
    @Deprecated
    public static <T> ResultListener<Iterable<T>> allOfMatchers(ResultListener<? super T>... m) {
        return CompositeHandlers.allOfMatchers(m);
    }

    /**
     * Exception-typed counterpart of toThrowableMatcher, served by the same implementation class.
     */
    public static <T extends Exception> ResultListener<T> toExceptionMatcher(ResultListener<T> m) {
        return ThrowableMatcherImpl.toExceptionMatcher(m);
    }
}
