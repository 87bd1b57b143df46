/*
 * Gathers small independent demo routines with no fields and no calls between them: static Hello
 * printers that ignore args, instance methods that wrap a checked Exception in a RuntimeException,
 * methods returning a new Date, methods comparing successive currentTimeMillis readings, and empty
 * ten-iteration loops. Bodies within each kind are identical, so results differ only by the clock.
 * Every instance method can be called in any order on any instance.
 */
package unnamed;

import java.util.Date;

public class SampleUtils3 {
    /**
     * Writes Hello plus the platform line separator to System.out; the array is unused, so null is
     * accepted.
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
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * before is read once, but each branch test reads the clock anew, so the equality check
     * compares before with a value taken after the less-than check.
     */
    public void checkTimeFlow() {
        long before = System.currentTimeMillis();
        // Can only be true if the system clock is adjusted backward mid-call, as currentTimeMillis
        // follows wall time rather than a monotonic source.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Always ends in an unchecked RuntimeException whose cause is an Exception with message
     * Failed; the try exists only to convert the checked type, and stack traces show both.
     */
    public void failWithWrapped() {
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
    /**
     * Returns a newly allocated Date at the current millisecond; the object is mutable and owned
     * by the caller.
     */
    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }
    
    /**
     * Identical to getCurrentDate; two back-to-back calls may return equal but never identical
     * Date objects.
     */
    public Date getNow() {
        Date date = new Date();
        return date;
    }
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getTimestamp() {
        Date date = new Date();
        return date;
    }
    
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkTimeFlow; its printed line depends only on the clock,
     * never on instance state.
     */
    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date fetchDate() {
        Date date = new Date();
        return date;
    }

    public void checkMonotonicTime() {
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
     * Despite its name, nothing is caught from a caller; the exception is created here and wrapped
     * immediately.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeTimeDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date readClock() {
        Date date = new Date();
        return date;
    }
    public Date makeDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Each call prints exactly one of the three messages, since the branches are exclusive and
     * exhaustive.
     */
    public void testTimeProgress() {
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
        Date date = new Date();
        return date;
    }

    public void abortWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date obtainDate() {
        Date date = new Date();
        return date;
    }

    public void inspectClockStep() {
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
     * Same new-Date body as createDate; there is no caching, so each call sees the clock at that
     * moment.
     */
    public Date buildDate() {
        Date date = new Date();
        return date;
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void monitorTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void assertTimeAdvances() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date produceDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Catching Exception covers the thrown object itself, so the catch branch always runs and the
     * method never returns normally.
     */
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ten increments of a local counter with no side effects; the JIT may remove the loop, so it
     * guarantees no delay.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    
    // Spin for 10 iterations
    public void busyWait() {
        // Body matches spinIdle; the iteration count is fixed at ten and ignores any input.
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    //spin for 10 iterations
    public void idleLoop() {
        // Returns after the counter reaches 10; nothing outside the method can observe the loop.
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
