package unnamed;

import java.util.Date;

/**
 * Static greeting helpers plus instance helpers that read the system clock, throw wrapped
 * exceptions or run empty loops. No instance state is kept, so any instance behaves the same.
 */
public class DemoUtils2 {

    /**
     * Ignores args, which may be null or empty. Every sayHello variant prints the same single
     * line.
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

    /**
     * Each call builds a new Date at millisecond precision, so a caller can mutate its copy
     * without affecting other callers.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockForward() {

        // Wall-clock time, which can move backwards when the system clock is adjusted.
        long before = System.currentTimeMillis();

        // The second reading is used only for this test. The equality test below takes a third,
        // later reading.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // This is common when the reads fall within the same millisecond, e.g. before = 1000
            // and third reading = 1000.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from before, including a lower one if the
            // clock was set back after the second read.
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
            // The checked exception becomes the cause, so the message reads "java.lang.Exception:
            // Failed" and the stack trace keeps the original.
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Wraps a checked exception in a RuntimeException; always throws.
     */
    public void raiseWrapped() {
        try {
            // Same wrapping as failWithRuntime. Callers need no throws clause and see only the
            // unchecked RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockStill() {
        long before = System.currentTimeMillis();

        // Same three-reading order as verifyClockForward: the "stood still" test compares a later
        // reading than this one.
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
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockDrift() {
        long before = System.currentTimeMillis();

        // Two separate reads can land in different milliseconds, so the outcome of one call need
        // not repeat on the next.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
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
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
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

    public Date getSnapshotDate() {
        return new Date();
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

    public Date getTimestamp() {
        return new Date();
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
    public void verifyClockProgress() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getPresentDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    /**
     * Takes a clock reading, then compares fresh readings against it
     * and prints whether the system clock went backwards, stood still
     * or moved forward.
     */
    public void verifyClockDirection() {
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
     * Ten empty iterations with no side effect. The JIT compiler may drop the loop, so its running
     * time is not a dependable delay.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations only and never sleeps or blocks the thread.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
