/*
 * Groups many copies of a few helpers. Static ones print a fixed greeting. Instance ones return a
 * new Date, compare clock readings and print a verdict, rethrow a checked exception as unchecked,
 * or run an empty ten-step loop. The methods share no state and none calls another, so they can be
 * used in any order; numbered copies have the same bodies.
 */
package unnamed;

import java.util.Date;

/** 
 * Simple methods relating to the time and count loops
 */
public class TimeAndLoopUtils {

    /** Print a hello message */
    public static void printHello1(String[] arg) 
    {
        // The arg array is never read, so a null or empty array prints the same line.
        System.out.println("Hello");
    }


    /** Print a hello message */
    public static void printHello2(String[] arg) 
    {
        // Writes through System.out, so the text follows any stream installed with System.setOut.
        System.out.println("Hello");
    }


    /** Print a hello message */
    public static void printHello3(String[] arg) 
    {
        // println appends the platform line separator after the five letters.
        System.out.println("Hello");
    }


    /** Print a hello message */
    public static void printHello4(String[] arg) 
    {
        // Static, so it needs no instance; the body matches printHello1.
        System.out.println("Hello");
    }


    /** Print a hello message */
    public static void printHello5(String[] arg) 
    {
        // Nothing is returned and no state is touched; the printed line is the only effect.
        System.out.println("Hello");
    }


    /** Print a hello message */
    public static void printHello6(String[] arg) 
    {
        // Repeated calls print one line each, with nothing kept between them.
        System.out.println("Hello");
    }


    /** Print a hello message */
    public static void printHello7(String[] arg) 
    {
        // The parameter gives the signature the shape of a main method, but the body ignores it.
        System.out.println("Hello");
    }


    /** Print a hello message */
    public static void printHello8(String[] arg) 
    {
        // Prints the same single line as the other greeting helpers, whatever arg holds.
        System.out.println("Hello");
    }


    /** Return the current date */
    public Date currentDate() 
    {
        // A new Date is built on each call, holding the clock reading at that moment in
        // milliseconds.
        return new Date();
    }

    /** Print the time direction */
    public void checkTimeDirection1() 
    {
        // Both readings come from the wall clock, which can be set back, so second may be lower
        // than first.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        // The middle test takes a third reading and compares it with first, not second. Example:
        // readings 100, 100, 100 print the still message, while 100, 100, 101 fall through to the
        // forward message.
        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached when second is not below first and the third reading differs from first.
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Print the time direction */
    public void checkTimeDirection2() 
    {
        // Same three-reading logic as checkTimeDirection1, printing exactly one line per call.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            // Only a backward clock step between the first two readings leads here.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Print the time direction */
    public void checkTimeDirection3() 
    {
        // The two readings are taken back to back, so they usually fall in the same millisecond.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            // Needs first and the third reading to share a millisecond; second plays no part in
            // this test.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Throw a wrapped exception */
    public void throwWrapped1() 
    {
        // The checked Exception is caught at once and wrapped, so the method needs no throws
        // clause, yet it never returns normally.
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // getCause on the thrown RuntimeException gives the caught exception, whose message is
            // Failed.
            throw new RuntimeException(ex);
        }
    }


    /** Print the time direction */
    public void checkTimeDirection4() 
    {
        // Readings 100 then 99 print the travelling message before any third reading is taken.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Return the current date */
    public Date currentDate3() 
    {
        // Date is mutable, so each caller gets its own object and changes to it stay local.
        return new Date();
    }


    /** Return the current date */
    public Date currentDate4() 
    {
        // Two calls in the same millisecond give equal but distinct Date objects.
        return new Date();
    }


    /** Return the current date */
    public Date currentDate5() 
    {
        // Reads the wall clock, so a clock set back can make a later call return an earlier time.
        return new Date();
    }


    /** Print the time direction */
    public void checkTimeDirection5() 
    {
        // Each call takes two or three clock readings, depending on whether the first test holds.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Print the time direction */
    public void checkTimeDirection6() 
    {
        // Example: 100, 101, then 101 fails the first test and, since 101 differs from 100, prints
        // the forward message.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Return the current date */
    public Date currentDate6() 
    {
        // Same body as currentDate; no instance field is used.
        return new Date();
    }


    /** Return the current date */
    public Date currentDate7() 
    {
        // Uses no fields, so every instance behaves alike.
        return new Date();
    }


    /** Print the time direction */
    public void checkTimeDirection7() 
    {
        // The outcome depends on timing, so repeated calls can print different lines.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Print the time direction */
    public void checkTimeDirection8() 
    {
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Throw a wrapped exception */
    public void throwWrapped2() 
    {
        // Same as throwWrapped1: callers always get an unchecked exception.
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }


    /** Print the time direction */
    public void checkTimeDirection9() 
    {
        // Output goes to System.out and nothing is returned, so callers cannot test the outcome
        // directly.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Print the time direction */
    public void checkTimeDirection10() 
    {
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Print the time direction */
    public void checkTimeDirection11() 
    {
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Print the time direction */
    public void checkTimeDirection12() 
    {
        // Same logic as the other eleven copies, with its own local readings.
        long first = System.currentTimeMillis();

        long second = System.currentTimeMillis();

        if (second < first)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /** Spin our wheels */
    public void spinLoop1() 
    {
        // Ten passes over an empty body change no state, so the only effect is time spent.
        for (int iLoop = 0; iLoop < 10; ++iLoop)
        {

        }
    }


    /** Spin our wheels */
    public void spinLoop2() 
    {
        // The counter is local and discarded, so nothing is returned or kept.
        for (int iLoop = 0; iLoop < 10; ++iLoop)
        {

        }
    }


    /** Spin our wheels */
    public void spinLoop3() 
    {
        // Runs a fixed count of 10, whatever the object state.
        for (int iLoop = 0; iLoop < 10; ++iLoop)
        {

        }
    }


    /** Spin our wheels */
    public void spinLoop4() 
    {
        for (int iLoop = 0; iLoop < 10; ++iLoop)
        {

        }
    }


    /** Spin our wheels */
    public void spinLoop5() 
    {
        // Same empty loop as spinLoop1.
        for (int iLoop = 0; iLoop < 10; ++iLoop)
        {

        }
    }


    /** Spin our wheels */
    public void spinLoop6() 
    {
        for (int iLoop = 0; iLoop < 10; ++iLoop)
        {

        }
    }


    /** Spin our wheels */
    public void spinLoop7() 
    {
        for (int iLoop = 0; iLoop < 10; ++iLoop)
        {

        }
    }


    /** Spin our wheels */
    public void spinLoop8() 
    {
        // No fields or output are touched by any of the spin loops.
        for (int iLoop = 0; iLoop < 10; ++iLoop)
        {

        }
    }


    /** Return the current date */
    public Date currentDate8() 
    {
        // The value is a point in time with no time zone; a zone applies only when the Date is
        // formatted.
        return new Date();
    }


    /** Return the current date */
    public Date currentDate9() 
    {
        // Never returns null.
        return new Date();
    }


    /** Return the current date */
    public Date currentDate10() 
    {
        // Each call allocates one object and keeps no reference to it.
        return new Date();
    }


    /** Return the current date */
    public Date currentDate11() 
    {
        // Behaves as the other currentDate copies, with no caching.
        return new Date();
    }
}
