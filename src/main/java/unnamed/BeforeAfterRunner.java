/*
 * Wraps a statement with the test class's static @BeforeClass and @AfterClass methods and reports
 * their errors to a RunNotifier against one Description. evaluate runs the before methods, then
 * the statement, and runs the after methods in every case, including when a before method fails
 * and the statement is skipped.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.internal.AssumptionViolatedException;
import org.junit.internal.runners.TestClass;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;

/**
 * Runs the static before methods, the statement and the static after methods,
 * reporting failures to the notifier.
 */
@Deprecated
public class BeforeAfterRunner {
    private RunNotifier notifier;

    private TestClass testClass;

    private Description description;

    private final Runnable statement;

    public BeforeAfterRunner(RunNotifier notifier, TestClass testClass, Description description, Runnable statement) {
        this.notifier = notifier;
        this.testClass = testClass;
        this.description = description;
        this.statement = statement;
    }

    /**
     * An assumption failure in a before method skips the statement without reporting a failure.
     * Any other throwable, first unwrapped from InvocationTargetException, is reported and also
     * skips the statement. The first before method that fails stops the rest.
     */
    private void runBefores() throws FailedBefore {
        try {
            try {
                for (Method before : testClass.getAnnotatedMethods(BeforeClass.class)) {
                    before.invoke(null);
                }
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (AssumptionViolatedException e) {
            throw new FailedBefore();
        } catch (Throwable e) {
            addFailure(e);
            throw new FailedBefore();
        }
    }

    /**
     * Each after method is invoked even when an earlier one fails, and each failure is reported
     * separately.
     */
    private void runAfters() {
        for (Method after : testClass.getAnnotatedMethods(AfterClass.class)) {
            try {
                after.invoke(null);
            } catch (InvocationTargetException e) {
                addFailure(e.getTargetException());
            } catch (Throwable e) {
                addFailure(e);
            }
        }
    }

    public void addFailure(Throwable e) {
        notifier.fireTestFailure(new Failure(description, e));
    }

    public void evaluate() {
        try {
            runBefores();
            // An exception from the statement is not caught here; it leaves evaluate after the
            // after methods have run.
            runStatement();
        } catch (FailedBefore e) {
            // a before method failed; the statement is skipped
        } finally {
            runAfters();
        }
    }

    public void runStatement() {
        statement.run();
    }

    /** Marks a failed static before method (JUnit's own FailedBefore is package-private). */
    private static class FailedBefore extends Exception {
        private static final long serialVersionUID = 1L;
    }
}
