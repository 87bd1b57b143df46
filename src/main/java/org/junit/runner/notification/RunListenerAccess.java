package org.junit.runner.notification;

/** Opens JUnit's package-private SynchronizedRunListener to the JUnit copies in package unnamed. */
public final class RunListenerAccess {
    private RunListenerAccess() {
    }

    public static RunListener synchronizedListener(RunListener listener, Object monitor) {
        return new SynchronizedRunListener(listener, monitor);
    }
}
