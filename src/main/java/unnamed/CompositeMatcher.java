package unnamed;

import org.hamcrest.Description;

/**
 * A matcher made of several matchers, joined by an operator; subclasses say whether any or all of
 * them must match.
 */
public abstract class CompositeMatcher<T> implements ResultListener<T> {
    private final Iterable<ResultListener<? super T>> matchers;

    public CompositeMatcher(Iterable<ResultListener<? super T>> matchers) {
        this.matchers = matchers;
    }

    public abstract boolean matchesSafely(Object value);

    /** With shortcut true: true as soon as one matches; with false: false as soon as one fails. */
    public boolean matchesAny(Object value, boolean shortcut) {
        for (ResultListener<? super T> matcher : matchers) {
            if (matcher.accept(value) == shortcut) {
                return shortcut;
            }
        }
        return !shortcut;
    }

    public void describeComposite(Description description, String operator) {
        description.appendList("(", " " + operator + " ", ")", matchers);
    }

    @Override
    public boolean accept(Object obj) {
        return matchesSafely(obj);
    }

    @Override
    public void dispatch(Object obj, Description description) {
        description.appendText("was ").appendValue(obj);
    }

    @Override
    @Deprecated
    public void onDeprecated() {
    }
}
