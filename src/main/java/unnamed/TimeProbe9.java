/*
 * Groups small independent routines: static methods that print a fixed greeting, and instance
 * methods that throw a wrapped exception, return a fresh Date, compare successive clock readings
 * and print one of three messages, or count a local variable up to ten. The class has no fields,
 * so calls share no state and may run in any order. No method calls another, and each kind is
 * repeated under numbered names with identical bodies.
 */
package unnamed;

import java.util.Date;

public class TimeProbe9 {
    /**
     * Static, so it can be called as TimeProbe9.printGreetingOne(args) without an instance; it
     * writes Hello plus the platform line separator to System.out.
     */
    public static void printGreetingOne(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown inside an unchecked RuntimeException, so the method needs no throws clause and
     * callers can catch RuntimeException and reach the original through getCause().
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            // Passing the caught exception as the cause keeps its stack trace, and the wrapper's
            // own message becomes the cause's toString(), here java.lang.Exception: Failed.
            throw new RuntimeException(fault);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * two calls return distinct objects and changing one returned Date does not affect later
     * results.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: once into beforeTimestamp, once for the less-than test
     * and, only if that test fails, once more for the equality test, so each branch compares a
     * different reading against the stored value.
     */
    public void reportClockStepOne() {
        long beforeTimestamp = System.currentTimeMillis();
        // A reading below the stored one appears only if the system clock is set back between the
        // two calls, since currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as reportClockStepOne; which message appears depends on how
     * many milliseconds pass between the reads, so output can differ from run to run.
     */
    public void reportClockStepTwo() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockStepThree() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailureOne; every call ends in a RuntimeException
     * carrying a new Exception as its cause.
     */
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Like currentDateOne, returns a new Date per call, so calls made in the same millisecond give
     * equal but separate objects.
     */
    public Date currentDateFive() {
        return new Date();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    /**
     * Prints exactly one of the three messages per call, because the if, else-if and else branches
     * exclude each other.
     */
    public void reportClockStepFour() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void reportClockStepFive() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public void reportClockStepSix() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public void reportClockStepSeven() {
        long beforeTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public Date currentDateEight() {
        return new Date();
    }

    public void throwWrappedFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public Date currentDateNine() {
        return new Date();
    }

    public Date currentDateTen() {
        return new Date();
    }

    public void throwWrappedFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    public void reportClockStepEight() {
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
     * Counts a local variable from 0 to 10 and returns nothing; the counter is discarded when the
     * method ends, so no state outlives the call.
     */
    public void spinTenTimesOne() {
        int index = 0;
        // The condition is checked eleven times: true for index 0 through 9, then false once index
        // reaches 10, so the body runs exactly ten times.
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesTwo() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesThree() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesFour() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesFive() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesSix() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesSeven() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Identical to spinTenTimesOne: ten increments of a local counter and no result.
     */
    public void spinTenTimesEight() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void spinTenTimesNine() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }
}
