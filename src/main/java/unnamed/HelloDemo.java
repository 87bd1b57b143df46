/*
 * Collects independent demo methods that share no state and never call each other, so they can run
 * in any order. The static greeters ignore their argument and print one fixed line. The clock
 * checks compare a first time reading against fresh readings. The failure methods always end by
 * throwing an unchecked exception, the date getters return a new Date, and the spin method runs an
 * empty loop.
 */
package unnamed;

import java.util.Date;

public class HelloDemo {
    /**
     * The words array is never read, so null or empty input changes nothing; the output is always
     * the single line "Hello".
     */
    public static void sayHelloA(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as sayHelloA: the argument is ignored and one fixed line is printed.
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

    public static void sayHelloJ(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHelloK(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Each branch test calls currentTimeMillis again instead of reusing one second reading. With
     * time1 = 1000, if the first re-read returns 1000 and the second returns 1001, neither earlier
     * branch matches and "moving forward" is printed.
     */
    public void checkClockA() {
        long time1 = System.currentTimeMillis();
        // The clock can move backwards if the system time is changed between the two readings,
        // which is the only way this first branch is taken.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats checkClockA's logic; which line it prints depends only on the clock readings at call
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

    /**
     * The checked Exception is created and caught within this method and rethrown wrapped in a
     * RuntimeException, so callers always receive an unchecked exception whose cause has the
     * message "Failed", and no throws clause is needed.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call constructs a new Date holding the time at construction, so two calls return
     * distinct objects that may differ by some milliseconds.
     */
    public Date getDateA() {
        Date date = new Date();
        return date;
    }

    /**
     * Follows the same three-way comparison, with fresh clock reads for the second and third
     * tests.
     */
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
     * Like throwFailureA, it never returns normally.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * Another copy of the wrap-and-rethrow pattern; the RuntimeException's cause is the locally
     * thrown Exception.
     */
    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a separate mutable Date instance, so changing it affects no later call.
     */
    public Date getDateC() {
        Date date = new Date();
        return date;
    }

    /**
     * Prints exactly one of the three lines per call, decided by the current clock readings.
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

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison logic; no state is kept between calls.
     */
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

    public Date getDateD() {
        Date date = new Date();
        return date;
    }

    public Date getDateE() {
        Date date = new Date();
        return date;
    }

    public Date getDateF() {
        Date date = new Date();
        return date;
    }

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

    /**
     * Always throws; any caller must expect a RuntimeException.
     */
    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date getDateG() {
        Date date = new Date();
        return date;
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

    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other getters, it allocates a new Date on every call.
     */
    public Date getDateH() {
        Date date = new Date();
        return date;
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

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date getDateI() {
        Date date = new Date();
        return date;
    }

    /**
     * index goes from 0 to 9 with an empty body, so the method returns after ten iterations with
     * no observable effect.
     */
    public void spinA() {
        for (int index = 0; index < 10; index++) {
            //Zzz!
        }
    }


}
