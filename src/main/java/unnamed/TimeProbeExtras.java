/*
 * Holds more standalone routines of the same kinds: static methods printing a fixed greeting, and
 * instance methods that return the current Date, wrap a checked Exception in a RuntimeException
 * and throw it, compare repeated clock readings and print one of three messages, or count a local
 * variable to ten. The class has no fields and no method calls another, so calls share no state
 * and may come in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbeExtras {
    /**
     * Static, so no TimeProbeExtras instance is needed; it writes Hello and a line separator to
     * System.out.
     */
    public static void printGreetingFour(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingTwelve(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingThirteen(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Same body as the other greeting methods in this class and in TimeProbe9.
     */
    public static void printGreetingFourteen(String[] names) {
        System.out.println("Hello");
    }


    /**
     * Takes one reading into beforeTimestamp, then a fresh reading for each test, so the less-than
     * and equality checks may see different clock values.
     */
    public void reportClockStepNine() {
        long beforeTimestamp = System.currentTimeMillis();
        // True only when the wall clock moves backward between the first two reads.
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date stamped with the time of this call; each call hands back a separate
     * mutable object.
     */
    public Date currentDateEleven() {
        return new Date();
    }

    public Date currentDateTwelve() {
        return new Date();
    }

    public Date currentDateThirteen() {
        return new Date();
    }

    public Date currentDateFourteen() {
        return new Date();
    }

    public void reportClockStepTen() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught right away and rethrown as an
     * unchecked RuntimeException, so callers need no throws clause or catch block.
     */
    public void throwWrappedFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            // The caught Exception becomes the cause, so getCause() returns it and its message
            // Failed stays available.
            throw new RuntimeException(fault);
        }
    }

    public Date currentDateFifteen() {
        return new Date();
    }

    public void throwWrappedFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    /**
     * Same three-reading check as reportClockStepNine; output depends on timing between the reads.
     */
    public void reportClockStepEleven() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public void throwWrappedFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public void throwWrappedFailureFifteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public Date currentDateSixteen() {
        return new Date();
    }

    public void throwWrappedFailureSixteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public void throwWrappedFailureSeventeen() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public void throwWrappedFailureEighteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public Date currentDateSeventeen() {
        return new Date();
    }

    public Date currentDateEighteen() {
        return new Date();
    }

    /**
     * Prints exactly one message per call, since the three branches exclude each other.
     */
    public void reportClockStepTwelve() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateNineteen() {
        return new Date();
    }

    public void reportClockStepThirteen() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwenty() {
        return new Date();
    }

    /**
     * Increments a local counter from 0 to 10 and returns nothing, leaving no state behind.
     */
    public void spinTenTimesTen() {
        int index = 0;
        // The loop runs ten times: the test passes for index 0 through 9 and fails once index is
        // 10.
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesEleven() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesTwelve() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesThirteen() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesFourteen() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Identical to spinTenTimesTen.
     */
    public void spinTenTimesFifteen() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
}
