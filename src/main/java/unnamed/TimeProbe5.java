/*
 * A set of standalone probe methods with no shared state. The greet variants print a fixed line,
 * the checkClock variants read the clock and print which way it moved, and the throwFailure
 * variants always throw a RuntimeException wrapping a checked Exception. The currentDate variants
 * return the current time, and the spinLoop variants count to ten and produce nothing. None calls
 * another, so they can run in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe5 {
    /**
     * The args array is never read, so null or empty input prints the same line. The Alt variants
     * below behave the same way.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAlt1(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAlt2(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAlt3(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAlt4(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The last of the six identical printers; any of them accepts null.
     */
    public static void greetAlt5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading as the baseline for both comparisons below.
     */
    public void checkClock1() {
        long startTime = System.currentTimeMillis();

        // Normally false because milliseconds rise. It holds only if the wall clock is set back
        // between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from the baseline, most often because a
            // tick has passed.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Runs the same three-read sequence as checkClock1, with its own baseline.
     */
    public void checkClock2() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally. The checked exception is caught at once and rethrown unchecked, so
     * callers need no throws clause and can reach the original through getCause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call prints exactly one of the three lines.
     */
    public void checkClock3() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock4() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * As in throwFailure1, the RuntimeException takes its message from the cause's toString,
     * because it is built from the cause alone.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock5() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock6() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a new mutable Date holding the current milliseconds, so changing one
     * returned value does not affect later calls.
     */
    public Date currentDate1() {
        return new Date();
    }
    public Date currentDate2() {
        return new Date();
    }
    /**
     * Throws on every call. A caller that catches RuntimeException finds the Exception "Failed" as
     * its cause.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock7() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock8() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate3() {
        return new Date();
    }
    /**
     * The output depends only on timing, so two runs can print different lines.
     */
    public void checkClock9() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Two calls in quick succession may hold equal times at millisecond resolution.
     */
    public Date currentDate4() {
        return new Date();
    }
    public void checkClock10() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock11() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The last of the five date getters. None is static, so each needs an instance.
     */
    public Date currentDate5() {
        return new Date();
    }
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The last thrower. The try block only produces the wrapped cause, and the catch always runs.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Counts i from 0 to 10 in ten steps and then discards it, returning nothing and touching no
     * fields.
     */
    public void spinLoop1() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    public void spinLoop2() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    public void spinLoop3() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    /**
     * Runs the same ten-step loop. The bound is fixed, so it cannot run forever or overflow.
     */
    public void spinLoop4() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    public void spinLoop5() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    public void spinLoop6() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    public void spinLoop7() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    public void spinLoop8() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
    /**
     * The last loop copy. i is local, so concurrent calls do not interfere.
     */
    public void spinLoop9() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
}
