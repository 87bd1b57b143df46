/*
 * Blocks callers of awaitSignal on the object monitor until signal sets the shared flag; reset
 * clears it again.
 */
package unnamed;

public class SignalGate {
    private volatile boolean signaled;

    public synchronized void awaitSignal() throws InterruptedException {
        // The loop rechecks the flag after each wakeup, so a spurious wakeup resumes waiting.
        while (!signaled) {
            wait();
        }
    }

    public synchronized void signal() {
        boolean wasSignaled = signaled;
        signaled = true;
        if (!wasSignaled) {
            notify();
        }
    }

    public synchronized void reset() {
        signaled = false;
    }

    public synchronized void setSignaled(boolean newValue) {
        if (newValue) {
            signal();
        } else {
            reset();
        }
    }
}
