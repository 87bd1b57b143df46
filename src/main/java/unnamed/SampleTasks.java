package unnamed;

import java.util.Date;

/**
 * Static greeting helpers plus instance helpers for clock reads, wrapped exceptions and empty
 * loops. The class holds no fields, so results never depend on the instance used.
 */
public class SampleTasks {

    /**
     * args is never read, so null, empty or any contents give the same output. All sayHello
     * variants print the identical line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWarmly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBriefly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSoftly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGently(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloKindly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPlainly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloClearly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFirmly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSimply(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFinally(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockForward() {
        // Wall-clock reading. System clock adjustments can make a later reading smaller than this
        // one.
        long before = System.currentTimeMillis();

        // This second reading feeds only the "less than" test. The equality test below reads the
        // clock a third time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Expected when both reads fall in the same millisecond, e.g. before = 5000 and third
            // reading = 5000.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third reading is below before, if the clock was set back after
            // the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockStill() {
        // Same sequence as verifyClockForward: up to three clock reads, with the last two compared
        // separately against this one.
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
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause yields the message "java.lang.Exception: Failed" and keeps
            // the original stack trace under "Caused by".
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh mutable Date on each call. Changing it does not affect values returned to
     * other callers.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockSkew() {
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
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no side effect. The JIT compiler may remove the loop entirely, so
     * it provides no dependable delay.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockDrift() {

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
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockJump() {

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
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void throwError() {
        // Always throws, so no statement after a call to this method is reached.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockTick() {
        // Millisecond resolution means back-to-back reads often match, making "stood still" a
        // frequent result.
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
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockOrder() {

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
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockBehavior() {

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
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures the current time and returns it as a Date object.
     *
     * The returned value reflects the system time at the moment
     * it was obtained.  Subsequent calls may produce different
     * values as time advances.
     */
    public Date getSnapshotDate() {
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Performs only ten empty iterations and never sleeps or yields the thread.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
