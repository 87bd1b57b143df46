/*
 * Groups small, independent helpers that print fixed console messages, read the system clock,
 * build Date objects, raise wrapped exceptions or run short empty loops. No method reads or writes
 * a field, and none calls another, so they can be called in any order on any instance. The static
 * printing helpers need no instance at all. The remaining methods are instance methods, but they
 * still keep nothing between calls.
 */
package unnamed;

import java.util.Date;

public class Diagnostics3 {

    /**
     * Prints the same greeting whatever it is given. args is never read, so null or an empty array
     * behaves like any other value.
     */
    public static void sayHello1(String[] args){System.out.println("Hello");}

    public static void sayHello2(String[] args){System.out.println("Hello");}

    public static void sayHello3(String[] args){System.out.println("Hello");}

    public static void sayHello4(String[] args){System.out.println("Hello");}

    public static void sayHello5(String[] args){System.out.println("Hello");}

    public static void sayHello6(String[] args){System.out.println("Hello");}

    public static void sayHello7(String[] args){System.out.println("Hello");}

    public static void sayHello8(String[] args){System.out.println("Hello");}

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so callers need no throws clause and can still reach the
     * "Failed" message through getCause().
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Reads the clock once for startTime and then up to two more times, once per comparison, so
     * each branch tests a fresh reading. For example, with startTime 1000, a first reading of 1000
     * fails the less-than test and a second reading of 1001 fails the equality test. The forward
     * message then prints even though the clock had not moved at the first check. A clock set
     * backwards between reads prints the first message.
     */
    public void checkClock1() {
        long startTime = System.currentTimeMillis();

        // The rest of this line closes the clock check. It then declares another wrapping thrower
        // and a method that returns a new Date for the current instant, and each behaves like its
        // separately written counterpart.
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); } public void throwFailure2() { try { throw new Exception("Failed"); } catch (Exception e) { RuntimeException re = new RuntimeException(e); throw re; } } public Date currentDate1() { return new Date(); }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Returns a fresh Date holding the moment of the call, so two calls give distinct objects that
     * may still hold the same millisecond.
     */
    public Date currentDate2() {
        return new Date();
    }

    public void checkClock2() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClock3() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClock4() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkClock5() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public void checkClock6() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * The loop runs ten times, with wait going from 0 to 9, and its body does nothing. The method
     * returns without sleeping or yielding, so its duration is only the cost of the loop itself.
     */
    public void spinWait1(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait2(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait3(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait4(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait5(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait6(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait7(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait8(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait9(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait10(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }

    public void spinWait11(){
        for (int wait = 0; wait < 10; wait++) {
        }
    }
}
