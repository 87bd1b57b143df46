/*
 * Gathers small self-contained methods that print fixed messages, compare successive clock
 * readings, throw a wrapped exception, return the current time or run an empty loop. Methods
 * within each group have identical bodies and differ only in name. The class has no fields, so
 * nothing is shared between calls and they may run in any order or at the same time. Only the
 * throwWrapped methods end by throwing; the others return normally.
 */
package unnamed;

import java.util.Date;

public class ClockChecks {

    /**
     * Ignores args, so a null or empty array works the same, and prints Hello followed by a line
     * separator to standard output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHelloOne; args is likewise unused.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: start, then a fresh reading for the less-than test and,
     * only if that test fails, another fresh reading for the equality test. Because the two tests
     * see different readings, a clock showing 1000 for the first test and 1001 for the second
     * prints the moving-forward message. The first branch can be taken because currentTimeMillis
     * follows the wall clock, which can be set back.
     */
    public void checkClockOne() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three readings and branch order as checkClockOne.
     */
    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and becomes the cause of a
     * RuntimeException, so the method needs no throws clause and callers find the message Failed
     * through getCause().
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical in readings and output to checkClockOne.
     */
    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time at construction; each call yields a separate mutable
     * object, so changing one does not affect another.
     */
    public Date getDateOne() {
        return new Date();
    }

    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    public Date getDateFour() {
        return new Date();
    }

    /**
     * Identical to throwWrappedOne, including the Failed cause.
     */
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as checkClockOne.
     */
    public void checkClockSeven() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the index from 0 to 9 with no side effects and returns; neither the body nor the index
     * is used.
     */
    public void idleLoopOne() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    public void idleLoopTwo() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    public void idleLoopThree() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    public void idleLoopFour() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    public void idleLoopFive() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    public void idleLoopSix() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    public void idleLoopSeven() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    public void idleLoopEight() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    public void idleLoopNine() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }

    /**
     * Same empty ten-step loop as idleLoopOne.
     */
    public void idleLoopTen() {
        for (int index = 0; index < 10; index++) {
            // Do nothing (quickly)
        }
    }
}
