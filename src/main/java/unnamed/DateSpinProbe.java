/*
 * Groups small probe methods that share no state: static greeters that print a fixed line,
 * instance methods that return a fresh Date, clock checks that print which way
 * System.currentTimeMillis moved between reads, methods that always throw a wrapped exception, and
 * fixed ten-pass empty loops. No method calls another or reads a field, so they can be called in
 * any order and any number of times. The copies within each group have the same body, so a change
 * meant for a group must be made to every numbered copy.
 */
package unnamed;

import java.util.Date;

public class DateSpinProbe
{
    /**
     * Writes Hello and a line separator to standard output; the args array is never read, so null
     * or empty input changes nothing.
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

    public static void printGreeting5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time in milliseconds on each call, so two calls return
     * distinct objects and changing one leaves the other alone.
     */
    public Date currentDate1()
    {
        return new Date();
    }

    public void checkClock1()
    {
        // Baseline reading; each test below takes a fresh reading rather than reusing one stored
        // value.
        long start = System.currentTimeMillis();
        // A reading below start means the wall clock was set back between the two calls, since
        // currentTimeMillis follows system time and is not monotonic.
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start)
        {
            // Reached when the third reading equals start, which is common because the calls often
            // fall in the same millisecond; it compares a new read, not the one tested above.
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached whenever the second read is not below start and the third differs from
            // start; e.g. start 1000, second 1000, third 1001 prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public void throwWrapped1()
    {
        try
        {
            // The checked exception is thrown and caught inside the same method, so the method
            // declares no throws clause.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Rethrows it as the cause of an unchecked RuntimeException, so every call ends by
            // throwing; the wrapper's message becomes the cause's toString, java.lang.Exception:
            // Failed.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3()
    {
        return new Date();
    }

    /**
     * Same three-read comparison as checkClock1; each call prints exactly one of the three lines.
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

    public Date currentDate4()
    {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1; it never returns normally.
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

    public Date currentDate5()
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

    public Date currentDate6()
    {
        return new Date();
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

    public Date currentDate7()
    {
        return new Date();
    }

    public void spinLoop1()
    {
        // Counts pos from 0 to 9, ten passes with an empty body, then returns with no output or
        // state change.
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
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop9()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop10()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop11()
    {
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

    public void spinLoop12()
    {
        // Like each other spinLoop, runs ten empty passes; pos is local and starts at 0 on every
        // call.
        for(int pos = 0; pos < 10; pos ++)
        {
        }
    }

}
