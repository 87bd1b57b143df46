/*
 * Hamcrest matcher that succeeds when at least one element of an Iterable satisfies an item
 * matcher. On a miss it records every element's mismatch, separated by commas. The static
 * factories build one such matcher, or combine several with AllOf so that each given value or
 * matcher must be met by some element.
 */
package unnamed;

import org.hamcrest.Description;

import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeDiagnosingMatcher;
import org.hamcrest.core.AllOf;
import org.hamcrest.core.IsEqual;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.Factory;

/**
 * Tests if any element of {@code Iterable<E>} satisfies the given matcher.
 *
 */
public class CollectionContaining<T> extends TypeSafeDiagnosingMatcher<Iterable<? super T>> {

    private final Matcher<? super T> matcher;

    public CollectionContaining(Matcher<? super T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("a collection containing ").appendDescriptionOf(matcher);
    }

    @Override
    public boolean matchesSafely(Iterable<?  super T> collection, Description mismatchDescription) {
        // Puts a separator only between entries. For example, equalTo(3) against [1, 2] yields
        // "was <1>, was <2>".
        boolean isPastFirst = false;

        for (Object item : collection) {
            if (matcher.matches(item)) {
                // Stops at the first element that matches, so later elements are neither tested
                // nor described.
                return true;
            }

            if (isPastFirst) {
                mismatchDescription.appendText(", ");
            }
            matcher.describeMismatch(item, mismatchDescription);
            isPastFirst = true;
        }

        // An empty iterable never matches and leaves the mismatch description empty.
        return false;
    }

    @Factory
    public static <T> Matcher<Iterable<? super T>> containing(Matcher<? super T> itemMatcher) {
        return new CollectionContaining<T>(itemMatcher);
    }

    @Factory
    public static <T>  Matcher<Iterable<T>> hasValues(@SuppressWarnings("unchecked") T... items) {
        // Builds one hasValue matcher per item, combined below with AllOf. Order and repeats are
        // not checked: hasValues(1, 1) matches [1].
        List<Matcher<Iterable<? super T>>> all = new ArrayList<>(items.length);
        for (T item : items) {
            // The cast goes through Matcher<?> because the generic types do not line up directly.
            all.add((Matcher<Iterable<? super T>>) (Matcher<?>) CollectionContaining.hasValue(item));
        }
        return (Matcher<Iterable<T>>)(Matcher<?>) AllOf.allOf((List) all);
    }

    @Factory
    public static <T> Matcher<Iterable<? super T>> hasValue(T value) {
        return new CollectionContaining<T>(IsEqual.equalTo(value));
    }

    @Factory
    public static <T> Matcher<Iterable<T>> hasMatchers(@SuppressWarnings("unchecked") Matcher<? super T>... itemMatchers) {
        // Same combination as hasValues, but the caller supplies each element matcher directly
        // instead of an equality check.
        List<Matcher<Iterable<? super T>>> all = new ArrayList<>(itemMatchers.length);
        for (Matcher<? super T> itemMatcher : itemMatchers) {
            all.add((Matcher<Iterable<? super T>>) (Matcher<?>) new CollectionContaining<T>(itemMatcher));
        }
        return  (Matcher<Iterable<T>>)(Matcher<?>) AllOf.allOf((List) all);
    }
}
