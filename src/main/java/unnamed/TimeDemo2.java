package unnamed;

import java.util.Date;

/**
 * Holds unrelated static print helpers and instance methods that read the clock, build Date
 * values, throw wrapped exceptions or run empty loops; there are no fields, so the methods share
 * no state and can be called in any order.
 */
public class TimeDemo2 {

    /**
     * Prints the fixed text "Hello" followed by a line break; args is never read, so a null or
     * empty array works the same.
     */
    public static void print_Hello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as print_Hello: args is ignored and "Hello" is printed.
     */
    public static void print_Greeting(String[] args) {
        System.out.println("Hello");
    }

    public static void print_Hello_World(String[] args) {
        System.out.println("Hello");
    }

    public static void print_Salutation(String[] args) {
        System.out.println("Hello");
    }

    public static void print_Hi(String[] args) {
        System.out.println("Hello");
    }

    public static void print_Hey(String[] args) {
        System.out.println("Hello");
    }

    public static void print_Welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every print_ method in this class prints the same "Hello" line whatever its name.
     */
    public static void print_Banner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one wall-clock reading and compares it with later readings to pick one of three
     * messages.
     */
    public void check_Time_Order() {
        long start = System.currentTimeMillis();
        // Each branch condition reads the clock again, so the "==" test below compares a third
        // reading, not the one just checked against start. Example: start 1000, second read 1000
        // (not less), third read 1001, so the else message prints.
        if (System.currentTimeMillis() < start) {
            // System.currentTimeMillis follows the wall clock, so this branch is reached only if
            // the system clock is set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as check_Time_Order, with begin as the first reading.
     */
    public void check_Time_Flow() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date set to the current time in milliseconds on each call, so two calls return
     * separate objects whose times may be equal or differ.
     */
    public Date getCurrent_Date() {
        return new Date();
    }

    /**
     * Same logic as check_Time_Order: one baseline reading, then fresh reads for each comparison.
     */
    public void check_Time_Skew() {
        long tic = System.currentTimeMillis();
        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNow_Date() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so no throws clause is needed and callers reach the "Failed"
     * message through getCause().
     */
    public void fail_With_Exception() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same throw-and-wrap body as fail_With_Exception.
     */
    public void throw_Failure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other Date getters, returns a fresh Date captured at call time.
     */
    public Date getTime_Stamp() {
        return new Date();
    }

    public void check_Time_Drift() {
        long began = System.currentTimeMillis();
        if (System.currentTimeMillis() < began) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == began) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate_Value() {
        return new Date();
    }

    public void check_Time_Travel() {
        long from = System.currentTimeMillis();
        if (System.currentTimeMillis() < from) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == from) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getToday_Date() {
        return new Date();
    }

    public Date getDate_Time() {
        return new Date();
    }

    public Date getSystem_Date() {
        return new Date();
    }

    /**
     * Takes the same clock comparison path as the other check_Time_ methods, with initial as the
     * first reading.
     */
    public void check_Time_Still() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrent_Time() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException that wraps an Exception with the message "Failed".
     */
    public void raise_Error() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void trigger_Failure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDate_Now() {
        return new Date();
    }

    public void throw_Wrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints one of three messages after comparing anchor with up to two later clock reads.
     */
    public void check_Time_Sequence() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void check_Time_Progress() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch block runs for the exception thrown just above, so the method always ends by
     * throwing the wrapping RuntimeException.
     */
    public void fail_Fast() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raise_Failure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throw_Runtime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void signal_Failure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The time-travel message prints only if a later clock read comes out smaller than mark.
     */
    public void check_Time_Ordering() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void check_Time_Monotonic() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers catching RuntimeException get the original Exception as its cause.
     */
    public void abort_With_Error() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts cursor from 0 to 9 with an empty body, so it returns after ten iterations with no
     * output, no result and no change to any state.
     */
    public void spin_Loop() {
        for (int cursor = 0; cursor < 10; cursor++) {
            // do nothing
        }
    }

    /**
     * Same ten empty iterations as spin_Loop.
     */
    public void idle_Loop() {
        for (int cursor = 0; cursor < 10; cursor++) {
            // do nothing
        }
    }

    /**
     * Despite the name, the loop does not poll anything; it just runs ten empty iterations and
     * returns.
     */
    public void busy_Wait() {
        for (int cursor = 0; cursor < 10; cursor++) {
            // do nothing
        }
    }

}
