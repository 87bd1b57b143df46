/*
 * Holds independent demonstration methods with no fields or shared state. They include static
 * greeting printers that ignore their arguments and clock checks that compare one time reading
 * with later ones. There are also date factories, methods that always throw an unchecked wrapper
 * exception, and empty counting loops. None calls another, so the order of calls changes nothing
 * but timing.
 */
package unnamed;

import java.util.Date;

public class SampleTasks4 {
    /**
     * Prints the fixed greeting; args is never read, so even a null array works.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public SampleTasks4()
    {
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call reads the clock anew, so Dates from quick successive calls may hold equal times.
     */
    public Date createDateOne()
    {
        return new Date();
    }

    /**
     * Turns a checked Exception into an unchecked RuntimeException whose message is the cause's
     * toString, java.lang.Exception: Failed.
     */
    public void throwFailureOne()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date createDateTwo()
    {
        return new Date();
    }

    public void throwFailureTwo()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date createDateThree()
    {
        return new Date();
    }

    public Date createDateFour()
    {
        return new Date();
    }

    public Date createDateFive()
    {
        return new Date();
    }

    /**
     * The first reading is boxed into a Long and unboxed again for both comparisons, which
     * therefore compare values.
     */
    public void checkClockOne()
    {
        Long l = System.currentTimeMillis();
        // The second and third reads are separate calls, so the equality test can fail even when
        // this test saw the same millisecond.
        if(System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l)
        {
            // Printed only when the third reading still equals l.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureThree()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as checkClockOne; the printed line depends on when the clock ticks
     * between reads.
     */
    public void checkClockTwo()
    {
        Long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; every path leaves through the rethrow in the catch block.
     */
    public void throwFailureFive()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree()
    {
        Long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateSix()
    {
        return new Date();
    }

    public void checkClockFour()
    {
        Long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateSeven()
    {
        return new Date();
    }

    public Date createDateEight()
    {
        return new Date();
    }

    public void checkClockFive()
    {
        Long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateNine()
    {
        return new Date();
    }

    /**
     * Ten iterations with an empty body; the loop leaves no effect beyond the time spent.
     */
    public void idleLoopTwo()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopThree()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopFour()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopFive()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopSix()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopSeven()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopEight()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopOne()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopNine()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopTen()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    public void idleLoopEleven()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

    /**
     * Like the other idle loops, it takes no input, returns nothing and changes no state.
     */
    public void idleLoopTwelve()
    {
        for(int i = 0; i < 10; i++)
        {}
    }
}
