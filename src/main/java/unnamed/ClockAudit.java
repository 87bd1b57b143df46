/*
 * Groups small helpers that share no state, since the class has no fields: static methods that
 * print a fixed greeting and ignore their array argument, instance methods that return a fresh
 * Date for the present moment, methods that always end by throwing an unchecked exception, methods
 * that read the system clock more than once and print which way it moved, and short counting
 * loops. No method calls another, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class ClockAudit {
    /**
     * The flag array is never read, so every call prints Hello followed by the platform line
     * separator, whatever the array holds, including null.
     */
    public static void printHello(String[] flag) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] params) {
        System.out.println("Hello");
    }

    public static void showHello(String[] envValues) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] blkDevs) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] inputs) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] record) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] configs) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds since the epoch, so two
     * calls can return different values, and a caller that changes its copy does not affect later
     * results.
     */
    public Date readCurrentDate() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause. The wrapper's message is the cause's
     * toString, java.lang.Exception: Failed, and getCause returns the original.
     */
    public void failOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    /**
     * Each comparison reads the clock afresh. Trace with start 1000: the first re-read gives 1000,
     * which is not less; the second re-read gives 1001, which is not equal; so the else branch
     * prints the forward message even though the clock had not moved at the first re-read. A clock
     * set backwards between reads prints the first message.
     */
    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date obtainDate() {
        return new Date();
    }

    public Date loadDate() {
        return new Date();
    }

    /**
     * This is the same three-way check as checkClockSkew. Its output depends only on the wall
     * clock seen by System.currentTimeMillis, which can move backwards when the system time is
     * adjusted.
     */
    public void verifyTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchClockDate() {
        return new Date();
    }

    public void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTime() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void monitorTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readTimestamp() {
        return new Date();
    }

    public Date readTime() {
        return new Date();
    }

    public Date getTimeValue() {
        return new Date();
    }

    public void auditClockFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date captureDate() {
        return new Date();
    }

    public void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing is slept, returned or stored, so the only
     * effect is the time the loop takes.
     */
    public void pauseTick() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The same ten-step count written as a while loop. savedStatus runs from 0 to 10 and is
     * discarded on return.
     */
    public void spinWait() {
        int savedStatus = 0;
        while (savedStatus < 10) {
            savedStatus++;
        }
    }

    public void idleLoop() {
        for (int lvl = 0; lvl < 10; ++lvl) {
        }
    }

    public void waitBrief() {
        for (int n = 0; n < 10; ++n) {
        }
    }

    public void busyPause() {
        for (int counter = 0; counter < 10; ++counter) {
        }
    }

    /**
     * Ten empty iterations; radix serves only as the loop counter.
     */
    public void idleDelay() {
        for (int radix = 0; radix < 10; ++radix) {
        }
    }
}
