/*
 * Wraps another ResultListener and hands accept and describeTo straight to it. Only dispatch adds
 * anything: after the wrapped listener has written its text, a Throwable argument also gets its
 * full stack trace appended to the same description. The two static factories build the same
 * wrapper and differ only in the bound they put on T.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.hamcrest.Description;

/** Matches a throwable as the given matcher does, and on a mismatch also prints its stack trace. */
public class ThrowableMatcherImpl<T extends Throwable> implements ResultListener<T> {
    private final ResultListener<T> matcher;

    public ThrowableMatcherImpl(ResultListener<T> matcher) {
        this.matcher = matcher;
    }

    public static <T extends Throwable> ResultListener<T> toThrowableMatcher(ResultListener<T> matcher) {
        return new ThrowableMatcherImpl<T>(matcher);
    }

    public static <T extends Exception> ResultListener<T> toExceptionMatcher(ResultListener<T> matcher) {
        return new ThrowableMatcherImpl<T>(matcher);
    }

    @Override
    public boolean accept(Object obj) {
        return matcher.accept(obj);
    }

    @Override
    public void describeTo(Description description) {
        matcher.describeTo(description);
    }

    @Override
    public void dispatch(Object obj, Description description) {
        matcher.dispatch(obj, description);
        // A null or non-Throwable argument skips this block, so the description holds only the
        // wrapped listener's text.
        if (obj instanceof Throwable) {
            StringWriter trace = new StringWriter();
            ((Throwable) obj).printStackTrace(new PrintWriter(trace));
            description.appendText("\nStacktrace was: ").appendText(trace.toString());
        }
    }

    @Override
    @Deprecated
    public void onDeprecated() {
    }
}
