/*
 * Holds standalone methods that share no state and never call each other. Ten static methods print
 * a fixed greeting, some wrap a checked exception in an unchecked one, some return the current
 * time, some compare successive clock readings, and some run empty counted loops.
 */
package unnamed;

import java.util.Date;

public class Sandbox2 {
    /**
     * The args array is never read, so null or empty input makes no difference; each call prints
     * Hello followed by the line separator.
     */
    static public void sayHello1(String [] args) {
        System.out.println("Hello");
    }

    static public void sayHello2(String [] args) {
        System.out.println("Hello");
    }

    static public void sayHello3(String [] args) {
        System.out.println("Hello");
    }

    static public void sayHello4(String [] args) {
        System.out.println("Hello");
    }

    static public void sayHello5(String [] args) {
        System.out.println("Hello");
    }

    static public void sayHello6(String [] args) {
        System.out.println("Hello");
    }

    static public void sayHello7(String [] args) {
        System.out.println("Hello");
    }

    static public void sayHello8(String [] args) {
        System.out.println("Hello");
    }

    static public void sayHello9(String [] args) {
        System.out.println("Hello");
    }

    /**
     * Same as the other greeting methods: the argument is ignored and the output is fixed.
     */
    static public void sayHello10(String [] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped, so no throws
     * clause is needed. Callers see a RuntimeException whose getCause() is an Exception with the
     * message Failed, and whose own message is java.lang.Exception: Failed.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new, separately mutable Date holding the current wall-clock time in
     * milliseconds.
     */
    public Date createDate1() {
        return new Date();
    }

    public void checkClockTime1() {
        // The clock is read up to three times: once here, once for the first test, and again for
        // the else-if. So the stood-still branch compares a third reading, not the second.
        long now = System.currentTimeMillis();
        // Example: with now = 1000, a second reading of 1000 skips this branch. If the third
        // reading is still 1000 it prints stood still, and if it is 1001 it prints moving forward.
        // Only a wall clock set backward between readings, such as a second reading of 999,
        // reaches this line.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockTime2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockTime3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date createDate2() {
        return new Date();
    }

    public void checkClockTime4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockTime5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date createDate3() {
        return new Date();
    }

    /**
     * Behaves exactly like throwFailure1: the wrapped cause always carries the message Failed.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockTime7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other date methods, each call creates a fresh object and keeps no reference to it.
     */
    public Date createDate4() {
        return new Date();
    }

    public Date createDate5() {
        return new Date();
    }

    public Date createDate6() {
        return new Date();
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same three-reading comparison as checkClockTime1, so the branch taken depends on
     * how the clock moves between reads.
     */
    public void checkClockTime9() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * The counter runs from 0 to 9, ten passes with an empty body; nothing is returned or changed.
     */
    public void spinLoop1() {
        for(int i = 0; i < 10; ++i) {

        }
    }

    public void spinLoop2() {
        for(int i = 0; i < 10; ++i) {

        }
    }

    public void spinLoop3() {
        for(int i = 0; i < 10; ++i) {

        }
    }

    public void spinLoop4() {
        for(int i = 0; i < 10; ++i) {

        }
    }

    public void spinLoop5() {
        for(int i = 0; i < 10; ++i) {

        }
    }

    /**
     * Identical to the other spin loops: ten empty iterations with no visible effect.
     */
    public void spinLoop6() {
        for(int i = 0; i < 10; ++i) {

        }
    }
}
