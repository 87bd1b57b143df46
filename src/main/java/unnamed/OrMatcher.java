package unnamed;

import org.hamcrest.Description;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hamcrest.Factory;

/**
 * Composite matcher that joins its matchers with "or".
 *
 * @param <T> the type of the object being tested
 */
public class OrMatcher<T> extends CompositeMatcher<T> {
    public OrMatcher(final Iterable<ResultListener<? super T>> matchers) {
        super(matchers);
    }

    /**
     * Creates an {@link OrMatcher}.
     *
     * @param <T>     the type of the object being tested
     * @return the or matcher
     */
    @Factory
    public static <T> OrMatcher<T> anyOf(
            final ResultListener<T> matcher1,
            final ResultListener<? super T> matcher2,
            final ResultListener<? super T> matcher3,
            final ResultListener<? super T> matcher4,
            final ResultListener<? super T> matcher5) {
        final List<ResultListener<? super T>> matchers = new ArrayList<>();
        matchers.add(matcher1);
        matchers.add(matcher2);
        matchers.add(matcher3);
        matchers.add(matcher4);
        matchers.add(matcher5);
        return anyOf(matchers);
    }

    /**
     * Creates an {@link OrMatcher}.
     *
     * @param <T>     the type of the object being tested
     * @param matchers the matchers
     * @return the or matcher
     */
    @Factory
    public static <T> OrMatcher<T> anyOf(
            final Iterable<ResultListener<? super T>> matchers) {
        return new OrMatcher<>(matchers);
    }

    /**
     * Creates an {@link OrMatcher}.
     *
     * @param <T>     the type of the object being tested
     * @param matchers the matchers
     * @return the or matcher
     */
    @Factory
    public static <T> OrMatcher<T> anyOf(
            final ResultListener<? super T>... matchers) {
        return OrMatcher.<T>anyOf(Arrays.asList(matchers));
    }

    /**
     * Creates an {@link OrMatcher}.
     *
     * @param <T>     the type of the object being tested
     * @return the or matcher
     */
    @Factory
    public static <T> OrMatcher<T> anyOf(
            final ResultListener<T> matcher1,
            final ResultListener<? super T> matcher2,
            final ResultListener<? super T> matcher3,
            final ResultListener<? super T> matcher4) {
        final List<ResultListener<? super T>> matchers = new ArrayList<>();
        matchers.add(matcher1);
        matchers.add(matcher2);
        matchers.add(matcher3);
        matchers.add(matcher4);
        return anyOf(matchers);
    }

    /**
     * Creates an {@link OrMatcher}.
     *
     * @param <T>     the type of the object being tested
     * @return the or matcher
     */
    @Factory
    public static <T> OrMatcher<T> anyOf(final ResultListener<T> matcher1,
                                         final ResultListener<? super T> matcher2) {
        final List<ResultListener<? super T>> matchers = new ArrayList<>();
        matchers.add(matcher1);
        matchers.add(matcher2);
        return anyOf(matchers);
    }

    /**
     * Creates an {@link OrMatcher}.
     *
     * @param <T>     the type of the object being tested
     * @return the or matcher
     */
    @Factory
    public static <T> OrMatcher<T> anyOf(final ResultListener<T> matcher1,
                                         final ResultListener<? super T> matcher2,
                                         final ResultListener<? super T> matcher3) {
        final List<ResultListener<? super T>> matchers = new ArrayList<>();
        matchers.add(matcher1);
        matchers.add(matcher2);
        matchers.add(matcher3);
        return anyOf(matchers);
    }

    /**
     * Creates an {@link OrMatcher}.
     *
     * @param <T>      the type of the object being tested
     * @param matcher1 matcher 1
     * @param matcher2 matcher 2
     * @param matcher3 matcher 3
     * @param matcher4 matcher 4
     * @param matcher5 matcher 5
     * @param matcher6 matcher 6
     * @return the or matcher
     */
    @Factory
    public static <T> OrMatcher<T> anyOf(
            final ResultListener<T> matcher1,
            final ResultListener<? super T> matcher2,
            final ResultListener<? super T> matcher3,
            final ResultListener<? super T> matcher4,
            final ResultListener<? super T> matcher5,
            final ResultListener<? super T> matcher6) {
        final List<ResultListener<? super T>> matchers = new ArrayList<>();
        matchers.add(matcher1);
        matchers.add(matcher2);
        matchers.add(matcher3);
        matchers.add(matcher4);
        matchers.add(matcher5);
        matchers.add(matcher6);
        return anyOf(matchers);
    }

    @Override
    public void describeTo(final Description description) {
        describeComposite(description, "or");
    }

    @Override
    public boolean matchesSafely(final Object value) {
        return matchesAny(value, true);
    }
}
