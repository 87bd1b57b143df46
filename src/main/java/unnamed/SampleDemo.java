/*
 * Prints fixed messages, throws wrapped exceptions, reports how the system clock compares across
 * consecutive reads, returns new Date objects, and runs a short counting loop. No method reads or
 * writes a field, so calls can happen in any order without affecting one another. Methods whose
 * names start with sayHello, throwFailure, checkTimeOrder, getCurrentDate or spinLoop have
 * identical bodies within each group.
 */
package unnamed;

import java.util.Date;

public class SampleDemo {

    /**
     * Prints "Hello" followed by the platform line separator to standard output; args is never
     * read, so the output is the same for a null, empty or filled array.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Same output as sayHello; the array argument is likewise ignored.
     */
    public static void sayHelloAgain(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloOnceMore(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloLoudly(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloSoftly(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloQuietly(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloBriefly(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloFully(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloTwice(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Like the other greeting methods, it ignores args and prints a single "Hello" line.
     */
    public static void sayHelloFinally(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Always throws: a checked Exception with message "Failed" is created and immediately caught,
     * then rethrown wrapped in an unchecked RuntimeException, which lets the method omit a throws
     * clause. Callers get a RuntimeException whose getCause() is that Exception and whose own
     * message is the cause's toString, "java.lang.Exception: Failed".
     */
    public void throwFailure() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void checkTimeOrder() {

        // Wall-clock milliseconds, not a monotonic clock, so a system clock adjustment between
        // reads can make a later read smaller than start.
        long start = System.currentTimeMillis();

        // Each branch condition reads the clock again, so the two comparisons use two different
        // later readings. Example: start is 1000, this read returns 1000 and fails the less-than
        // test, the next read returns 1001 and fails the equality test, and the forward message
        // prints even though the first later read equaled start.
        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            // Reached only when the second later read falls in the same millisecond as start,
            // which is common because the clock's resolution is one millisecond at best.
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Behaves as throwFailure does: it always ends by throwing a RuntimeException wrapping an
     * Exception with message "Failed".
     */
    public void throwFailureAgain() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Same clock comparison as checkTimeOrder; exactly one of the three messages prints per call.
     */
    public void checkTimeOrderAgain() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Returns a new Date holding the instant of the call to the millisecond; each call creates its
     * own mutable object, so a caller that changes it affects no other caller.
     */
    public Date getCurrentDate() {

        Date now = new Date();

        return now;

    }

    public Date getCurrentDateAgain() {

        Date now = new Date();

        return now;

    }

    public void throwFailureOnceMore() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void checkTimeOrderOnceMore() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void throwFailureLater() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void checkTimeOrderLater() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkTimeOrderEarlier() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Same as getCurrentDate: a fresh Date per call.
     */
    public Date getCurrentDateOnceMore() {

        Date now = new Date();

        return now;

    }

    public void throwFailureEarlier() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void throwFailureSteady() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void throwFailureRepeat() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void throwFailureFinal() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void checkTimeOrderSteady() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkTimeOrderRepeat() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void throwFailureSecond() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void checkTimeOrderFinal() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void throwFailureThird() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Counts a local variable from 0 to 10, so the body runs exactly ten times and x ends at 10;
     * nothing is returned or stored, so callers see no change of state.
     */
    public void spinLoop() {

        int x = 0;

        // The strict less-than test stops the loop once x reaches 10; starting from 0, the counter
        // cannot overflow.
        while (x < 10) {

            x++;

        }

    }

    public void spinLoopAgain() {

        int x = 0;

        while (x < 10) {

            x++;

        }

    }

    public void spinLoopOnceMore() {

        int x = 0;

        while (x < 10) {

            x++;

        }

    }

    public void spinLoopLater() {

        int x = 0;

        while (x < 10) {

            x++;

        }

    }

    public void spinLoopEarlier() {

        int x = 0;

        while (x < 10) {

            x++;

        }

    }

    public void spinLoopSteady() {

        int x = 0;

        while (x < 10) {

            x++;

        }

    }

    public void spinLoopRepeat() {

        int x = 0;

        while (x < 10) {

            x++;

        }

    }

    public void spinLoopFinal() {

        int x = 0;

        while (x < 10) {

            x++;

        }

    }

    /**
     * Same ten-iteration loop as spinLoop, with the counter again local to the call.
     */
    public void spinLoopSecond() {

        int x = 0;

        while (x < 10) {

            x++;

        }

    }

}
