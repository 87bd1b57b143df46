/*
 * Supplies stateless helpers: nine static methods that print Hello and never read their array
 * argument, instance methods that each return a new Date for the current moment, methods that
 * compare successive wall-clock readings and print one of three fixed lines, methods that always
 * throw a RuntimeException wrapping a checked Exception, and methods that run an empty loop of ten
 * iterations. No fields are declared, so the methods share nothing, may run in any order and give
 * results that depend only on the clock.
 */
package unnamed;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Prints Hello with a trailing line separator; the argument is ignored, so null or empty
     * arrays behave the same.
     */
    public static void printHello(final String[] evt_es_re) {
        System.out.println("Hello");
    }

    public static void printGreeting(final String[] stag_har) {
        System.out.println("Hello");
    }

    public static void printBanner(final String[] stag_har) {
        System.out.println("Hello");
    }

    public static void printMessage(final String[] evt_es_re) {
        System.out.println("Hello");
    }

    public static void printNotice(final String[] layout_inc) {
        System.out.println("Hello");
    }

    public static void printIntro(final String[] evt_es_re) {
        System.out.println("Hello");
    }

    public static void printHeader(final String[] evt_es_re) {
        System.out.println("Hello");
    }

    public static void printFooter(final String[] env_for) {
        System.out.println("Hello");
    }

    /**
     * Last of the printers; all nine produce the same single line.
     */
    public static void printWelcome(final String[] stag_har) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date taken at call time; no value is cached, so each call reflects the clock
     * anew.
     */
    public Date getCreatedAt() {
        return new Date();
    }

    /**
     * Throws and immediately catches a checked Exception, then rethrows it wrapped in
     * RuntimeException, so the method never completes normally.
     */
    public void raiseFailure() {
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

    public Date getOpenedAt() {
        return new Date();
    }

    /**
     * Stores the first reading; the comparisons below each read the clock again.
     */
    public void checkMonotonicClock() {
        long tmp_read_record_he;
        tmp_read_record_he = System.currentTimeMillis();

        // True only if the second reading is earlier, which happens when the wall clock is set
        // back between the calls.
        if (System.currentTimeMillis() < tmp_read_record_he) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tmp_read_record_he) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder() {
        long k_future_data_tol;
        k_future_data_tol = System.currentTimeMillis();

        if (System.currentTimeMillis() < k_future_data_tol) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == k_future_data_tol) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getClosedAt() {
        return new Date();
    }

    public Date getStartedAt() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStoppedAt() {
        return new Date();
    }

    public Date getPausedAt() {
        return new Date();
    }

    /**
     * Like raiseFailure, always throws a RuntimeException with a cause whose message is Failed.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading logic as checkMonotonicClock under a different local name.
     */
    public void checkClockDrift() {
        long tmp_read_record_tol;
        tmp_read_record_tol = System.currentTimeMillis();

        if (System.currentTimeMillis() < tmp_read_record_tol) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tmp_read_record_tol) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long storage_name_format;
        storage_name_format = System.currentTimeMillis();

        if (System.currentTimeMillis() < storage_name_format) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == storage_name_format) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call takes new readings, so the printed line can vary from call to call.
     */
    public void verifyMonotonicTime() {
        long magic_read_time;
        magic_read_time = System.currentTimeMillis();

        if (System.currentTimeMillis() < magic_read_time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == magic_read_time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockStep() {
        long k_log_writes_max_requests;
        k_log_writes_max_requests = System.currentTimeMillis();

        if (System.currentTimeMillis() < k_log_writes_max_requests) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == k_log_writes_max_requests) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date per call; since Date is mutable, callers may change it without affecting later
     * calls.
     */
    public Date getResumedAt() {
        return new Date();
    }

    public Date getAbortedAt() {
        return new Date();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other clock checks, prints exactly one of the three lines per call.
     */
    public void checkTimeDirection() {
        long socket_write_dealy;
        socket_write_dealy = System.currentTimeMillis();

        if (System.currentTimeMillis() < socket_write_dealy) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == socket_write_dealy) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 to 9 with an empty body, then returns; no state is touched.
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
     * Ten-step empty loop; the counter i is local and goes out of scope at return.
     */
    public void stallCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void holdBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void delayTicks() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-iteration loop as spinWait.
     */
    public void idleCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
