/*
 * Standalone public methods with no shared state, covering the same kinds of behavior as
 * DiagnosticsHelper3 in different quantities. Static greeting printers ignore their arguments.
 * getCurrentDate variants return new Date objects, and every throwFailure variant converts a
 * checked Exception into a thrown RuntimeException. checkClockDirection variants print how
 * successive wall-clock reads relate, and spinDelay variants loop ten times doing nothing. Because
 * no method reads a field, instances are interchangeable and calls may come in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsStub {
    /**
     * Prints Hello and a line separator to standard output; args is never read, so null is
     * accepted.
     */
    public static void sayHello1(String[]  args)
    {
        System.out.println("Hello");
    }

    /**
     * Identical greeting with the argument ignored.
     */
    public static void sayHello2(String[]  args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[]  args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[]  args)
    {
        System.out.println("Hello");
    }

    /**
     * Same single println as the other greeting methods.
     */
    public static void sayHello5(String[]  args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[]  args)
    {
        System.out.println("Hello");
    }

    /**
     * Takes nowValue from System.currentTimeMillis, then reads the clock again for the less-than
     * test and, if needed, a third time for the equality test. A backward wall-clock adjustment
     * between the first two reads prints the first message.
     */
    public  void checkClockDirection1()
    {
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == nowValue)
        {
            // Reached only when the third read equals nowValue. Reads of 500, 500 and 501 instead
            // skip this branch and print the forward message.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public  void checkClockDirection2()
    {
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == nowValue)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the Date directly with no local variable, giving a fresh instance per call that
     * callers may mutate freely.
     */
    public  Date getCurrentDate1() {
        return new Date();
    }

    public  Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception thrown in the try block is always caught,
     * wrapped as the cause of a RuntimeException and thrown afterward, so callers see only an
     * unchecked exception.
     */
    public  void throwFailure1()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Runs on every call, since the try block always throws, so newEx is set before the
            // throw below.
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    /**
     * Counts i from 0 through 9 with an empty body; no fields change and nothing is printed.
     */
    public  void spinDelay1()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Same clock comparison as checkClockDirection1, selecting exactly one message per call.
     */
    public  void checkClockDirection3()
    {
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == nowValue)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public  void spinDelay2()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    public  void spinDelay3()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Same wrap-and-throw steps as throwFailure1; getCause() on the thrown exception returns the
     * Exception with message Failed.
     */
    public  void throwFailure2()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    public  void throwFailure3()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    /**
     * Distinct Date per call, stamped at construction time.
     */
    public  Date getCurrentDate3() {
        return new Date();
    }

    /**
     * The outcome depends on timing between reads, so identical calls may print different lines.
     */
    public  void checkClockDirection4()
    {
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == nowValue)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws unconditionally; any statement after a call to it in the caller's block is
     * unreachable at runtime.
     */
    public  void throwFailure4()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    /**
     * Fixed ten iterations; the literal bound means the count never depends on input.
     */
    public  void spinDelay4()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Two calls within one millisecond return equal yet separate Date objects.
     */
    public  Date getCurrentDate4() {
        return new Date();
    }

    public  Date getCurrentDate5() {
        return new Date();
    }

    public  void spinDelay5()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    public  Date getCurrentDate6() {
        return new Date();
    }

    /**
     * Prints to standard output and returns void, so the chosen branch is visible only in the
     * output.
     */
    public  void checkClockDirection5()
    {
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == nowValue)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception so the method signature needs no throws clause.
     */
    public  void throwFailure5()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    public  void throwFailure6()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    /**
     * The outer RuntimeException takes its message from its cause, since none is passed directly.
     */
    public  void throwFailure7()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    public  void spinDelay6()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Same wrapping as the other throwFailure methods; catching RuntimeException around a call
     * captures it.
     */
    public  void throwFailure8()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    /**
     * A first and second read inside one millisecond, with the third still equal, print the
     * still-time message.
     */
    public  void checkClockDirection6()
    {
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == nowValue)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public  void spinDelay7()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Up to three wall-clock reads, as in checkClockDirection1.
     */
    public  void checkClockDirection7()
    {
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == nowValue)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time as a new mutable Date.
     */
    public  Date getCurrentDate7() {
        return new Date();
    }

    public  void throwFailure9()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    public  void spinDelay8()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Always ends in a thrown RuntimeException carrying the original Exception in its stack trace.
     */
    public  void throwFailure10()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    /**
     * Final throwing variant, identical in behavior to throwFailure1.
     */
    public  void throwFailure11()
    {
        RuntimeException newEx = null;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            newEx = new RuntimeException(ex);
        }
        throw newEx;
    }

    /**
     * Last clock comparison; like the others it shares no state, so it may run concurrently with
     * any method here.
     */
    public  void checkClockDirection8()
    {
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == nowValue)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
}
