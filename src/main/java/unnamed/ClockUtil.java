/*
 * Holds small standalone routines with no shared state: static methods that print a greeting, and
 * instance methods that compare wall clock readings and print the outcome, return the current time
 * as a Date, throw an unchecked exception, or run an empty counting loop. No method calls another,
 * so they can be invoked in any order and any number of times.
 */
package unnamed;

import java.util.Date;

public class ClockUtil {
    /**
     * The argument is ignored; every call, whatever is passed, writes one "Hello" line to standard
     * output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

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
     * Identical to printHello1; no shared state changes between calls.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built per call, holding the milliseconds since the epoch at that moment;
     * callers may mutate it freely.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Three separate calls to the clock are made, so the comparisons below do not all see the same
     * later time.
     */
    public void reportClockDrift1() {
        long startTime = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, which is the only way a later reading falls
        // below startTime.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            // Also reached when the third reading is below startTime, since only equality is
            // tested before it.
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
     * Never returns normally: the checked Exception with message "Failed" is caught and rethrown
     * inside a RuntimeException, with the original kept as its cause.
     */
    public void throwFailure1() {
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

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwFailure1, so no throws clause is needed here either.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Repeats the comparison of reportClockDrift1; which message prints depends on timing between
     * the three readings.
     */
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

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * The Date does not update after creation; it stays at the time this call ran.
     */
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

    /**
     * Each call builds a new exception pair, so every stack trace points at the throw inside this
     * method.
     */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is returned; the outcome is visible only on standard output.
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

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Always throws, so any code after a call to it in the same block will not run.
     */
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        }
        catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body, so it counts i from 0 to 10 and returns with no visible effect.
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

    /**
     * Touches no fields, so concurrent calls cannot interfere.
     */
    public void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Ends the class: no spin method calls another, and each uses the fixed count of 10.
     */
    public void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
