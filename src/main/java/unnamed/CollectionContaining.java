package unnamed;

import org.hamcrest.core.IsEqual;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.Factory;

/**
 * Tests if any element of {@code Iterable<E>} satisfies the given matcher.
 *
 */
public class CollectionContaining<T> extends SafeDiagnosingMatcher<Iterable<? super T>> {

    private final ResultListener<? super T> matcher;

    public CollectionContaining(ResultListener<? super T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public void describeTo(Description2 description) {
        description.appendText("a collection containing ").appendDescriptionOf(matcher);
    }

    @Override
    public boolean matchesSafely(Iterable<?  super T> collection, Description2 mismatchDescription) {
        boolean isPastFirst = false;

        for (Object item : collection) {
            if (matcher.matches(item)) {
                return true;
            }

            if (isPastFirst) {
                mismatchDescription.appendText(", ");
            }
            matcher.describeMismatch(item, mismatchDescription);
            isPastFirst = true;
        }

        return false;
    }

    @Factory
    public static <T> ResultListener<Iterable<? super T>> containing(ResultListener<? super T> itemMatcher) {
        return new CollectionContaining<T>(itemMatcher);
    }

    @Factory
    public static <T>  ResultListener<Iterable<T>> hasValues(@SuppressWarnings("unchecked") T... items) {
        List<ResultListener<Iterable<? super T>>> all = new ArrayList<>(items.length);
        for (T item : items) {
            all.add((ResultListener<Iterable<? super T>>) (ResultListener<?>) CollectionContaining.hasValue(item));
        }
        return (ResultListener<Iterable<T>>)(ResultListener<?>) AllOfMatcher.allOf(all);
    }

    @Factory
    public static <T> ResultListener<Iterable<? super T>> hasValue(T value) {
        return new CollectionContaining<T>(IsEqual.equalTo(value));
    }

    @Factory
    public static <T> ResultListener<Iterable<T>> hasMatchers(@SuppressWarnings("unchecked") ResultListener<? super T>... itemMatchers) {
        List<ResultListener<Iterable<? super T>>> all = new ArrayList<>(itemMatchers.length);
        for (ResultListener<? super T> itemMatcher : itemMatchers) {
            all.add((ResultListener<Iterable<? super T>>) (ResultListener<?>) new CollectionContaining<T>(itemMatcher));
        }
        return  (ResultListener<Iterable<T>>)(ResultListener<?>) AllOfMatcher.allOf(all);
    }
}
