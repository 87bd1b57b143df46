/*
 * Builds ResultListener matchers out of other matchers: a conjunction over a list, matchers over
 * iterables (some item, every item, containing given items) and a substring matcher. The
 * combinators are anonymous CompositeMatcher subclasses. Only the conjunction from of() uses the
 * list CompositeMatcher holds, through matchesAny and describeComposite; the others pass an empty
 * list and match in their own matchesSafely. anyOf and allOfMatchers build one iterable matcher
 * per argument and join them with of().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.Description;

/** Factories of the copies' matchers: combinations, collection and string matchers. */
public final class CompositeHandlers {
    private CompositeHandlers() {
    }

    public static <T> GroupedMatcher.Typed<T> toTypedMatcher(ResultListener<? super T> m) {
        return new GroupedMatcher.Typed<T>(m);
    }

    public static <T> GroupedMatcher.Grouped<T> toGroupedMatcher(ResultListener<? super T> m) {
        return new GroupedMatcher.Grouped<T>(m);
    }

    /** Matches when every one of the matchers matches. */
    public static <T> ResultListener<T> of(List<ResultListener<? super T>> matchers) {
        return new CompositeMatcher<T>(matchers) {
            @Override
            public boolean matchesSafely(Object value) {
                // False stops at the first failing matcher, and true comes back only if none
                // fails, so an empty list matches any value.
                return matchesAny(value, false);
            }

            @Override
            public void describeTo(Description description) {
                // Describes the joined matchers in parentheses, such as (A and B).
                describeComposite(description, "and");
            }
        };
    }

    /** Matches an iterable holding at least one item that the matcher matches. */
    public static <T> ResultListener<Iterable<? super T>> toIterableMatcher(final ResultListener<? super T> m) {
        // The list passed up is empty; matching is done in matchesSafely with m, not by
        // matchesAny.
        return new CompositeMatcher<Iterable<? super T>>(new ArrayList<ResultListener<? super Iterable<? super T>>>()) {
            @Override
            public boolean matchesSafely(Object value) {
                // A value that is not an Iterable, null included, does not match, and neither does
                // an empty iterable.
                if (value instanceof Iterable) {
                    for (Object item : (Iterable<?>) value) {
                        if (m.accept(item)) {
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("a collection containing ").appendDescriptionOf(m);
            }
        };
    }

    /**
     * Wraps an equality matcher in toIterableMatcher, so it matches an iterable holding an item
     * equal to obj.
     */
    public static <T> ResultListener<Iterable<? super T>> hasItemOf(final T obj) {
        return toIterableMatcher(new CompositeMatcher<T>(new ArrayList<ResultListener<? super T>>()) {
            @Override
            public boolean matchesSafely(Object value) {
                // Null-safe equality: a null obj matches only null items.
                return obj == null ? value == null : obj.equals(value);
            }

            @Override
            public void describeTo(Description description) {
                description.appendValue(obj);
            }
        });
    }

    /** Matches an iterable holding each of the items. */
    @SafeVarargs
    public static <T> ResultListener<Iterable<T>> anyOf(T... t) {
        // One contains-check per argument, joined by of. anyOf("a", "b") matches ["b", "c", "a"]
        // but not ["a"]; with no arguments it matches any value.
        List<ResultListener<? super Iterable<T>>> all = new ArrayList<ResultListener<? super Iterable<T>>>();
        for (T item : t) {
            all.add(hasItemOf(item));
        }
        return of(all);
    }

    /** Matches an iterable in which each of the matchers matches some item. */
    @SafeVarargs
    public static <T> ResultListener<Iterable<T>> allOfMatchers(ResultListener<? super T>... m) {
        // Each matcher may be satisfied by a different item of the same iterable.
        List<ResultListener<? super Iterable<T>>> all = new ArrayList<ResultListener<? super Iterable<T>>>();
        for (ResultListener<? super T> each : m) {
            all.add(CompositeHandlers.<T>toIterableMatcher(each));
        }
        return of(all);
    }

    /** Matches an iterable all of whose items the matcher matches. */
    public static <T> ResultListener<Iterable<T>> everyItemOf(final ResultListener<T> matcher) {
        return new CompositeMatcher<Iterable<T>>(new ArrayList<ResultListener<? super Iterable<T>>>()) {
            @Override
            public boolean matchesSafely(Object value) {
                if (!(value instanceof Iterable)) {
                    return false;
                }
                // An empty iterable passes, as no item can fail.
                for (Object item : (Iterable<?>) value) {
                    if (!matcher.accept(item)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("every item is ").appendDescriptionOf(matcher);
            }
        };
    }

    public static ResultListener<String> containsString(final String s) {
        return new CompositeMatcher<String>(new ArrayList<ResultListener<? super String>>()) {
            @Override
            public boolean matchesSafely(Object value) {
                // instanceof rejects null and non-strings before contains runs.
                return value instanceof String && ((String) value).contains(s);
            }

            @Override
            public void describeTo(Description description) {
                description.appendText("a string containing ").appendValue(s);
            }
        };
    }
}
