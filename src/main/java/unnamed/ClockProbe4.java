/*
 * Holds self-contained methods that share no state and never call one another, so they may run in
 * any order. The static printers write "Hello" and ignore their argument. The clock checks compare
 * successive System.currentTimeMillis reads and print one of three messages, while the date
 * getters return a fresh Date. The failure methods always throw a RuntimeException wrapping a
 * checked Exception, and the spin loops count to ten with no effect.
 */
package unnamed;

import java.util.Date;

public class ClockProbe4 {
    /**
     * The args array is never read, so null and empty arrays behave the same; the later printHello
     * variants are identical.
     */
    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String args[]) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: the first read is stored, the second is compared with <, and
     * only if that fails a third is compared with ==. So for a stored 1000, a second read of 1000
     * and a third of 1001 print the forward message even though the second read matched. The
     * backward message needs the wall clock to be set back between reads.
     */
    public void checkClockDrift() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call builds a new Date for the current instant, so a caller may mutate its result
     * without affecting other callers.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The catch always runs; the thrown RuntimeException has the "Failed" Exception as its cause
     * and, by that constructor's rule, the message "java.lang.Exception: Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read comparison as checkClockDrift, with the same chance of the == branch missing
     * a tie seen by the second read.
     */
    public void checkClockDriftTwo() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    /**
     * Identical to checkClockDrift; the printed message is not returned, so callers cannot branch
     * on it.
     */
    public void checkClockDriftThree() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public void checkClockDriftFour() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like getCurrentDate, this returns a distinct Date on every call.
     */
    public Date getCurrentDateFive() {
        return new Date();
    }

    public Date getCurrentDateSix() {
        return new Date();
    }

    public Date getCurrentDateSeven() {
        return new Date();
    }

    /**
     * Callers need no throws clause because only the unchecked wrapper escapes.
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical three-read check; results vary between runs since they depend on when the
     * millisecond ticks between reads.
     */
    public void checkClockDriftFive() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another fresh-Date getter with no shared state.
     */
    public Date getCurrentDateEight() {
        return new Date();
    }

    public Date getCurrentDateNine() {
        return new Date();
    }

    /**
     * Same wrap-and-throw; catching Exception at the call site also catches this, and getCause()
     * yields the original.
     */
    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDriftSix() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDriftSeven() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockDriftEight() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Last clock check, identical to the first.
     */
    public void checkClockDriftNine() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop runs i from 0 to 9, ten empty iterations, and changes no field; the later spinLoop
     * variants do the same.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Final spin loop; like the rest it returns nothing and has no observable result.
     */
    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++)
            ;
    }

}
