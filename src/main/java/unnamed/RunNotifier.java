/*
 * Sends test-run events to registered listeners. Each listener is stored in wrapped form unless
 * its class is marked thread-safe. Each fire method builds a ListenerNotifier that calls one
 * callback on every listener. An exception from a listener becomes a Failure, which is then
 * reported to the listeners that handled the event without throwing. pleaseStop sets a flag that
 * fireTestStarted checks before notifying.
 */
package unnamed;

import org.junit.runner.notification.RunListenerAccess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.StoppedByUserException;

/**
 * A <code>RunNotifier</code> is used to inform the current {@link RunListener}s
 * of events that occur during a Runner run.
 */
public class RunNotifier {
    /**
     * A copy-on-write list lets a notification loop run over a snapshot while listeners are added
     * or removed.
     */
    private final List<RunListener> listeners = new CopyOnWriteArrayList<RunListener>();

    /**
     * Volatile so that a stop requested from another thread is seen by the next fireTestStarted.
     */
    private volatile boolean stopped = false;

    /**
     * Wraps a listener that is not marked as thread-safe.
     */
    public RunListener wrapListener(RunListener listener) {
        if (listener.getClass().isAnnotationPresent(RunListener.ThreadSafe.class)) {
            return listener;
        }
        // Any listener not annotated ThreadSafe is passed, together with this notifier, to
        // RunListenerAccess.synchronizedListener.
        return RunListenerAccess.synchronizedListener(listener, this);
    }

    public void addListener(RunListener listener) {
        Objects.requireNonNull(listener, "Cannot add a null listener");
        listeners.add(wrapListener(listener));
    }

    public void addFirstListener(RunListener listener) {
        Objects.requireNonNull(listener, "Cannot add a null listener");
        // Inserting at index 0 means this listener is notified before all earlier-added ones.
        listeners.add(0, wrapListener(listener));
    }

    public void removeListener(RunListener listener) {
        Objects.requireNonNull(listener, "Cannot remove a null listener");
        // Removal searches for the wrapped form, since that is what was stored. It matches only if
        // the new wrapper compares equal to the stored one.
        listeners.remove(wrapListener(listener));
    }

    public void fireTestRunStarted(final Description description) {
        new ListenerNotifier() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testRunStarted(description);
            }
        }.run();
    }

    public void fireTestRunFinished(final Result result) {
        new ListenerNotifier() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testRunFinished(result);
            }
        }.run();
    }

    /**
     * @throws StoppedByUserException thrown if a user has requested that the test run stop
     */
    public void fireTestStarted(final Description description) throws StoppedByUserException {
        // Once stop is requested, no listener receives testStarted and the caller gets
        // StoppedByUserException instead.
        if (stopped) {
            throw new StoppedByUserException();
        }
        new ListenerNotifier() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testStarted(description);
            }
        }.run();
    }

    public void fireTestFailure(Failure failure) {
        // Goes through reportFailures with the full listener list, so a listener that throws here
        // is handled like one that throws during any other event.
        reportFailures(listeners, Arrays.asList(failure));
    }

    public void fireTestAssumptionFailed(final Failure failure) {
        new ListenerNotifier() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testAssumptionFailure(failure);
            }
        }.run();
    }

    public void fireTestIgnored(final Description description) {
        new ListenerNotifier() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testIgnored(description);
            }
        }.run();
    }

    public void fireTestFinished(final Description description) {
        new ListenerNotifier() {
            @Override
            public void notifyListener(RunListener each) throws Exception {
                each.testFinished(description);
            }
        }.run();
    }

    /**
     * Ask that the tests run stop before starting the next test.
     */
    public void pleaseStop() {
        stopped = true;
    }

    public static List<RunListener> getListeners(RunNotifier notifier) {
        // Returns the live list, not a copy.
        return notifier.listeners;
    }

    /**
     * Reports each failure to the given listeners; nothing happens when there are no failures.
     */
    private void reportFailures(final List<RunListener> listeners, final List<Failure> failures) {
        // The empty check ends the chain. run always calls reportFailuresOf, and each round passes
        // only the listeners that did not throw. If every listener throws, the next round iterates
        // an empty list and produces no failures.
        if (!failures.isEmpty()) {
            new ListenerNotifier(listeners) {
                @Override
                public void notifyListener(RunListener each) throws Exception {
                    for (Failure failure : failures) {
                        each.testFailure(failure);
                    }
                }
            }.run();
        }
    }

    public static void reportFailuresOf(RunNotifier notifier, List<RunListener> listeners, List<Failure> failures) {
        notifier.reportFailures(listeners, failures);
    }

    public abstract class ListenerNotifier {
        private final List<RunListener> listeners;

        public ListenerNotifier() {
            // By default, notifies every listener currently registered with the enclosing
            // notifier.
            this(getListeners(RunNotifier.this));
        }

        public ListenerNotifier(List<RunListener> listeners) {
            this.listeners = listeners;
        }

        /**
         * Overriden to call the correct method on the
         * {@link RunListener}.
         *
         * @param listener the listener to be notified
         * @throws Exception rethrown from the listener
         */
        public abstract void notifyListener(RunListener listener) throws Exception;

        public void run() {
            final List<RunListener> capturedListeners = listeners;
            final int size = capturedListeners.size();
            // Both lists are sized for the worst case, in which every listener either succeeds or
            // fails.
            List<RunListener> safeNotifiedListeners = new ArrayList<RunListener>(size);
            List<Failure> failuresFromNotify = new ArrayList<Failure>(size);

            for (RunListener listener : capturedListeners) {
                try {
                    notifyListener(listener);
                    safeNotifiedListeners.add(listener);
                } catch (Exception e) {
                    // The listener's exception is attributed to the test mechanism, not to a test.
                    failuresFromNotify.add(new Failure(Description.TEST_MECHANISM, e));
                }
            }
            // Example: of three listeners, the second throws. The first and third then receive
            // testFailure for that exception, and the second does not.
            reportFailuresOf(RunNotifier.this, safeNotifiedListeners, failuresFromNotify);
        }
    }

}
