/*
 * Collects the same kinds of independent helpers in a different arrangement: greeting printers,
 * clock-ordering checks, current-time getters, methods that always throw a wrapped exception, and
 * empty loops. No fields are declared, so every method works only on locals and the system clock,
 * and none depends on another having run first.
 */
package unnamed;

import java.util.Date;

public class ClockDiagnosticsAlt {
    /**
     * The args parameter is never read, so any array, including null, gives the same single Hello
     * line; six more copies follow.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello"); }
    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void printHelloThree(String[] args) { System.out.println("Hello"); }
    public static void printHelloFour(String[] args) { System.out.println("Hello"); }
    public static void printHelloFive(String[] args) { System.out.println("Hello"); }
    public static void printHelloSix(String[] args) { System.out.println("Hello"); }
    public static void printHelloSeven(String[] args) { System.out.println("Hello"); }
    /**
     * Throws in every case: wrapping the freshly thrown checked Exception in a RuntimeException
     * lets the failure leave a method with no throws clause, and the cause keeps Failed as its
     * message; nine more copies appear below.
     */
    public void throwFailureOne() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    /**
     * Builds a Date from the current time at each call, so two calls a millisecond apart return
     * unequal values.
     */
    public Date currentDateOne() {return new Date();}

    public Date currentDateTwo() {return new Date();}
    public void throwFailureTwo() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    /**
     * Up to three readings are taken, because each test calls the clock again instead of reusing
     * one value. A backward wall-clock adjustment between the first two readings produces the
     * time-travel line. Readings 5000, 5000, 5000 pass the first test and match on the third, so
     * the stood-still line prints. Readings 5000, 5000, 5001 fall through to the forward message.
     */
    public void checkClockOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date currentDateThree() {return new Date();}
    public Date currentDateFour() {return new Date();}
    public Date currentDateFive() {return new Date();}

    public void throwFailureThree() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public void throwFailureFour() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

    public Date currentDateSix() {return new Date();}

    /**
     * Repeats checkClockOne with an independent baseline; clock granularity can be coarser than a
     * millisecond on some platforms, which makes matching readings and the stood-still message
     * more frequent there.
     */
    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date currentDateSeven() {return new Date();}

    public void throwFailureFive() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public void throwFailureSix() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public void throwFailureSeven() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public void throwFailureEight() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public void throwFailureNine() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}


    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwFailureTen() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

    public void checkClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Returns a fresh mutable Date; nothing is cached between calls.
     */
    public Date currentDateEight() {return new Date();}

    public void checkClockSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * An empty loop of ten iterations with no side effect or result; it and the eight copies after
     * it leave no trace beyond the time spent.
     */
    public void spinLoopOne() {for (int i=0;i<10;i++) {}}
    public void spinLoopTwo() {for (int i=0;i<10;i++) {}}
    public void spinLoopThree() {for (int i=0;i<10;i++) {}}
    public void spinLoopFour() {for (int i=0;i<10;i++) {}}
    public void spinLoopFive() {for (int i=0;i<10;i++) {}}
    public void spinLoopSix() {for (int i=0;i<10;i++) {}}
    public void spinLoopSeven() {for (int i=0;i<10;i++) {}}
    public void spinLoopEight() {for (int i=0;i<10;i++) {}}
    public void spinLoopNine() {for (int i=0;i<10;i++) {}}

}
