/*
 * Groups independent methods that share no state. The static methods print a fixed greeting and
 * ignore their arguments. The clock methods compare successive System.currentTimeMillis readings
 * and print which case held, and the Date methods return a new Date for the current instant.
 * failWithException always throws an unchecked wrapper, and the loop methods count to ten with no
 * effect. No method depends on another or on call order.
 */
package unnamed;

import java.util.Date;

public class DateProbe {
    /**
     * Static and never reads args, so any array or null works; it prints Hello followed by the
     * line separator to standard output, as the other greeting methods below do.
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

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once into before, then a fresh read for each comparison,
     * so the two branches do not test the same reading. With before at 1000, a first re-read of
     * 1000 skips the first branch, and a second re-read of 1001 prints the moving-forward line.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();

        // This branch can run only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Millisecond resolution makes this case common when both reads fall within the same
            // tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the instant of construction in milliseconds, so a
     * caller may change it without affecting other callers.
     */
    public Date currentDate() {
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

    public Date makeDate() {
        return new Date();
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

    /**
     * Prints exactly one of three lines per call, chosen by the same three-read comparison as
     * checkClockDrift.
     */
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

    public void compareClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newTimestamp() {
        return new Date();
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

    public void examineClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void watchClock() {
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
     * The checked Exception is thrown and caught inside the same method, so the method needs no
     * throws clause. Every call ends in a RuntimeException whose cause carries the message Failed.
     */
    public void failWithException() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            // The cause constructor sets the outer message to the cause's toString, so the message
            // reads java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void recordClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void trackClock() {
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
     * Like currentDate, builds a separate Date per call; two calls in the same millisecond give
     * equal but distinct objects.
     */
    public Date buildDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }

    public Date sampleDate() {
        return new Date();
    }

    /**
     * Runs exactly ten empty iterations and returns with no state change or output; the counter is
     * local to the call.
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
     * Last of the ten-iteration no-op loops; it takes no input and leaves the object untouched.
     */
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }
}
