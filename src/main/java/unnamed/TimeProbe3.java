/*
 * Groups independent members that share no state: static methods that print a fixed greeting,
 * instance methods that compare successive System.currentTimeMillis readings and report which way
 * time seemed to move, methods that always throw an unchecked exception wrapping a checked one,
 * methods that return a fresh Date, and methods that run an empty ten-step loop. No method reads a
 * field or calls another member, so calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Ignores args entirely, so a null or empty array still prints Hello followed by a line
     * separator.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The argument is never read; the output matches the other greeting methods.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a snapshot, compares it with a second clock reading, and, if that is not smaller,
     * compares it with a third. Because currentTimeMillis is wall-clock time, only a system clock
     * set backwards between reads makes the first branch reachable.
     */
    public void checkClockOne() {
        final long snapshot = System.currentTimeMillis();
        // Example: with snapshot 1000, a read of 1000 fails this test. The else-if then reads
        // again, and if that gives 1001, the forward message prints even though this read matched.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            // Reached only when the third read falls in the same millisecond as the snapshot. This
            // is common because the clock has millisecond resolution and the reads follow each
            // other directly.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison as checkClockOne; exactly one of the three messages is
     * printed per call.
     */
    public void checkClockTwo() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The snapshot is read once and kept final, while each later comparison takes its own fresh
     * reading.
     */
    public void checkClockThree() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSix() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Which line appears depends on timing, so a test cannot pin the output of this method.
     */
    public void checkClockSeven() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught in the same method and then rethrown wrapped.
     * Callers therefore see an unchecked RuntimeException and need no throws clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException(Throwable) uses cause.toString() as its message, so getMessage()
            // returns java.lang.Exception: Failed and getCause() returns the original exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds; callers may mutate it
     * without affecting later calls.
     */
    public Date createDateOne() {
        return new Date();
    }

    /**
     * Two calls in quick succession can return equal times, since Date has millisecond precision.
     */
    public Date createDateTwo() {
        return new Date();
    }

    public Date createDateThree() {
        return new Date();
    }

    public void checkClockEight() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always completes abruptly; no path returns normally.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateFour() {
        return new Date();
    }

    public Date createDateFive() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints exactly one line to standard output per call and changes no state.
     */
    public void checkClockNine() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTen() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEleven() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call produces a new wrapper and a new cause, so the stack trace points into this
     * method.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The value reflects the moment of construction and does not advance afterwards.
     */
    public Date createDateSix() {
        return new Date();
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateSeven() {
        return new Date();
    }

    /**
     * The strict less-than test runs before the equality test, so a backwards jump is reported
     * even when a later read would have matched.
     */
    public void checkClockTwelve() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThirteen() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and cur is local, so the method changes no state and produces no
     * output; it counts from 0 to 10 and returns.
     */
    public void spinOne() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinTwo() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinThree() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinFour() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinFive() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinSix() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinSeven() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinEight() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    /**
     * Like the other empty loops, it leaves cur at 10 after ten iterations and discards it on
     * return.
     */
    public void spinNine() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }
}
