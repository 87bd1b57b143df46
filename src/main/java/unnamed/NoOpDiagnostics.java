/*
 * Groups standalone helpers that share no state: printers that write "Hello", methods that always
 * throw, clock comparisons that print one of three messages, factories for the current Date, and
 * fixed-length empty loops. No method calls another, and none depends on call order.
 */
package unnamed;

import java.util.Date;

public class NoOpDiagnostics {
    /**
     * The args array is never read, so null or any content prints the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other printers, it writes one line and ignores its argument.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    // Catching and rethrowing exceptions
    public void throwFailure1() {
        // The checked Exception is thrown and caught in the same block, so every call ends in an
        // unchecked RuntimeException whose cause carries the message Failed, and callers need no
        // throws clause.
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

    // Checking the current time
    public void checkClockDrift1() {
        // The clock is read again in each condition, so the equality branch compares the start
        // time with a third reading, not the one used by the first test.
        long timeInMillis1= System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so only a backwards adjustment of the system clock
        // between reads reaches this branch.
        if(System.currentTimeMillis() < timeInMillis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeInMillis1) {
            System.out.println("Time stood still!");
        } else {
            // Taken once at least one millisecond has passed between the first reading and both
            // later ones.
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getCurrentDate1() {
        // Each call builds a new mutable Date holding the moment of the call, so changing one
        // result does not affect another.
        return new Date();
    }

    public java.util.Date getCurrentDate2() {
        return new Date();
    }

    public java.util.Date getCurrentDate3() {
        return new Date();
    }

    public void checkClockDrift2() {
        // Same three-way comparison as checkClockDrift1; when all three reads fall in the same
        // millisecond the middle message prints.
        long timeInMillis2= System.currentTimeMillis();

        if(System.currentTimeMillis() < timeInMillis2) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeInMillis2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getCurrentDate4() {
        return new Date();
    }

    public java.util.Date getCurrentDate5() {
        return new Date();
    }

    public java.util.Date getCurrentDate6() {
        return new Date();
    }

    public void throwFailure5() {
        // Always throws, with no path that returns normally.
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

    public void checkClockDrift3() {
        long timeInMillis3= System.currentTimeMillis();

        if(System.currentTimeMillis() < timeInMillis3) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeInMillis3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getCurrentDate7() {
        return new Date();
    }

    public void checkClockDrift4() {
        long timeInMillis4= System.currentTimeMillis();

        if(System.currentTimeMillis() < timeInMillis4) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeInMillis4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift5() {
        long timeInMillis5= System.currentTimeMillis();

        if(System.currentTimeMillis() < timeInMillis5) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeInMillis5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getCurrentDate8() {
        // A new Date is made per call, so two calls made in different milliseconds return unequal
        // values.
        return new Date();
    }

    public void checkClockDrift6() {
        long timeInMillis6= System.currentTimeMillis();

        if(System.currentTimeMillis() < timeInMillis6) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeInMillis6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift7() {
        // The outcome depends only on the readings taken inside this call, never on earlier calls.
        long timeInMillis7= System.currentTimeMillis();

        if(System.currentTimeMillis() < timeInMillis7) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timeInMillis7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure11() {
        // Every call throws, so a caller that needs to continue must catch RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Empty loops
    public void spinLoop1() {
        // Ten iterations with an empty body; no state changes and no result is produced.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        // The counter is local and discarded when the loop ends.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop6() {
        // Like the other loops, calling it has no observable effect beyond the time spent.
        for (int i = 0; i < 10; i++) {}
    }
}
