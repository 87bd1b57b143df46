/*
 * Collects independent static and instance methods with no fields and no shared state. The static
 * methods print a fixed greeting to standard output whatever their argument. The clock methods
 * read System.currentTimeMillis several times and print one of three lines, and the Date methods
 * return a fresh Date for the current instant. The failure methods always end by throwing a
 * RuntimeException that wraps a checked Exception, and the loop methods spin ten times without
 * effect. Calls may be made in any order.
 */
package unnamed;

import java.util.Date;

public class DummyTimeProbe {

    /**
     * The args array is never read, so passing null or an empty array prints the same Hello line.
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

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of eleven static greeting methods; each writes the same line through System.out, so its
     * output interleaves with any other writer of that stream.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * No clock value is cached; the returned Date reflects the moment of this call and is a new
     * mutable object each time.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Takes a baseline reading, then calls currentTimeMillis again in each condition instead of
     * storing a second reading, so the equality test sees a later value than the less-than test.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Example: with a baseline of 5000, a first re-read of 5000 and a second re-read of
            // 5000 print this line; a second re-read of 5001 would print the else line instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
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

    /**
     * Throwing and catching locally turns a checked Exception into an unchecked one, so callers
     * need no try block; the thrown RuntimeException keeps the Exception named Failed as its
     * cause.
     */
    public void failWithException() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            // The cause constructor sets the outer message to the cause's toString, giving
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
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

    /**
     * Same effect as failWithException: it never returns normally.
     */
    public void triggerFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithError() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line per call; which line depends on three separate clock reads.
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

    public Date createDate() {
        return new Date();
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

    /**
     * Returns a new Date on each call, built from the system clock at that moment.
     */
    public Date newTimestamp() {
        return new Date();
    }

    public void signalFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The output depends only on timing, not on object state, so repeated calls may print
     * different lines.
     */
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

    public void throwRuntime() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * The loop body is empty and its counter is local, so the method only runs ten iterations
     * before returning.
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

    /**
     * Final no-op loop; like the others it has no parameters, output or side effects.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
            // No-Op
        }
    }
}
