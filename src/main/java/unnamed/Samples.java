/*
 * Holds independent static and instance methods that print a fixed greeting, wrap a thrown checked
 * exception in an unchecked one, return a new Date, compare successive clock readings, or run an
 * empty counting loop. No method reads or writes a field or calls another method here, so they can
 * be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class Samples {
    /**
     * Each greet method ignores its arguments and prints the same fixed line to standard output.
     */
    public static void greetAlpha(final String[] args) { System.out.println("Hello"); }
    public static void greetBeta(final String[] args) { System.out.println("Hello"); }
    public static void greetGamma(final String[] args) { System.out.println("Hello"); }
    public static void greetDelta(final String[] args) { System.out.println("Hello"); }
    public static void greetEpsilon(final String[] args) { System.out.println("Hello"); }
    public static void greetZeta(final String[] args) { System.out.println("Hello"); }
    public static void greetEta(final String[] args) { System.out.println("Hello"); }
    public static void greetTheta(final String[] args) { System.out.println("Hello"); }


    /**
     * Each throwWrapped method throws a checked exception and at once rethrows it wrapped in a
     * RuntimeException. Every call therefore ends in an unchecked exception whose cause carries
     * the message "Failed", and callers need no throws clause.
     */
    public void throwWrappedA() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each createDate method returns a new Date holding the time of the call.
     */
    public Date createDateA() { return new Date(); }
    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date createDateB() { return new Date(); }

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each reportClock method takes a start reading and compares it with fresh readings. The
     * equality test reads the clock again instead of reusing the first comparison's reading, so it
     * depends on a third reading. With a clock that does not go backwards, the first branch is not
     * taken: the "stood still" line prints when the later readings still equal start within the
     * clock's millisecond resolution, and the forward line prints otherwise.
     */
    public void reportClockA() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportClockB() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date createDateC() { return new Date(); }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date createDateD() { return new Date(); }

    public void reportClockC() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateE() { return new Date(); }

    public Date createDateF() { return new Date(); }
    public Date createDateG() { return new Date(); }
    public void reportClockD() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportClockE() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateH() { return new Date(); }

    public void reportClockF() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date createDateI() { return new Date(); }
    public void throwWrappedI() {
        try {
            throw new Exception("Failed");
        }
        catch(final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each spinTen method counts a local from 0 to 9 with an empty body, giving no result and no
     * visible effect.
     */
    public void spinTenA() { for(int i = 0; i < 10; ++i); }
    public void spinTenB() { for(int i = 0; i < 10; ++i); }
    public void spinTenC() { for(int i = 0; i < 10; ++i); }
    public void spinTenD() { for(int i = 0; i < 10; ++i); }
    public void spinTenE() { for(int i = 0; i < 10; ++i); }
    public void spinTenF() { for(int i = 0; i < 10; ++i); }
    public void spinTenG() { for(int i = 0; i < 10; ++i); }
    public void spinTenH() { for(int i = 0; i < 10; ++i); }
}
