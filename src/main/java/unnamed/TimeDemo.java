/*
 * Holds another set of independent demo methods with no fields and no calls between them. The
 * static greeters print a fixed line and ignore their input. The clock checks take one time
 * reading and compare it with later readings to choose one of three messages. The failure methods
 * always throw a RuntimeException wrapping a checked one, the date getters return new Date
 * objects, and the spin methods each run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimeDemo {
    /**
     * The words parameter is never read, so any array, including null, produces the same single
     * "Hello" line.
     */
    public static void sayHelloA(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Identical in effect to sayHelloA; the argument is ignored.
     */
    public static void sayHelloB(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHelloI(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading into time1, then calls the clock again for each test. Readings of 500,
     * then 500, print "stood still"; readings of 500, then 499, print the "travelling" line.
     */
    public void checkClockA() {
        long time1 = System.currentTimeMillis();
        // This branch can only be taken if the system time is set backwards between the two calls.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date each call, holding the current time at construction.
     */
    public Date getDateA() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-way comparison as checkClockA; the printed line depends only on the clock at call
     * time.
     */
    public void checkClockB() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockC() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught within the method, then rethrown wrapped in a
     * RuntimeException, so callers always get an unchecked exception whose cause carries the
     * message "Failed".
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date; changing it affects no other call.
     */
    public Date getDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * index counts from 0 to 9 over an empty body, so the call returns with no effect.
     */
    public void spinA() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }

    /**
     * Another copy of the clock comparison; each of the three tests uses its own fresh reading.
     */
    public void checkClockD() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like getDateA, every call yields a distinct object.
     */
    public Date getDateC() {
        Date date = new Date();
        return date;
    }

    public Date getDateD() {
        Date date = new Date();
        return date;
    }

    /**
     * Prints exactly one of three lines, chosen by successive clock readings.
     */
    public void checkClockE() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateE() {
        Date date = new Date();
        return date;
    }

    /**
     * Same behaviour; no field or shared state is touched.
     */
    public void checkClockG() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockH() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockI() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJ() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockK() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; the thrown RuntimeException has the locally created Exception as its
     * cause.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the clock comparison, so results can differ between calls made within the same
     * millisecond.
     */
    public void checkClockL() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwFailureA, this always throws, so code after a call to it is reached only by
     * catching the exception.
     */
    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockM() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as the other clock checks; "stood still" is a common outcome because back-to-back
     * millisecond readings often match.
     */
    public void checkClockN() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations, like spinA, and leaves no trace.
     */
    public void spinB() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }

    public void spinC() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }

    public void spinD() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }

    public void spinE() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }

    public void spinF() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }

    public void spinG() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }

    /**
     * Same empty ten-step loop as the other spin methods.
     */
    public void spinH() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }


}
