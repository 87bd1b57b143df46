/*
 * Collects standalone demo routines with no shared state: static methods that print Hello and
 * ignore their arguments, and instance methods that either throw a wrapped exception, return the
 * current Date, compare successive clock readings, or run an empty ten-step loop. Methods within
 * each group have identical bodies, so any one can replace another, and none depends on call
 * order.
 */
package unnamed;

import java.util.Date;

public class SampleTasks5 {
    /**
     * Prints Hello on its own line; args is never read, so null or empty arrays are accepted.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    public static void showHi(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause; the outer message is
     * java.lang.Exception: Failed and getCause().getMessage() gives Failed.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a fresh mutable Date for the current millisecond, so callers may modify it without
     * affecting other callers.
     */
    public Date getNowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrap-and-rethrow as raiseError.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading, then reads the clock again for each comparison, so the two tests compare
     * before against different later values.
     */
    public void checkClockTick() {
        long before = System.currentTimeMillis();
        // Only possible if the wall clock is set backward between readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither later reading passes its test; for example before 1000, first
            // fresh reading 1000 and second reading 1001 land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date fetchCurrentDate() {
        Date date = new Date();
        return date;
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the checkClockTick comparison, with the same three separate clock reads.
     */
    public void verifyTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockSkew() {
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
     * Each call returns a distinct Date instance, even when two calls land in the same millisecond
     * and compare equal.
     */
    public Date makeTimestamp() {
        Date date = new Date();
        return date;
    }

    public Date readDate() {
        Date date = new Date();
        return date;
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date buildDate() {
        Date date = new Date();
        return date;
    }

    public Date createNowDate() {
        Date date = new Date();
        return date;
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

    public void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void assertClockAdvance() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void monitorTimeStep() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    //pause for 10 iterations
    public void pauseBriefly() {
        // The loop body is empty and i is unused afterward, so the JIT may remove it; it gives no
        // measurable or guaranteed delay.
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    //pause for 10 iterations
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    //iterate 10 times
    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    //iterate 10 times
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Same empty loop as pauseBriefly: ten increments of a local counter with no observable
     * effect.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void waitTenSteps() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void noopLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void churnCpu() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Despite looping, this never yields the thread; it finishes with no side effects.
     */
    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
    /**
     * Reads and writes no state, so changing the count alters only timing.
     */
    public void dwellLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
