/*
 * Holds groups of near-identical demonstration methods with no shared state, so any can be called
 * in any order. The static printers write Hello to standard output and ignore their argument
 * array. The Date getters return the current instant. The clock checks compare fresh
 * System.currentTimeMillis readings against a saved one and print which way time moved. The
 * throwing methods raise a checked Exception and rethrow it wrapped in a RuntimeException, and the
 * idleSpin methods run empty ten-step loops.
 */
package unnamed;

import java.util.Date;

public class DebugProbe2 {

    /**
     * The args array is never read, so null or an empty array behaves the same.
     */
    public static void printBannerAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printSaluteAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as the other printers; only the name differs.
     */
    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date at the moment of the call, so two calls can give different
     * values.
     */
    public Date fetchDate() {
        return new Date();
    }

    public Date fetchStamp() {
        return new Date();
    }

    /**
     * Each test in the if chain reads the clock again, so the equality test compares prev with a
     * third reading that may differ from the one the first test used.
     */
    public void checkClockForward() {
        long prev = System.currentTimeMillis();

        // A later reading below prev can only appear if the system clock is set back between the
        // two calls.
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchInstant() {
        return new Date();
    }

    public void checkClockTicks() {
        long prev = System.currentTimeMillis();

        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed; callers need no throws clause or catch.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets the checked exception leave a method that declares no throws clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock comparison as checkClockForward.
     */
    public void checkClockDrift() {
        long prev = System.currentTimeMillis();

        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockStall() {
        long prev = System.currentTimeMillis();

        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchMoment() {
        return new Date();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other throwWrapped methods, this one never returns normally.
     */
    public void throwWrappedDefect() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current instant, like fetchDate.
     */
    public Date fetchNow() {
        return new Date();
    }

    public Date fetchToday() {
        return new Date();
    }

    public Date fetchCurrent() {
        return new Date();
    }

    public Date fetchTimestamp() {
        return new Date();
    }

    /**
     * The loop body is empty, so the method has no result and no effect a caller can see.
     */
    public void idleSpin1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as idleSpin1.
     */
    public void idleSpin10() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
