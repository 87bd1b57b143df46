/*
 * Groups independent diagnostic helpers that print a greeting, report whether the system wall
 * clock moved between back-to-back readings, return the current time as a Date, throw a wrapped
 * failure, or run an empty counted loop. The class declares no fields, so no state is shared and
 * the methods can be called in any order without affecting one another.
 */
package unnamed;

import java.util.Date;

public class ClockDiagnostics {
    /**
     * Ignores args entirely, so it may be null or empty, and prints one Hello line to standard
     * output; the eight methods below behave identically.
     */
    public static void printHelloOne(String[] args) { System.out.println("Hello"); }
    public static void printHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void printHelloThree(String[] args) { System.out.println("Hello"); }
    public static void printHelloFour(String[] args) { System.out.println("Hello"); }
    public static void printHelloFive(String[] args) { System.out.println("Hello"); }
    public static void printHelloSix(String[] args) { System.out.println("Hello"); }
    public static void printHelloSeven(String[] args) { System.out.println("Hello"); }
    public static void printHelloEight(String[] args) { System.out.println("Hello"); }
    public static void printHelloNine(String[] args) { System.out.println("Hello"); }



    /**
     * Keeps the first reading as a baseline and calls the clock again for each test, so the second
     * and third readings can differ. If the second is smaller, the wall clock was set back between
     * calls. If the third equals the baseline, all calls fell in the same tick. With readings
     * 1000, 1000, 1001, the first test fails, the second fails, and the forward message prints.
     */
    public void checkClockOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Repeats the checkClockOne comparison with its own local baseline; live clock readings decide
     * the outcome, so repeated calls may print different messages.
     */
    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message Failed, so callers need no throws
     * clause and reach the original through getCause.
     */
    public void throwFailureOne() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

    /**
     * Returns a new Date holding the time of the call; each call yields a distinct instance, so a
     * caller may mutate it without affecting other results.
     */
    public Date currentDateOne() {return new Date();}

    public void checkClockThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwFailureTwo() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public Date currentDateTwo() {return new Date();}
    public void checkClockFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date currentDateThree() {return new Date();}
    public Date currentDateFour() {return new Date();}
    public void checkClockSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwFailureThree() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

    public Date currentDateFive() {return new Date();}
    public void throwFailureFour() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public void throwFailureFive() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    public void checkClockSeven() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date currentDateSix() {return new Date();}

    public Date currentDateSeven() {return new Date();}
    public void throwFailureSix() {try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    /**
     * Despite its name, this prints nothing and makes no comparison; like the currentDate methods,
     * it only returns a new Date for the current time.
     */
    public Date checkClockEight() {return new Date();}

    /**
     * Counts from 0 to 9 with an empty body and returns nothing, so it has no observable effect;
     * the nine methods below are identical.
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
    public void spinLoopTen() {for (int i=0;i<10;i++) {}}
}
