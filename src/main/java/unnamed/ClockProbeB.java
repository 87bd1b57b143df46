/*
 * Continues the same stateless shapes as ClockProbeA: static greeting printers, wall-clock
 * comparisons that print a verdict, fresh Date factories, wrap-and-throw failures and empty
 * ten-step loops. Nothing is stored between calls, so each method can be called alone and in any
 * order. The instance methods still need an object first, which the implicit no-argument
 * constructor provides.
 */
package unnamed;

import java.util.Date;

public class ClockProbeB
{

	/**
	 * Writes "Hello" on its own line to standard output; being static it can be invoked as
	 * ClockProbeB.sayHello9(...) with any array, including null, since args is never dereferenced.
	 */
	public static void sayHello9(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello10(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello11(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello12(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello13(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello14(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello15(String[] args)
	{
		System.out.println( "Hello" );
	}

	/**
	 * Compares a baseline wall-clock read with later reads; which line prints depends on whether
	 * the clock stepped back, stayed within the same millisecond, or advanced. Example: baseline
	 * 5000, first fresh read 5002 is not less, second fresh read 5002 is not equal, so the forward
	 * message prints.
	 */
	public void checkTimeDrift13()
	{

		// Only this one reading is saved; each test below calls the clock again rather than
		// reusing a single second reading.
		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			// Printed only if a wall-clock adjustment moved time backward after the baseline was
			// taken.
			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			// Needs the else-if's own fresh read to match the baseline exactly, typically when
			// both reads fall in the same clock tick.
			System.out.println("Time stood still!");

		}

		else
		{

			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Returns a newly built Date for now; since each call makes its own object, callers may mutate
	 * the result without affecting other callers.
	 */
	public Date currentDate6()
	{
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	/**
	 * Always ends with a RuntimeException whose cause is an Exception with message "Failed";
	 * callers catching RuntimeException can get the original through getCause().
	 */
	public void throwRuntimeFailure9()
	{
		try
		{
			throw new Exception("Failed");
		}

		catch(Exception e)
		{
			// Wrapping converts the checked exception into an unchecked one, so neither this
			// method nor its callers must declare it.
			throw new RuntimeException(e);
		}
	}

	public void checkTimeDrift14()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			System.out.println("Time stood still!");

		}

		else
		{

			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Runs ten empty iterations, with i taking 0 through 9; the loop ends when i reaches 10, and
	 * the method returns nothing.
	 */
	public void spinTenTimes8()
	{
		for( int i = 0; i < 10; i++ );
	}

	public void checkTimeDrift15()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			System.out.println("Time stood still!");

		}

		else
		{

			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwRuntimeFailure10()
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

	public void checkTimeDrift16()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			System.out.println("Time stood still!");

		}

		else
		{

			System.out.println("Ok, time still moving forward");
		}

	}

	public void spinTenTimes9()
	{
		for( int i = 0; i < 10; i++ );
	}

	public void checkTimeDrift17()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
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
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	public void throwRuntimeFailure11()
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

	public Date currentDate8()
	{
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	public void spinTenTimes10()
	{
		for( int i = 0; i < 10; i++ );
	}

  /**
   * Same factory as the others; the time captured is the moment the constructor runs, so two calls
   * made in the same millisecond give equal but separate Dates.
   */
  public Date currentDate9()
  {
    // get the date
    Date currentDate = new Date();

    // return it
    return currentDate;

  }

  public void throwRuntimeFailure12()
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
   * The three branches are exclusive, so exactly one message prints per call.
   */
  public void checkTimeDrift18()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			System.out.println("Time stood still!");

		}

		else
		{

			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkTimeDrift19()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			System.out.println("Time stood still!");

		}

		else
		{

			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkTimeDrift20()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			System.out.println("Time stood still!");

		}

		else
		{

			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkTimeDrift21()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			System.out.println("Time stood still!");

		}

		else
		{

			System.out.println("Ok, time still moving forward");
		}

	}

	public Date currentDate10()
	{
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	public void throwRuntimeFailure13()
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
   * Same clock test; because it reads System.currentTimeMillis, results follow wall-clock changes
   * rather than elapsed time, so a clock adjustment between reads can select the first branch.
   */
  public void checkTimeDrift22()
  {

    long timeDrift = System.currentTimeMillis();

    /*********************************************************
     *
     * Time travel
     *
     *********************************************************/

    if( System.currentTimeMillis() < timeDrift )
    {

      System.out.println("Time travelling, woo hoo!");

    }

    else if( System.currentTimeMillis() == timeDrift )
    {

      System.out.println("Time stood still!");

    }

    else
    {

      // The catch-all branch: it also covers a second fresh read that differs from the baseline in
      // either direction.
      System.out.println("Ok, time still moving forward");
    }

  }

  public void spinTenTimes11()
  {
    // The trailing semicolon leaves the for loop with an empty body, so nothing but the counter
    // changes.
    for( int i = 0; i < 10; i++ );
  }

  /**
   * The throw inside try is caught by the catch at the same level, so control always reaches the
   * wrapping throw below.
   */
  public void throwRuntimeFailure14()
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
   * Builds and returns the current Date without keeping a reference, so no state persists in the
   * object.
   */
  public Date currentDate11()
  {
    // get the date
    Date currentDate = new Date();

    // return it
    return currentDate;

  }

  public void throwRuntimeFailure15()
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

  public void throwRuntimeFailure16()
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

  public void checkTimeDrift23()
  {

    long timeDrift = System.currentTimeMillis();

    /*********************************************************
     *
     * Time travel
     *
     *********************************************************/

    if( System.currentTimeMillis() < timeDrift )
    {

      System.out.println("Time travelling, woo hoo!");

    }

    else if( System.currentTimeMillis() == timeDrift )
    {

      System.out.println("Time stood still!");

    }

    else
    {

      System.out.println("Ok, time still moving forward");
    }

  }

  public Date currentDate12()
  {
    // get the date
    Date currentDate = new Date();

    // return it
    return currentDate;

  }

  /**
   * Each call returns a distinct Date; equals compares millisecond values, so results taken in the
   * same millisecond are equal.
   */
  public Date currentDate13()
  {
    // get the date
    Date currentDate = new Date();

    // return it
    return currentDate;

  }

  public void checkTimeDrift24()
  {

    long timeDrift = System.currentTimeMillis();

    /*********************************************************
     *
     * Time travel
     *
     *********************************************************/

    if( System.currentTimeMillis() < timeDrift )
    {

      System.out.println("Time travelling, woo hoo!");

    }

    else if( System.currentTimeMillis() == timeDrift )
    {

      System.out.println("Time stood still!");

    }

    else
    {

      System.out.println("Ok, time still moving forward");
    }

  }

  /**
   * Last copy of the clock test; because it reads the clock up to three times, its verdict
   * reflects two separate comparisons, not one measured interval.
   */
  public void checkTimeDrift25()
	{

		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			System.out.println("Time stood still!");

		}

		else
		{

			// Reached when neither earlier branch matched; this is the usual result once at least
			// one millisecond has passed.
			System.out.println("Ok, time still moving forward");
		}

	}

}
