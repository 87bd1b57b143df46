/*
 * Groups independent demonstration routines that share no state. The static print methods write a
 * fixed greeting and ignore their arguments. The clock checks compare one time reading with later
 * ones, and the date methods return the current instant. The failure methods always end by
 * throwing an unchecked exception, and the idle loops count to ten doing nothing. No method calls
 * another, so they may be called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleActions {
    /**
     * Ignores args and prints the same greeting on every call; printHelloTwo to printHelloSix
     * behave identically.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The class declares no fields, so construction sets nothing up and the instance methods use
     * no object state.
     */
    public SampleActions()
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

    /**
     * Compares one clock reading against two later ones, and each comparison takes its own fresh
     * reading.
     */
    public void checkClockOne()
    {
        // Boxed Long; both comparisons below unbox it, so they compare numeric values rather than
        // object identity.
        Long l = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system clock is reset, and that is the only
        // way this branch runs.
        if(System.currentTimeMillis() < l)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l)
        {
            // Reached only if the third reading equals l. With l = 1000, a second read of 1000
            // skips the first branch; a third read of 1000 lands here, while 1001 falls to the
            // last branch.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading is later than l, even when the second reading
            // matched it.
            System.out.println("Ok, time still moving forward");
        }
    }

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

    /**
     * Returns a new Date holding the current time, to the millisecond, at the moment of the call.
     */
    public Date createDateOne()
    {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the original through getCause.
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

    /**
     * The wrapper built from a cause takes the cause's toString as its message, here
     * java.lang.Exception: Failed.
     */
    public void throwFailureTwo()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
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

    public void throwFailureFive()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields a separate Date object, so a caller can change its copy without affecting
     * others.
     */
    public Date createDateTwo()
    {
        return new Date();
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
     * The outcome depends on how the clock ticks between three reads, so repeated calls can print
     * different lines.
     */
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

    public Date createDateSix()
    {
        return new Date();
    }

    /**
     * The try block never completes normally; every path leaves through the rethrow in the catch
     * block.
     */
    public void throwFailureSeven()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSix()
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

    public void throwFailureEight()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date createDateEight()
    {
        return new Date();
    }

    public void throwFailureNine()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTen()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSeven()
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

    public void throwFailureEleven()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9, and returns with no output or state
     * change.
     */
    public void idleLoopOne()
    {
        for(int i = 0; i < 10; i++)
        {}
    }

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

    /**
     * Like the other idle loops, its counter is local and is discarded on return.
     */
    public void idleLoopEight()
    {
        for(int i = 0; i < 10; i++)
        {}
    }
}
