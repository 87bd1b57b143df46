/*
 * Groups stateless methods in five patterns: printing a fixed greeting to standard output, turning
 * a checked Exception into an unchecked RuntimeException, sampling the wall clock and printing how
 * later readings compare to the first, returning a Date for the current instant, and counting
 * through ten empty loop iterations. The class holds no fields, so no state passes between methods
 * and they can be called in any order or on separate instances with the same behaviour. Bodies
 * repeated under different names are independent copies, so a change made to one does not reach
 * the others.
 */
package unnamed;

import java.util.Date;

public class ClockDemo {

    /**
     * The args array is never read, so null, empty or filled arrays all print the same single
     * line; the same holds for the three greeting methods below.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause and reach the text
     * "Failed" through getCause().getMessage(). The wrapper's own message is the cause's
     * toString(), java.lang.Exception: Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure, so a caller's catch of RuntimeException
     * handles it the same way.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads currentTimeMillis three times: once into the baseline, then once more for each
     * comparison, so the else-if test uses a later reading than the if test.
     */
    public void detectTimeReversal() {
        long timeInMilliSeconds = System.currentTimeMillis();
        // A reading below the baseline is possible because currentTimeMillis follows the wall
        // clock, which can be set back, rather than a monotonic counter.
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a fresh mutable Date holding the millisecond of construction, so callers
     * never share an instance and setTime on one leaves the others unchanged.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body; nothing outside the loop changes, so the method
     * returns after ten iterations with no effect a caller can observe.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public void throwFailureWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as detectTimeReversal; with no clock adjustment the printed line
     * is one of the last two, chosen by whether a millisecond boundary falls between the reads.
     */
    public void checkClockDrift() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two Dates from separate calls compare equal with equals when both are created within the
     * same millisecond.
     */
    public Date getClockDate() {
        return new Date();
    }

    public Date getInstantDate() {
        return new Date();
    }

    public void reportTimeDirection() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateValue() {
        return new Date();
    }

    /**
     * Same ten passes as spinTenTimes; i reaches 10, ends the loop and goes out of scope.
     */
    public void busyWaitTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void makeWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void emptyLoopRun() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Any branch may print, depending only on the clock readings; the method neither returns nor
     * records which one was taken.
     */
    public void verifyTimeProgress() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Throws on every call; the stack traces of the wrapper and its cause both start in this
     * method, since both are created here.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockSkew() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockToStart() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date.toString renders this instant in the JVM default time zone, while the stored value is
     * milliseconds since the epoch in UTC.
     */
    public Date getSystemDate() {
        return new Date();
    }

    public void assessTimeMovement() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void inspectClockTick() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers that need the original checked type must unwrap getCause(), since only
     * RuntimeException escapes.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void monitorTimeChange() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public Date fetchDate() {
        return new Date();
    }

    /**
     * Results go only to System.out and nothing is returned, so a test can check the outcome only
     * by capturing standard output.
     */
    public void logTimeOrdering() {
        long timeInMilliSeconds = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeInMilliSeconds) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeInMilliSeconds) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
