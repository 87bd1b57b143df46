/*
 * Groups small standalone probes of console output, the system clock and exception wrapping; no
 * method reads or writes fields, so each call stands alone and order does not matter. The static
 * greeting methods print one fixed line, and the timestamp methods build a fresh Date. The failure
 * methods always end in an unchecked exception, the clock checks compare successive millisecond
 * readings, and the wait methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimeProbe {

    /**
     * args is ignored; every numbered variant prints the same line, so changing one leaves the
     * others untouched.
     */
    public static void sayHello1(String[] args) {
// println writes through System.out and ends the line with the platform line separator.
System.out.println("Hello");

    }

    public static void sayHello2(String[] args) {
System.out.println("Hello");

    }

    public static void sayHello3(String[] args) {
System.out.println("Hello");

    }

    public static void sayHello4(String[] args) {
System.out.println("Hello");

    }

    public static void sayHello5(String[] args) {
System.out.println("Hello");

    }

    public static void sayHello6(String[] args) {
System.out.println("Hello");

    }

    public static void sayHello7(String[] args) {
System.out.println("Hello");

    }

    public static void sayHello8(String[] args) {
System.out.println("Hello");

    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller may mutate
     * it without affecting other results.
     */
    public Date getTimestamp1() {
return new Date();

    }

    /**
     * The checked Exception is caught at once, so the method needs no throws clause yet never
     * returns normally.
     */
    public void throwFailure1() {
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with the cause makes the message the cause's toString, here
            // "java.lang.Exception: Failed", while getCause still returns the original.
            throw new RuntimeException(e);
        }

    }

    public Date getTimestamp2() {
return new Date();

    }

    public void throwFailure2() {
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * currentTimeMillis follows the wall clock, which can step back when system time is adjusted,
     * so the first branch is reachable.
     */
    public void checkClockMonotonic1() {
long time = System.currentTimeMillis();
        // Each condition takes a new reading, so the tests compare time with two different later
        // values.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwFailure3() {
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockMonotonic2() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockMonotonic3() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same wrapping as throwFailure1; a caller sees a RuntimeException whose cause carries the
     * message Failed.
     */
    public void throwFailure4() {
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getTimestamp3() {
return new Date();

    }

    public Date getTimestamp4() {
return new Date();

    }

    public void checkClockMonotonic4() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockMonotonic5() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getTimestamp5() {
return new Date();

    }

    /**
     * Clock checks keep no state, so repeated calls may print different lines from run to run.
     */
    public void checkClockMonotonic6() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockMonotonic7() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Every failure variant builds a new exception pair per call, so stack traces point into the
     * variant that was invoked.
     */
    public void throwFailure5() {
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockMonotonic8() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getTimestamp6() {
return new Date();

    }

    public void throwFailure6() {
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getTimestamp7() {
return new Date();

    }

    public void checkClockMonotonic9() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockMonotonic10() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getTimestamp8() {
return new Date();

    }

    public void checkClockMonotonic11() {
long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The loop body is empty, so the only effect is counting i from 0 to 9; no value escapes and
     * no time bound is promised.
     */
    public void spinWait1() {
for (int i = 0; i < 10; i++) {
        }

    }

    public void spinWait2() {
for (int i = 0; i < 10; i++) {
        }

    }

    public void spinWait3() {
for (int i = 0; i < 10; i++) {
        }

    }

    public void spinWait4() {
for (int i = 0; i < 10; i++) {
        }

    }

    public void spinWait5() {
for (int i = 0; i < 10; i++) {
        }

    }

    public void spinWait6() {
for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Identical to the other wait methods; the bound of 10 is fixed and nothing is passed in to
     * change it.
     */
    public void spinWait7() {
for (int i = 0; i < 10; i++) {
        }

    }
}
