/*
 * Collects independent methods with no fields, so any call order gives the same behaviour.
 * Greeting printers write "Hello" regardless of their argument, and drift checks take several
 * System.currentTimeMillis readings and print whether time went back, stayed put or advanced. Date
 * getters hand out a new Date each time. Failure methods unconditionally throw an unchecked
 * RuntimeException around a checked Exception, and spin loops iterate ten times doing nothing.
 */
package unnamed;

import java.util.Date;

public class ClockProbeAlt {
    /**
     * args is ignored, so passing null still prints the line; every printGreeting variant prints
     * the same text.
     */
    public static void printGreeting(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The == test uses a third clock read rather than the second, so readings of 1000, then 1000,
     * then 1001 fall through to the forward message; only a clock set backwards between the first
     * two reads reaches the first branch.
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
     * Returns a new, independent Date holding the time of construction.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The inner throw is caught immediately, so the method never returns normally; callers get a
     * RuntimeException whose getCause() is the "Failed" Exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as throwWrappedFailure; its message, taken from the cause, reads "java.lang.Exception:
     * Failed".
     */
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read check; output goes only to standard out and nothing is returned.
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
     * Fresh Date per call, like getCurrentDate.
     */
    public Date getCurrentDateTwo() {
        return new Date();
    }

    public void checkClockDriftThree() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Identical to checkClockDrift; the equal branch fires only when the second read is not below
     * the first and the third read equals it.
     */
    public void checkClockDriftFour() {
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

    public void checkClockDriftFive() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Declared after getCurrentDateFour but behaves the same as every other getter.
     */
    public Date getCurrentDateThree() {
        return new Date();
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

    public Date getCurrentDateFive() {
        return new Date();
    }

    /**
     * Identical drift check; repeated calls can print different messages for the same clock.
     */
    public void checkClockDriftSeven() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getCurrentDateSix() {
        return new Date();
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

    /**
     * Returns a new Date with no caching, so consecutive calls may differ by the time elapsed
     * between them.
     */
    public Date getCurrentDateSeven() {
        return new Date();
    }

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
     * Wraps and rethrows like the earlier failure methods; there is no finally block, so nothing
     * runs after the throw.
     */
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDateEight() {
        return new Date();
    }

    /**
     * Last drift check, with the same logic as checkClockDrift.
     */
    public void checkClockDriftTen() {
        long timestampA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestampA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten iterations of an empty body, i from 0 to 9; nothing outside the loop variable is read or
     * written.
     */
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Final date getter, again returning a distinct object.
     */
    public Date getCurrentDateNine() {
        return new Date();
    }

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

    /**
     * Last spin loop, the same as spinLoop; its position among the other methods has no effect.
     */
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++)
            ;
    }

}
