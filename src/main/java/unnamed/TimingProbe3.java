/*
 * Holds groups of self-contained methods that share no state. Static methods print a fixed
 * greeting, and other methods compare successive clock readings and print one of three messages.
 * The rest always throw a wrapped exception, return a fresh Date, or run an empty counted loop. No
 * method calls another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class TimingProbe3 {
    /**
     * The args array is never read, so null or empty input prints the same line; the same holds
     * for each printHello method below.
     */
    public static void printHelloA(String[] args) {System.out.println("Hello");}
    public static void printHelloB(String[] args){System.out.println("Hello");}
    public static void printHelloC(String[] args){System.out.println("Hello");}
    public static void printHelloD(String[] args){System.out.println("Hello");}
    public static void printHelloE(String[] args){System.out.println("Hello");}
    public static void printHelloF(String[] args){System.out.println("Hello");}
    public static void printHelloG(String[] args){System.out.println("Hello");}
    public static void printHelloH(String[] args){System.out.println("Hello");}
    public static void printHelloI(String[] args){System.out.println("Hello");}
    /**
     * Each comparison reads the clock again instead of reusing one reading, so the branch can
     * depend on which read sees a tick; for example, with now=1000, the first check reads 1000
     * (not less) and the second reads 1001, so "moving forward" prints even though the first later
     * reading equalled now.
     */
    public void checkClockA() {
        long now = 0;
        now =  System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can run.
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed, so callers need no throws clause and never get a normal return.
     */
    public void throwWrapped1() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
        /**
         * Uses the same three-read comparison as checkClockA; when both later reads fall in the
         * same millisecond as now, "Time stood still!" prints.
         */
        public void checkClockB() {
            long now = 0;
            now =  System.currentTimeMillis();
            if(System.currentTimeMillis() < now){
                System.out.println("Time travelling, woo hoo!");
            }
            else if(System.currentTimeMillis() == now){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }

        /**
         * Wrapping in RuntimeException keeps the checked cause reachable through getCause().
         */
        public void throwWrapped3() {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        /**
         * Returns a new Date set to the moment of the call; each call yields a separate mutable
         * instance, so a caller that changes it affects no other caller.
         */
        public Date currentDate1() {

        var date = new Date();
        return date;
    }

    /**
     * The initial 0 is overwritten at once, so only the clock reading matters.
     */
    public void checkClockC() {
        long now = 0;
        now =  System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Two calls in the same millisecond return equal but distinct Date objects.
     */
    public Date currentDate2() {
        var date = new Date();
        return date;
    }
    /**
     * The catch block turns the checked exception into an unchecked one; nothing else is done with
     * it.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
        /**
         * Prints exactly one of the three messages per call, chosen by up to three separate clock
         * reads.
         */
        public void checkClockD() {
            long now = 0;
            now =  System.currentTimeMillis();
            if(System.currentTimeMillis() < now){
                System.out.println("Time travelling, woo hoo!");
            }
            else if(System.currentTimeMillis() == now){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
        /**
         * Has the same behaviour as currentDate1 and currentDate2.
         */
        public Date currentDate3() {

        var date = new Date();
        return date;
    }

    /**
     * A backward clock step between the first two reads selects the first message.
     */
    public void checkClockE() {
        long now = 0;
        now =  System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
        /**
         * The else branch also covers a clock that moved back between the second and third reads.
         */
        public void checkClockF() {
            long now = 0;
            now =  System.currentTimeMillis();
            if(System.currentTimeMillis() < now){
                System.out.println("Time travelling, woo hoo!");
            }
            else if(System.currentTimeMillis() == now){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }

    public void checkClockG() {
        long now = 0;
        now =  System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
        /**
         * Output goes to standard output with no return value, so callers cannot see which branch
         * ran.
         */
        public void checkClockH() {
            long now = 0;
            now =  System.currentTimeMillis();
            if(System.currentTimeMillis() < now){
                System.out.println("Time travelling, woo hoo!");
            }
            else if(System.currentTimeMillis() == now){
                System.out.println("Time stood still!");
            }
            else{
                System.out.println("Ok, time still moving forward");
            }
        }
    /**
     * Each throwWrapped method builds a new exception per call, so the stack traces differ by
     * caller.
     */
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
        public Date currentDate4() {

            var date = new Date();
            return date;
        }        public Date currentDate5() {

        // Date captures currentTimeMillis at construction.
        var date = new Date();
        return date;
    }
    /**
     * Counts i from 0 to 9 with an empty body and returns; it touches no field and prints nothing,
     * as do the other spinLoop methods.
     */
    public void spinLoop1() {for (int i = 0; i < 10; i++) {}}
    public void spinLoop2() {for (int i = 0; i < 10; i++) {}}
    public void spinLoop3() {for (int i = 0; i < 10; i++) {}}
    public void spinLoop4() {for (int i = 0; i < 10; i++) {}}
    public void spinLoop5() {for (int i = 0; i < 10; i++) {}}
    public void spinLoop6() {for (int i = 0; i < 10; i++) {}}
    public void spinLoop7() {for (int i = 0; i < 10; i++) {}}
    public void spinLoop8() {for (int i = 0; i < 10; i++) {}}
    public void spinLoop9() {for (int i = 0; i < 10; i++) {}}
    /**
     * The loop bound is fixed at 10, so the work done does not depend on any input.
     */
    public void spinLoop10() {for (int i = 0; i < 10; i++) {}}
}
