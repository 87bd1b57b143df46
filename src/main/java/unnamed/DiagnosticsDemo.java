/*
 * Holds independent demo methods that share no state: loops that count to ten doing nothing,
 * static methods that print a fixed greeting and ignore their arguments, methods that compare
 * successive clock readings and print which order they saw, methods that return the current date,
 * and methods that always end by throwing an unchecked exception. No method calls another, so they
 * can run in any order and any number of times.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo {

    /**
     * The loop body is empty, so the only work is i going from 0 to 9; the method returns nothing
     * and changes no state.
     */
    public void stall() {
        //busy waiting
        for (int i = 0; i < 10; i++) {
        }
    }

        /**
         * Same ten empty iterations as stall.
         */
        public void busyWait() {
        //busy waiting
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinOnce() {
        //busy waiting
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        //busy waiting
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        //busy waiting
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations again; the count is fixed and takes no argument.
     */
    public void delayTicks() {
        //busy waiting
        for (int i = 0; i < 10; i++) {
        }
    }


    public void waitBriefly() {
        //busy waiting
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is never read, so an empty array, a full one or null all give the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other greeting methods, prints one line to standard output and ignores args.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and wrapped, so the method always throws a
     * RuntimeException whose cause is that Exception and needs no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch reads the clock afresh, so now is compared with two different later readings.
     * Example: now is 1000, the second read gives 1001 so the first test fails, a third read of
     * 1001 also fails the equality test, and the forward line prints.
     */
    public void examineClock() {
        //time travelling check
        long now = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the third read still equals now, which happens when the reads fall in
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is later than now, even if the second read equalled it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void scanClock() {
        //time travelling check
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClock() {
        //time travelling check
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the milliseconds since the epoch at that moment, so two
     * calls give distinct objects that may hold equal values.
     */
    public Date getSystemDate() {
        //tells the current time
        return new Date();
    }

    public Date getClockDate() {
        //tells the current time
        return new Date();
    }

    public Date getTimestamp() {
        //tells the current time
        return new Date();
    }

    public Date getCurrentDate() {
        //tells the current time
        return new Date();
    }

    public Date getNow() {
        //tells the current time
        return new Date();
    }

    public Date getToday() {
        //tells the current time
        return new Date();
    }

    public Date getDateStamp() {
        //tells the current time
        return new Date();
    }

    public Date getDateValue() {
        //tells the current time
        return new Date();
    }

    /**
     * Always throws: the local Exception never escapes unwrapped, and the caller sees it only as
     * getCause of the RuntimeException.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void failOnDemand() {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void inspectClock() {
        //time travelling check
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCreationDate() {
        //tells the current time
        return new Date();
    }

    public void alwaysFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as examineClock; exactly one of the three lines prints per
     * call.
     */
    public void assessClock() {
        //time travelling check
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDefaultDate() {
        //tells the current time
        return new Date();
    }

    public void probeTimeOrder() {
        //time travelling check
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeFlow() {
        //time travelling check
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Three clock reads per call at most; the else branch is taken only after both comparisons
     * fail.
     */
    public void logTimeProgress() {
        //time travelling check
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
