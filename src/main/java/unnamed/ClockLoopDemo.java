/*
 * Groups independent demo methods that share no state. Static methods print a fixed greeting.
 * Clock checks compare successive System.currentTimeMillis readings and print which way the clock
 * moved. Other methods return a new Date, throw a checked Exception wrapped in a RuntimeException,
 * or count to ten with an empty body. No method calls another and none needs a call order, so each
 * can be run or changed alone.
 */
package unnamed;

import java.util.Date;

public class ClockLoopDemo {
    /**
     * Ignores args and prints the same line as the other four static print methods; the signature
     * matches a main method, but the name keeps the JVM from using it as an entry point.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(final String[] args) {
        System.out.println("Hello");
    }

    public void checkClockDirection() {
        // The first reading is taken once and held; each test below reads the clock again, so the
        // outcome depends on two or three separate reads, not one comparison.
        final long before = System.currentTimeMillis();

        // System.currentTimeMillis is wall-clock time, so a backward step of the system clock
        // between the first two reads takes this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            // Reached only when the third read equals before: with before = 1000, a second read of
            // 1000 fails the < test, but if the third read then returns 1001 the code prints the
            // forward message instead, even though the second read matched.
            System.out.println("Time stood still!");
        } else {
            // A run that spans a millisecond boundary lands here; reads inside the same
            // millisecond return equal values, so a fast run often prints the previous message
            // instead.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockMotion() {
        // Same three-read comparison as checkClockDirection, with no parameters and no result
        // beyond the printed line.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockOrder() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Each call builds a new Date holding the time of the call, so two calls return distinct
        // objects that may hold equal times.
        return new Date();
    }

    public void failWithWrap() {
        try {
            // The try block always throws, so this method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive an unchecked RuntimeException whose getCause() is the Exception with
            // message Failed; the wrapping lets the method declare no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void raiseCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void testClockStillness() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public Date dateSnapshot() {
        // Returns a fresh Date rather than a shared instance, so a caller may change it with
        // setTime without affecting other callers.
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so its stack trace prints below this
            // one as Caused by in a full trace.
            throw new RuntimeException(e);
        }
    }

    public void inspectClockFlow() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void examineClockTicks() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date freshDate() {
        return new Date();
    }

    public void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void monitorClockSkew() {
        // Prints one of the same three messages as the other clock checks and keeps no measured
        // value.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
        return new Date();
    }

    public Date buildDate() {
        return new Date();
    }

    public Date obtainDate() {
        return new Date();
    }

    public void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void traceClockOffset() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void assessClockProgress() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date produceDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void scanClockDrift() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinCounter() {
        // Counts i from 0 to 9 with an empty body; it reads no clock and changes no state, so it
        // gives no timed delay.
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void emptyTenLoop() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void pauseTicks() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void burnCycles() {
        // Same empty ten-step loop as spinCounter; i is local, so nothing outside observes the
        // count.
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }
}
