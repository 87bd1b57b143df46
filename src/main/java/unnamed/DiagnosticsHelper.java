/*
 * Groups stateless diagnostic helpers of four kinds: static printers that write a fixed greeting
 * to standard output, instance getters that return a fresh Date, clock checks that compare
 * successive System.currentTimeMillis readings and print which way time seems to have moved, and
 * failure methods that throw a RuntimeException wrapping a checked Exception. The class has no
 * fields, so the methods share no state and can be called in any order. The instance methods need
 * an object only because they are not static, and none of them reads instance data. Two empty
 * loops finish the class.
 */
package unnamed;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, which callers must use before they can call any
 * of the instance methods below.
 */
public class DiagnosticsHelper {
    
    /**
     * Never reads args, so null, an empty array or any contents all produce the same single line
     * "Hello" followed by the line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Prints "Hello" rather than a different greeting, because the text is a fixed literal and
     * args is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    public static void printHi(String[] args) {
        System.out.println("Hello");
    }


    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }


    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }


    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Each call builds a new Date set to the current wall-clock time in milliseconds since the
     * epoch. Two calls therefore return distinct objects whose values may differ by the time that
     * passed between them.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkTimeOrder() {
        // past is read once, and each condition below reads the clock again, so each call compares
        // past with up to two later readings.
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            // Reached only if the wall clock was set back between readings, because
            // currentTimeMillis follows system time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            // Needs the second reading to equal past, for example past = 5000 and the reading is
            // 5000. That reading is taken after the first comparison, so it can differ from the
            // reading the first comparison used.
            System.out.println("Time stood still!");
        } else {
            // With past = 5000, a first reading of 5000 fails the less-than test and a second
            // reading of 5001 fails the equality test, so control lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClock() {
        // Works the same way as checkTimeOrder. The outcome depends on timing, so repeated calls
        // can print different lines.
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped, so
     * callers need neither a throws clause nor a catch.
     */
    public void throwFailure()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            // RuntimeException(Throwable) takes cause.toString() as its message, which gives
            // "java.lang.Exception: Failed", and getCause() returns the inner Exception.
            throw  new RuntimeException (e);
        }
    }

    public void raiseFailure()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    public void checkClockDrift() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    public void compareClockTicks() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a mutable Date. A caller that changes it with setTime affects only that object,
     * because every call constructs a new one.
     */
    public Date getSystemDate() {
        return new Date();
    }

    public void forceFailure()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    public void checkTimeStill() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void causeFailure()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    public void checkTimeForward() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeMonotonic() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDelta() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    public void checkTimeSkew() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call. Code after a call to this method in the same block never runs,
     * although the compiler still treats that code as reachable.
     */
    public void abortWithError()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    public void throwWrapped()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    /**
     * Returns a Date, which holds a full instant rather than only a time of day.
     */
    public Date getCurrentTime() {
        return new Date();
    }

    public Date getDateNow() {
        return new Date();
    }

    public void checkTimeRegression() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getClockDate() {
        return new Date();
    }

    public void checkTimeJump() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeElapsed() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The stack trace of the thrown RuntimeException points here, and its cause carries the trace
     * of the Exception created inside the try block.
     */
    public void propagateFailure()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    public void failFast()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void crashWithFailure()  {
        try  {
            throw new Exception( "Failed" );
        }  catch ( Exception e ) {
            throw  new RuntimeException (e);
        }
    }

    /**
     * The result goes only to System.out; nothing is returned, so callers cannot act on which
     * branch was taken.
     */
    public void checkTimeWarp() {
        long  past = System.currentTimeMillis();

        // Compare fresh clock readings against the earlier one
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations, with i going from 0 to 9, and has an empty body. It returns nothing,
     * reads no fields and prints nothing.
     */
    public void spinLoop() {
        // No-op loop
        for (int i=0; i< 10; i++) {
        }
    }

    /**
     * Does the same ten empty iterations as spinLoop. The counter is local, so separate calls do
     * not affect each other.
     */
    public void idleLoop() {
        // No-op loop
        for (int i=0; i< 10; i++) {
        }
    }
}
