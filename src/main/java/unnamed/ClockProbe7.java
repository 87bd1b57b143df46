/*
 * Groups of independent, stateless methods: static methods print a fixed greeting, Date getters
 * return the time at the moment of the call, failure methods throw an unchecked exception wrapping
 * a checked one, clock checks compare two readings of the system clock and print which way it
 * moved, and the loop methods just count to ten. The class has no fields, so nothing is shared
 * between calls and they may be made in any order.
 */
package unnamed;

import java.util.Date;

public class ClockProbe7 {
    
    /**
     * The args array is never read, so any array, empty or null, gives the same single line of
     * output; the nine methods after this one behave identically.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock milliseconds, so the caller owns it
     * and may change it without affecting later calls; two calls in a row can differ by a few
     * milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();    }

    public Date getNow() {
        return new Date();    }

    public void raiseError() {
        try {
            // Throwing and catching a checked Exception at once turns it into an unchecked
            // RuntimeException, so this and the other failure methods need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The "Failed" exception stays reachable through getCause(); this constructor also
            // sets the wrapper's message to the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }    }

    public Date getTimestamp() {
        return new Date();    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Date getDateValue() {
        return new Date();    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void crashRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void checkTimeDirection() {
        // The baseline is read once, but each condition reads the clock again, so the two tests
        // see different readings. For example, with baseline 1000, a second read of 1000 fails the
        // first test, and a third read of 1001 then fails the equality test, so the else branch
        // prints even though the clock had not moved at the second read.
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so it can drop below the baseline if the
        // system time is set back between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    /**
     * Same three-way comparison as checkTimeDirection, with the same extra clock read before the
     * equality test.
     */
    public void verifyClockMonotonic() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }    }

    public void checkClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void inspectClock() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * If getStartDate is called before getEndDate, the end is not earlier than the start unless
     * the wall clock is moved back in between.
     */
    public Date getStartDate() {
        return new Date();    }

    public Date getEndDate() {
        return new Date();    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public Date getLastDate() {
        return new Date();    }

    public void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void errorOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    }

    public void spinWait() {
        // The empty body does no work, so ten iterations take no measurable time, and the JIT may
        // remove the loop altogether.
        for (int i = 0; i < 10; i++) {}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
