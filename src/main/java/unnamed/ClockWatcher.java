/*
 * Offers stateless routines of five kinds: static printers of one fixed line, instance methods
 * returning a new Date for now, checks that compare successive System.currentTimeMillis values and
 * print which relation held, methods that turn a checked exception into an unchecked
 * RuntimeException, and loops with empty bodies. No fields exist, so each method works alone and
 * none needs another to run first.
 */
package unnamed;

import java.util.Date;

public class ClockWatcher {
    /**
     * Emits Hello on standard output; args is not read, so its length or a null value changes
     * nothing.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello line as printHello and ignores its argument.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current time, so two calls return separate objects that
     * may differ by the elapsed milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Always ends in an exception: the checked Exception is caught immediately and becomes the
     * cause of a RuntimeException, so callers need not declare or catch a checked type.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Records a start time, then calls currentTimeMillis again for the less-than test and once
     * more for the equality test, printing one of three messages.
     */
    public void checkClock() {
        long startMillis = System.currentTimeMillis();
        // Holds only after a backward adjustment of the system clock between the first two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Needs the third read to match the start: start 7000, reads 7000 and 7000 print this;
            // reads 7000 then 7001 print the forward-moving message.
            System.out.println("Time stood still!");
        } else {
            // Catches both a clock that advanced before the second read and one that advanced only
            // before the third.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTime() {
        return new Date();
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEdge() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date today() {
        return new Date();
    }

    public void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped; getCause() on the thrown RuntimeException yields the
     * Exception with message Failed.
     */
    public void throwMarked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical clock comparison to checkClock, taking a fresh baseline each call.
     */
    public void checkClockMark() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The trailing semicolon makes an empty body, so the loop runs ten times over a local counter
     * and leaves no trace after returning.
     */
    public void spinAlpha() {
        for (int i = 0; i < 10; i++);
    }

    public void spinBeta() {
        for (int i = 0; i < 10; i++);
    }

    public void spinGamma() {
        for (int i = 0; i < 10; i++);
    }

    public void spinDelta() {
        for (int i = 0; i < 10; i++);
    }

    public void spinEpsilon() {
        for (int i = 0; i < 10; i++);
    }

    public void spinZeta() {
        for (int i = 0; i < 10; i++);
    }

    public void spinEta() {
        for (int i = 0; i < 10; i++);
    }

    public void spinTheta() {
        for (int i = 0; i < 10; i++);
    }

    public void spinIota() {
        for (int i = 0; i < 10; i++);
    }

    public void spinKappa() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLambda() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same empty ten-step loop as spinAlpha.
     */
    public void spinMu() {
        for (int i = 0; i < 10; i++);
    }
}
