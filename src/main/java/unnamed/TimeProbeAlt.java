/*
 * Holds stateless members of five kinds: static greeting printers, instance methods that check
 * whether the wall clock moved between reads, methods that always throw a RuntimeException
 * wrapping a checked Exception, methods that return a new Date for the current time, and methods
 * that run an empty loop of ten iterations. Nothing here touches fields or calls other members, so
 * each method's behaviour is independent of any earlier call.
 */
package unnamed;

import java.util.Date;

public class TimeProbeAlt {
    /**
     * args is not dereferenced, so null is accepted; the only effect is one Hello line on standard
     * output.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it can be invoked without an instance, just like the other greeting printers.
     */
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch clause always runs because the try block unconditionally throws. It converts the
     * checked exception into an unchecked one carrying it as the cause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The resulting message is cause.toString(), which is java.lang.Exception: Failed, and
            // getCause() exposes the inner exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a newly allocated Date set to the time of the call, never a shared instance.
     */
    public Date createDateOne() {
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares a stored snapshot with two further currentTimeMillis readings in turn. The result
     * depends on how the wall clock moves between those reads.
     */
    public void checkClockOne() {
        final long snapshot = System.currentTimeMillis();
        // Only a backwards clock adjustment between the snapshot and this read can make this test
        // true.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            // The equality test uses its own read; for example, if the snapshot is 500 and this
            // read is 500, this line prints, but 501 falls through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the same snapshot-and-compare logic, printing exactly one of the three messages.
     */
    public void checkClockTwo() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; callers always receive the wrapped exception.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockThree() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Two results taken within the same millisecond compare equal with equals and getTime.
     */
    public Date createDateTwo() {
        return new Date();
    }

    public void checkClockFour() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each branch test performs its own clock read instead of reusing one value, so the three
     * outcomes are decided by up to three distinct readings.
     */
    public void checkClockFive() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Output order across calls follows call order because each call prints a single line.
     */
    public void checkClockSix() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The checked exception exists only inside this method; callers see only the RuntimeException.
     */
    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockSeven() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEight() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because the clock has millisecond resolution, back-to-back reads often match, so the still
     * message is a normal outcome.
     */
    public void checkClockNine() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockTen() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date is mutable, and each caller receives its own object to change freely.
     */
    public Date createDateThree() {
        return new Date();
    }

    public void checkClockEleven() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, so any code placed after an invocation is unreachable at runtime.
     */
    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * If the clock is changed while the method runs, the reported direction follows the change,
     * not the time actually elapsed.
     */
    public void checkClockTwelve() {
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception type and message are fixed, so every failure from these methods looks
     * identical except for the stack trace.
     */
    public void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The empty body leaves nothing observable; cur runs from 0 to 9 and stops when it reaches 10.
     */
    public void spinOne() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinTwo() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinThree() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinFour() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinFive() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinSix() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinSeven() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    public void spinEight() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }

    /**
     * Last of the identical loops; it returns after ten iterations with no side effects.
     */
    public void spinNine() {
        for (int cur = 0; cur < 10; cur++) {
        }
    }
}
