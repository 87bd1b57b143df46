/*
 * Bundles independent methods with no fields. There are static greeting printers that ignore their
 * arguments, clock checks that compare successive System.currentTimeMillis readings and print
 * which ordering held, and Date factories returning the current instant. A set of methods each
 * always throw a RuntimeException wrapping a checked Exception with the message Failed, and the
 * rest are ten-iteration empty loops. No method calls another, so they can be called in any order
 * and on any instance.
 */
package unnamed;

import java.util.Date;

public class ExceptionProbe {

    /**
     * Static, so no instance is needed; the args parameter is unused, and the method only writes
     * Hello and a line separator to System.out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: a baseline, one read for the less-than test and another for the
     * equality test. With a baseline of 200, reads of 200 then 201 end in the moving-forward line.
     */
    public void compareClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            // Reached only when the wall clock is set back between the baseline and the next read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so the catch always runs and the method never completes
     * normally.
     */
    public void failWithException() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            // The original Exception is kept as the cause, so getCause() on the thrown exception
            // returns it with its Failed message and stack trace.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds; nothing is shared
     * between calls.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDate() {
        return new Date();
    }

    public void raiseError() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeTime() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void abortWithError() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTime() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap pattern as failWithException; callers see only a RuntimeException and
     * need no throws clause.
     */
    public void throwRuntime() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newTimestamp() {
        return new Date();
    }

    public void verifyTime() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any of the three lines can appear on any call; the outcome is printed, not returned.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the second re-read equals the baseline, as happens when the reads fall
            // in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date buildDate() {
        return new Date();
    }

    public void forceFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Returns the current instant as a new Date; two calls made in the same millisecond hold equal
     * values.
     */
    public Date nowDate() {
        return new Date();
    }

    /**
     * Like the other failure methods, it throws a RuntimeException with a checked Exception as its
     * cause on every call.
     */
    public void rethrowError() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void testTimeFlow() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with a local counter; no fields, arguments or output are involved.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    public void backoffLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }

    /**
     * Last of the no-op loops; returning after ten iterations is its only observable behavior.
     */
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }
}
