package unnamed;

import org.junit.runners.model.FrameworkMethod;
import org.junit.rules.MethodRule;
import org.junit.runners.model.Statement;

import org.junit.internal.AssumptionViolatedException;

/**
 * Rule that reports the start, success, failure and end of each test statement
 * to hooks that subclasses may override.
 */
@Deprecated
public class NotifyingRule implements MethodRule {
    /**
     * {@inheritDoc}
     */
    @Override
    public Statement apply(final Statement next, FrameworkMethod method, Object test) {
        return new Statement() {

            @Override
            public void evaluate() throws Throwable {
                starting(method);
                try {
                    next.evaluate();
                    succeeded(method);
                } catch (AssumptionViolatedException e) {
                    throw e;
                } catch (Throwable e) {
                    failed(e, method);
                    throw e;
                } finally {
                    finished(method);
                }
            }
        };
    }

    /**
     * Override to act before the test runs.
     * 
     * @param method
     *            test method
     */
    public void starting(FrameworkMethod method) {
        // do nothing
    }

    /**
     * Override to act after the test, whether it passed or not.
     * 
     * @param method
     *            test method
     */
    public void finished(FrameworkMethod method) {
        // do nothing
    }

    /**
     * Override to notify about successful test execution.
     * 
     * @param method
     *            test method
     */
    public void succeeded(FrameworkMethod method) {
        // do nothing
    }

    /**
     * Override to notify about failure of the test.
     * 
     * @param throwable
     *            The test failure.
     * @param method
     *            The test method.
     */
    public void failed(Throwable throwable, FrameworkMethod method) {
        // do nothing
    }
}
