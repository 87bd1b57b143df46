/*
 * Wraps a JUnit Test so onStart runs before the wrapped test and onFinish after it, both inside
 * TestResult.runProtected. Subclasses override the two empty hooks.
 */
package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Protectable;
import junit.framework.Test;
import junit.framework.TestResult;

public class GuardedTask extends TestDecorator {

    public GuardedTask(Test params) {
        super(params);
    }

    @Override
    public void run(final TestResult runner) {
        try {
            runner.runProtected(this, new Protectable() {
                @Override
                public void protect() throws Exception {
                    // There is no finally, so if onStart or basicRun throws, onFinish is skipped.
                    onStart();
                    basicRun(runner);
                    onFinish();
                }
            });
        } catch (Throwable throwable) {
            // runProtected records ordinary failures and errors on the TestResult itself, so this
            // catch only receives what it lets escape, and sneakyThrow passes that on unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public void onStart() throws Exception {}

    public void onFinish() throws Exception {}

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
