/*
 * Holds self-contained helpers with no fields, so no call depends on another. Static methods print
 * "Hello", and some methods convert a thrown checked Exception into a RuntimeException. Clock
 * checks print whether time moved back, stood still or advanced, while others return the current
 * Date or run an empty ten-iteration loop. Effects are limited to standard output, thrown
 * exceptions and returned Date objects.
 */
package unnamed;

import java.util.Date;

public class MiscTimer {
    /**
     * Callable statically; writes "Hello" and a line separator to System.out and returns nothing.
     */
    public static void sayHelloOne(String[] strArr) {

        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] strArr) {

        System.out.println("Hello");

    }

    public static void sayHelloThree(String[] strArr) {

        System.out.println("Hello");

    }

    public static void sayHelloFour(String[] strArr) {

        System.out.println("Hello");

    }

    public static void sayHelloFive(String[] strArr) {

        System.out.println("Hello");

    }

    public static void sayHelloSix(String[] strArr) {

        System.out.println("Hello");

    }

    public static void sayHelloSeven(String[] strArr) {

        System.out.println("Hello");

    }

    public void reportClockOne() {
        // The base reading; the two conditions below each fetch a new value instead of reusing
        // one, so each comparison is against a different reading.
        long systemTimeOne = System.currentTimeMillis();

        // Example: t0=500 and a next read of 499 after a system clock change prints "Time
        // travelling, woo hoo!" and skips the later read.
        if (System.currentTimeMillis() < systemTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateOne() {
        // Each call allocates its own Date set to the current time, so mutating the returned
        // object leaves later calls untouched.
        Date date = new Date();

        return date;
    }

    public void throwWrappedFailure1() {
        // The try block throws unconditionally, so the catch always runs and wraps the Exception;
        // the RuntimeException's cause keeps the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        // Because the wrapper is unchecked, callers of this method compile without catching or
        // declaring anything.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockTwo() {

        // With millisecond resolution, reads landing in the same millisecond as this one select
        // "Time stood still!".
        long systemTimeOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockThree() {
        long systemTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public void reportClockFour() {
        long systemTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public void reportClockFive() {
        long systemTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public void reportClockSix() {
        // Exactly one of the three messages prints per call, chosen by whichever comparison
        // succeeds first.
        long systemTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFive() {
        // No caching: two calls in the same millisecond still return two distinct Date objects
        // with equal times.
        Date date = new Date();
        return date;
    }

    public Date currentDateSix() {
        Date date = new Date();
        return date;
    }

    public void reportClockSeven() {
        long systemTimeOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSeven() {
        Date date = new Date();
        return date;
    }

    public void reportClockEight() {
        long systemTimeOne = System.currentTimeMillis();
        // If the clock stays on t0 for the first check but advances before the second, the else
        // branch reports forward motion.
        if (System.currentTimeMillis() < systemTimeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateEight() {
        Date date = new Date();

        return date;
    }

    public void idleLoopOne() {
        // An empty body and a local counter mean the loop leaves no trace; the method returns
        // after ten iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other idle loops, i runs 0 through 9 and is discarded on return.
     */
    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
