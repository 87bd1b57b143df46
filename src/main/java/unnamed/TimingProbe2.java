/*
 * Holds independent probe methods that touch only the system clock, standard output and
 * exceptions: four static greeters, clock comparisons, methods returning a new Date,
 * wrap-and-throw methods and ten-pass empty loops. The class has no fields, so instances carry no
 * state and concurrent calls share nothing but System.out. Copies within each group have identical
 * bodies, so any numbered copy behaves the same as the others.
 */
package unnamed;

import java.util.Date;

public class TimingProbe2
{
    /**
     * Prints Hello on its own line to System.out; the parameter is not read, so it may be null.
     */
    public static void printGreeting1(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages depending on how two later clock readings compare with the
     * first.
     */
    public void checkClock1()
    {
        // Milliseconds since the epoch from the wall clock; it can jump if the system time is
        // changed.
        long start = System.currentTimeMillis();
        // True only if the clock moved backwards since start, which can happen when the system
        // time is changed between reads.
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            // The equality test uses a third reading, so with start 5000 and second reading 5000,
            // this line prints only if the third reading is still 5000.
            System.out.println("Time stood still!");
        }
        else
        {
            // Printed when the second reading is at or past start and the third is not equal to
            // start, e.g. start 5000, second 5000, third 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the checkClock1 logic; which line prints varies per call because it depends on
     * timing.
     */
    public void checkClock2()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date for the current instant, so the caller owns it and may change
     * it without affecting later calls.
     */
    public Date currentDate1()
    {
        return new Date();
    }

    public void checkClock3()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public Date currentDate3()
    {
        return new Date();
    }

    /**
     * Always ends by throwing an unchecked exception; no return is reached.
     */
    public void throwWrapped1()
    {
        try
        {
            // Thrown only to be caught at once below, keeping the checked type out of the
            // signature.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The wrapper keeps the original as its cause, and its message is the cause's
            // toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void checkClock4()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4()
    {
        return new Date();
    }

    public Date currentDate5()
    {
        return new Date();
    }

    public Date currentDate6()
    {
        return new Date();
    }

    public Date currentDate7()
    {
        return new Date();
    }

    public void checkClock5()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate8()
    {
        return new Date();
    }

    /**
     * Same wrapping as throwWrapped1; callers that catch RuntimeException can reach the Failed
     * exception through getCause().
     */
    public void throwWrapped2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClock6()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock8()
    {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate9()
    {
        return new Date();
    }

    public void throwWrapped6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate10()
    {
        return new Date();
    }

    public Date currentDate11()
    {
        return new Date();
    }

    public void throwWrapped8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other currentDate methods, returns a new Date; back-to-back calls can give equal
     * values when both fall in the same millisecond.
     */
    public Date currentDate12()
    {
        return new Date();
    }

    public void spinLoop1()
    {
        // Runs exactly ten times, pos 0 through 9, with an empty body; the method has no result or
        // side effect.
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop2()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop3()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop4()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop5()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop6()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop7()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop8()
    {
        // Last of the loop copies; pos never passes 10, so the int counter cannot overflow.
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }


}
