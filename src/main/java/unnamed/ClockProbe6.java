/*
 * Collects independent helpers: static methods that print Hello and ignore their argument,
 * instance methods that return a new Date of the current time, methods that compare wall-clock
 * readings and print whether time went back, stood still or moved forward, methods that always end
 * in an unchecked exception, and loops that count to ten with an empty body. No fields exist, so
 * calls share no state and need no order. Each clock check keeps its first reading in a single
 * local variable and reads the clock again for each comparison.
 */
package unnamed;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Writes Hello and a line separator to standard output; the array is never read, so null is
     * accepted.
     */
    public static void printHello(final String[] root_IP) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so the
     * method always fails with an unchecked exception whose cause carries the message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(final String[] layout_icl) {
        System.out.println("Hello");
    }

    /**
     * The local holds the first reading, in milliseconds since the epoch.
     */
    public void checkMonotonicClock() {
        long REQUEST_RECORDS_RECEIVED_JMX_COUNTER;
        REQUEST_RECORDS_RECEIVED_JMX_COUNTER = System.currentTimeMillis();

        // Second reading; less-than holds only when the wall clock went backwards between the two
        // reads, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < REQUEST_RECORDS_RECEIVED_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == REQUEST_RECORDS_RECEIVED_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached whenever the third reading differs from the first, whichever side of it it
            // falls on.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(final String[] layout_icl) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; the argument is ignored.
     */
    public static void printMessage(final String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(final String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date at call time; each call gives a separate object and nothing is kept on the
     * instance.
     */
    public Date getCapturedAt() {
        return new Date();
    }

    /**
     * Follows the same three-reading comparison as checkMonotonicClock, with its own local for the
     * first value.
     */
    public void verifyClockOrder() {
        long SAMPLING_JMX_COUNTER;
        SAMPLING_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < SAMPLING_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == SAMPLING_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long BYTES_READ_JMX_COUNTER;
        BYTES_READ_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < BYTES_READ_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == BYTES_READ_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call takes fresh readings, so repeated calls may print different messages depending on
     * timing.
     */
    public void checkClockSkew() {
        long HEALTHCHECK_CONFIG_JMX_COUNTER;
        HEALTHCHECK_CONFIG_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < HEALTHCHECK_CONFIG_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == HEALTHCHECK_CONFIG_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ends in a RuntimeException whose cause is a plain Exception with message Failed.
     */
    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyMonotonicTime() {
        long DELETE_RETENTION_JMX_COUNTER;
        DELETE_RETENTION_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < DELETE_RETENTION_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == DELETE_RETENTION_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No time is cached; the Date reflects the clock at the moment of the call.
     */
    public Date getSampledAt() {
        return new Date();
    }

    public void inspectClockStep() {
        long ALERT_CONFIGS_JMX_COUNTER;
        ALERT_CONFIGS_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < ALERT_CONFIGS_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ALERT_CONFIGS_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getMarkedAt() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, then returns with no effect on any state.
     */
    public void idleCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkTimeDirection() {
        long APPS_X_SAMPLING_JMX_COUNTER;
        APPS_X_SAMPLING_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < APPS_X_SAMPLING_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == APPS_X_SAMPLING_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the three-reading comparison; output is one of three fixed lines on standard output.
     */
    public void compareClockTicks() {
        long TASK_SPLIT_JMX_COUNTER;
        TASK_SPLIT_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < TASK_SPLIT_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == TASK_SPLIT_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stallTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws; the wrapped Exception is created and caught within the method, so nothing
     * escapes it but the RuntimeException.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sampleClockOrder() {
        long APP_X_SAMPLING_JMX_COUNTER;
        APP_X_SAMPLING_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < APP_X_SAMPLING_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == APP_X_SAMPLING_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getObservedAt() {
        return new Date();
    }

    public Date getStampedAt() {
        return new Date();
    }

    /**
     * Prints the stood-still line when all three readings fall in the same millisecond.
     */
    public void probeClockStep() {
        long UDP_SAMPLING_JMX_COUNTER;
        UDP_SAMPLING_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < UDP_SAMPLING_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == UDP_SAMPLING_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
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
     * Same checks as the other clock methods; any run prints exactly one line.
     */
    public void checkTickOrder() {
        long DELETE_THRESHOLD_MS_JMX_COUNTER;
        DELETE_THRESHOLD_MS_JMX_COUNTER = System.currentTimeMillis();

        if (System.currentTimeMillis() < DELETE_THRESHOLD_MS_JMX_COUNTER) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == DELETE_THRESHOLD_MS_JMX_COUNTER) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date per call, so callers may change it without affecting later results.
     */
    public Date getReadAt() {
        return new Date();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTakenAt() {
        return new Date();
    }

    /**
     * Like failFast, never returns normally.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop of ten steps; the counter is local and discarded.
     */
    public void pauseCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void yieldCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void holdBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of the empty ten-step loops; like idleCycles it changes nothing and returns after the
     * loop ends.
     */
    public void delayTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
