/*
 * Prints a fixed greeting from nine static methods, returns new Date objects, throws a wrapped
 * checked Exception from several methods, compares successive clock reads and prints the result,
 * and runs empty ten-step loops. The methods keep no fields and call nothing in the document, so
 * each is independent and can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class FailureDemo {
    /**
     * args is never read; every static method here prints the identical line Hello, whatever its
     * name suggests.
     */
    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void murmurHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void whisperHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void signalHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    public void tripFailure() {
        try {
            // The throw inside try is caught at once by the matching catch, so the only way out of
            // tripFailure is the RuntimeException below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no catch
            // or throws; they recover the message Failed through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    public Date stampDate() {
        // Returns the current time as a new mutable Date; the class keeps no copy.
        return new Date();
    }

    public Date markDate() {
        return new Date();
    }

    public void trapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockSkew() {
        // Takes one reading and compares later reads against it; nothing is logged anywhere but
        // standard output.
        final long before = System.currentTimeMillis();

        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // can move backward after a system time change.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            // Printed when the third read, made by the else-if, still equals before; both later
            // reads are compared with the held value, not with each other.
            System.out.println("Time stood still!");
        } else {
            // For example before = 5000 and later reads of 5000 and 5002 end here, because the
            // second read fails the < test and the third fails the == test.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void guardFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockStall() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void nestFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every failure method in this class wraps the same kind of Exception with the same
            // message, so callers cannot tell which one threw from the message alone.
            throw new RuntimeException(e);
        }
    }

    public void chainError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void boundFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockJump() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date sealDate() {
        return new Date();
    }

    public void arcFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date tagDate() {
        return new Date();
    }

    public void sparkFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stormError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spikeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date pinDate() {
        return new Date();
    }

    public void logClockReversal() {
        // Same comparison and output as logClockSkew.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date logDate() {
        // Returns a new Date and writes no log.
        return new Date();
    }

    public void logClockDelta() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockSpan() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitTen() {
        // Ten empty iterations; the loop writes only its local counter, so it leaves no trace and
        // waits for no fixed time.
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void delayTen() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void holdTen() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void idleCycle() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void sleepLoop() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void churnLoop() {
        // Last of the empty loops; like waitTen it takes no input and returns nothing.
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }
}
