/*
 * Holds small standalone routines with no shared state: static methods that print a greeting, and
 * instance methods that compare wall clock readings and print the outcome, return the current time
 * as a Date, throw an unchecked exception, or run an empty counting loop. No method calls another,
 * so they can be invoked in any order and any number of times.
 */
package unnamed;

import java.util.Date;

public class ClockHelper {
    /**
     * The args parameter is never read; any array, null included, gives the same single "Hello"
     * line on standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly what printHello1 prints; the parameter is ignored here as well.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception with message "Failed" is caught at once and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause and can reach the
     * original through getCause().
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three separate clock readings, so each branch compares startTime against a
     * different later reading.
     */
    public void reportClockDrift1() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so a later
        // reading below startTime is possible.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached whenever the third reading differs from startTime, including a third reading
            // below it.
            System.out.println("Ok, time still moving forward");
        }        
    }

    public void reportClockDrift2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    /**
     * Each call makes a new mutable Date holding the current time in milliseconds since the epoch,
     * so a caller changing it affects no other caller.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void reportClockDrift3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    /**
     * Same wrap-and-rethrow as throwFailure1; the method never returns normally.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as reportClockDrift1, with the same chance that a tick between
     * reads lands in the last branch.
     */
    public void reportClockDrift4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    /**
     * The returned Date reflects the clock at construction only; it does not advance afterwards.
     */
    public Date currentDate3() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    /**
     * The loop body is empty, so the method only counts i from 0 up to 10 and returns with no
     * visible effect.
     */
    public void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each reading is taken fresh, so the printed line depends on timing between the calls as well
     * as on clock changes.
     */
    public void reportClockDrift7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public Date currentDate4() {
        return new Date();
    }

    public void reportClockDrift8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Output goes to standard output only; nothing is returned to the caller.
     */
    public void reportClockDrift9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Two calls within the same millisecond give Date objects that compare equal yet are distinct
     * instances.
     */
    public Date currentDate6() {
        return new Date();
    }

    public void reportClockDrift10() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }        
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Ten iterations of an empty body; no field or argument is touched.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Like the other spin methods, this holds no state, so it can run on any number of threads at
     * once.
     */
    public void spinTenTimes9() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinTenTimes10() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Ends the class: no spin method calls another, and the count of 10 is fixed in each.
     */
    public void spinTenTimes11() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
