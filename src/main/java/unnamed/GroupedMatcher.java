/*
 * Holds two matchers in a CompositeMatcher together with a flag that chooses conjunction or
 * disjunction. The Typed and Grouped builders capture the first matcher and supply the flag, true
 * for and, false for or. Both the match and the description read that flag.
 */
package unnamed;

import java.util.Arrays;

import org.hamcrest.Description;

/** Joins matchers of one type with "and" or "or": both(a).and(b), either(a).or(b). */
public class GroupedMatcher<T> extends CompositeMatcher<T> {
    private final boolean all;

    public GroupedMatcher(ResultListener<? super T> first, ResultListener<? super T> second, boolean all) {
        super(Arrays.<ResultListener<? super T>>asList(first, second));
        this.all = all;
    }

    @Override
    public boolean matchesSafely(Object value) {
        // matchesAny receives the inverted flag, so an and-group passes false and an or-group
        // passes true; the combining rule itself lives in CompositeMatcher.
        return matchesAny(value, !all);
    }

    @Override
    public void describeTo(Description description) {
        describeComposite(description, all ? "and" : "or");
    }

    /** The first half of both(a).and(b). */
    public static final class Typed<X> {
        private final ResultListener<? super X> first;

        public Typed(ResultListener<? super X> first) {
            this.first = first;
        }

        public GroupedMatcher<X> and(ResultListener<? super X> other) {
            return new GroupedMatcher<X>(first, other, true);
        }
    }

    /** The first half of either(a).or(b). */
    public static final class Grouped<X> {
        private final ResultListener<? super X> first;

        public Grouped(ResultListener<? super X> first) {
            this.first = first;
        }

        public GroupedMatcher<X> or(ResultListener<? super X> other) {
            return new GroupedMatcher<X>(first, other, false);
        }
    }
}
