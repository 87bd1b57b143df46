/*
 * Wraps another Hamcrest matcher. Matching and mismatch reporting pass straight through to it,
 * while the description gains a leading "is ". Static factories build the wrapper around a given
 * matcher, or around Hamcrest's instance-of and equality matchers.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.core.IsEqual;
import org.hamcrest.core.IsInstanceOf;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

import org.hamcrest.Factory;

/**
 * Decorates another Matcher, retaining the behaviour but allowing tests
 * to be slightly more expressive.
 */
public class IsMatcher<T> extends BaseMatcher<T> {
    private final Matcher<T> matcher;

    public IsMatcher(Matcher<T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public void describeTo(Description description) {
        // For a wrapped equalTo(5), the description reads "is <5>".
        description.appendText("is ").appendDescriptionOf(matcher);
    }

    @Override
    public boolean matches(Object arg) {
        return matcher.matches(arg);
    }

    @Override
    public void describeMismatch(Object item, Description mismatchDescription) {
        // Mismatch text comes only from the wrapped matcher, without the "is " prefix.
        matcher.describeMismatch(item, mismatchDescription);
    }

    @Factory
    public static <T> Matcher<T> isMatcher(Matcher<T> matcher) {
        return new IsMatcher<T>(matcher);
    }

    @Factory
    public static <T> Matcher<T> isInstanceOf(Class<T> type) {
        return isMatcher(IsInstanceOf.instanceOf(type));
    }

    @Deprecated
    @Factory
    public static <T> Matcher<T> isA(Class<T> type) {
        // Builds the same matcher as isInstanceOf. The only difference is that this method is
        // marked deprecated.
        return isMatcher(IsInstanceOf.instanceOf(type));
    }

    @Factory
    public static <T> Matcher<T> isEqualTo(T value) {
        return isMatcher(IsEqual.equalTo(value));
    }
}
