/*
 * Groups standalone helpers that share no state and never call one another. Static methods print
 * "Hello", and some methods throw a RuntimeException wrapping a checked Exception. Others compare
 * clock readings and print one of three messages, return a fresh Date, or run a ten-step empty
 * loop. Because nothing is stored in fields, calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class MiscPrinter {
    /**
     * Static, so it needs no MiscPrinter instance; println adds the platform line separator after
     * "Hello".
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

    /**
     * The checked Exception is caught at once and rethrown as the cause of an unchecked
     * RuntimeException, so callers need no throws clause and find "Failed" through getCause().
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockOne() {
        // Takes a base reading t0; each branch condition below reads the clock again, so up to
        // three readings are compared.
        long systemTimeOne = System.currentTimeMillis();

        // Example: with t0=1000, a first re-read of 1000 and a second re-read of 1001, both tests
        // fail and "Ok, time still moving forward" prints, although the first re-read matched.
        if (System.currentTimeMillis() < systemTimeOne) {
            // Reached only if the clock reads lower than t0, which currentTimeMillis permits when
            // the system time is set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTimeOne) {

            System.out.println("Time stood still!");
        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateOne() {
        // Each call's new Date holds the time at construction; Date is mutable, so handing out a
        // fresh one keeps callers from changing each other's value.
        Date date = new Date();

        return date;
    }

    public void throwWrappedFailure2() {
        // Control always leaves through the RuntimeException; the method cannot return normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void reportClockTwo() {

        // Reads are in milliseconds, so back-to-back reads inside the same millisecond take the
        // "Time stood still!" branch.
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

    public Date currentDateTwo() {
        // No field holds the Date, so repeated calls return distinct objects with their own
        // timestamps.
        Date date = new Date();
        return date;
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

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public Date currentDateFive() {
        Date date = new Date();
        return date;
    }

    public Date currentDateSix() {
        Date date = new Date();
        return date;
    }

    public Date currentDateSeven() {
        Date date = new Date();
        return date;
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way test as the other clock reporters; exactly one message prints per call.
     */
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

    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateEight() {
        Date date = new Date();

        return date;
    }

    public void idleLoopOne() {
        // Counts i from 0 to 9 with an empty body; nothing outside the loop changes, so the method
        // returns without output or state change.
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
}
