/*
 * Bundles independent helpers with no fields: static print methods that emit one fixed line,
 * instance methods that build a Date for the current instant, three-way comparisons of
 * System.currentTimeMillis readings that print the outcome, methods that convert a freshly thrown
 * checked exception into an unchecked one, and empty counting loops. Because nothing is stored,
 * instances are interchangeable and no call depends on an earlier one.
 */
package unnamed;

import java.util.Date;

public class ClockSampler {
    /**
     * Writes Hello and a line separator to System.out; the array is ignored, so any value
     * including null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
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

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same fixed output as the other print methods; the parameter plays no part.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline against later readings; because each condition calls currentTimeMillis
     * afresh, one call may make up to three readings.
     */
    public void checkClock() {
        long startMillis = System.currentTimeMillis();
        // True only when system time moved backwards between the baseline and this read, as
        // wall-clock time can be adjusted.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Printed when the third reading still equals the baseline, e.g. baseline 2000 and
            // both later reads 2000; had the third read been 2001, the else branch would run
            // instead.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading is above the baseline, even if the second read was
            // equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the Exception thrown inside try is caught and wrapped, so the caller
     * gets a RuntimeException whose cause carries the message Failed and whose own message is that
     * cause's toString.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date per call set to the current millisecond, so mutating one result
     * leaves others untouched.
     */
    public Date currentTime() {
        return new Date();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTime() {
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
     * Behaves like throwWrapped; wrapping keeps the method free of a throws clause for the checked
     * exception.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTagged() {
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
     * Repeats the checkClock comparison unchanged, with its own baseline taken on entry.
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

    public Date today() {
        return new Date();
    }

    public Date nowMillis() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * The loop's body is the lone semicolon, so the ten iterations only advance the local counter;
     * nothing is returned or stored.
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
}
