/*
 * Groups independent helpers that print a fixed greeting, return the current time as a new Date,
 * compare successive readings of the wall clock and report which way it moved, throw an unchecked
 * exception, or run a short empty counting loop. The class holds no fields, so no state is shared
 * between calls, and the methods may be called in any order and on any instance. Every static
 * print method ignores its array argument, which may be null or empty without effect.
 */
package unnamed;

import java.util.Date;

public class ClockDiagnostics2 {
    /**
     * Prints Hello followed by the platform line separator to standard output; the argument is
     * never read.
     */
    public static void printHello(final String[] root_IP) {
        System.out.println("Hello");
    }

    public static void printGreeting(final String[] root_IP) {
        System.out.println("Hello");
    }

    public static void printBanner(final String[] root_IP) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date from the clock at that moment, so two calls give distinct
     * objects whose times may differ by a few milliseconds.
     */
    public Date getCreatedAt() {
        return new Date();
    }

    public static void printFooter(final String[] root_IP) {
        System.out.println("Hello");
    }

    /**
     * Wraps a checked Exception with message Failed in a RuntimeException, so callers need no
     * throws clause; the method never returns normally and the cause is reachable through
     * getCause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUpdatedAt() {
        return new Date();
    }

    /**
     * Takes a first reading of System.currentTimeMillis, which follows the wall clock and can step
     * backwards if the system time is reset.
     */
    public void checkMonotonicClock() {
        long start;
        start = System.currentTimeMillis();

        // The less-than test uses a second reading and the equality test below a third, so each
        // branch compares its own fresh value with start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same sequence of readings and messages as checkMonotonicClock.
     */
    public void verifyClockOrder() {
        long start;
        start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long start;
        start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date at the time of the call; nothing is stored on the instance.
     */
    public Date getLoggedAt() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long start;
        start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyMonotonicTime() {
        long start;
        start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getRecordedAt() {
        return new Date();
    }

    public Date getCheckedAt() {
        return new Date();
    }

    public void inspectClockStep() {
        long start;
        start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getIssuedAt() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getScheduledAt() {
        return new Date();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getReceivedAt() {
        return new Date();
    }

    public void checkTimeDirection() {
        long start;
        start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSentAt() {
        return new Date();
    }

    public Date getQueuedAt() {
        return new Date();
    }

    public void abortWithFailure() {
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

    public Date getFinishedAt() {
        return new Date();
    }

    public Date getExpiredAt() {
        return new Date();
    }

    public Date getRefreshedAt() {
        return new Date();
    }

    public Date getSavedAt() {
        return new Date();
    }

    /**
     * Like throwFailure, always ends by throwing a RuntimeException wrapping a checked Exception
     * with message Failed.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no side effects and returns once the count
     * reaches 10.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void yieldBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same ten-iteration empty loop as spinWait.
     */
    public void stallCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
