/*
 * A JUnit rule that records failures instead of stopping at the first one. checkThat and
 * checkThatWithReason run an assertion through runCollecting, which stores any Throwable and lets
 * the test go on. After the test, verify throws every collected error through
 * MultipleFailureException.assertEmpty, or nothing if none were added.
 */
package unnamed;

import org.hamcrest.Matcher;
import org.junit.Assert;
import org.junit.rules.Verifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.runners.model.MultipleFailureException;

public class ErrorCollector2 extends Verifier {
    private List<Throwable> errors = new ArrayList<Throwable>();

    public void addError(Throwable error) {
        errors.add(error);
    }

    @Override
    public void verify() throws Throwable {
        MultipleFailureException.assertEmpty(errors);
    }

    public <T> T runCollecting(Callable<T> callable) {
        T result = null;
        try {
            result = callable.call();
        } catch (Throwable e) {
            addError(e);
        }
        return result;
    }

    public <T> void checkThat(final T value, final Matcher<T> matcher) {
        // Uses an empty reason, so the failure message shows only the matcher's description.
        checkThatWithReason("", value, matcher);
    }

    public <T> void checkThatWithReason(final String reason, final T value, final Matcher<T> matcher) {
        runCollecting(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                Assert.assertThat(reason, value, matcher);
                return value;
            }
        });
    }
}
