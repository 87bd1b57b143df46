/*
 * Holds stateless utility methods in five repeated shapes. These are static greeting printers, and
 * checks that compare a saved wall-clock reading with later ones and print which way time seemed
 * to move. The rest are factories for a fresh Date, methods that wrap a checked exception in an
 * unchecked one and always throw it, and ten-step loops with empty bodies. The class declares no
 * fields, so calls share no state and can be made in any order; each numbered variant has the same
 * body as the others of its shape.
 */
package unnamed;

import java.util.Date;

public class ClockProbeA
{

	/**
	 * Static, so it runs without an instance; each call writes "Hello" and the platform line
	 * separator to System.out.
	 */
	public static void sayHello1(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello2(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello3(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello4(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello5(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello6(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello7(String[] args)
	{
		System.out.println( "Hello" );
	}

	public static void sayHello8(String[] args)
	{
		System.out.println( "Hello" );
	}

	/**
	 * Samples the wall clock up to three times and prints one of three messages. Example: baseline
	 * 1000; if the next read gives 999 the clock was stepped back and the first message prints; if
	 * it gives 1000 and the following read gives 1000 too, the second prints; if the following
	 * read gives 1001, the third prints.
	 */
	public void checkTimeDrift1()
	{

		// Taken once and kept as the baseline; System.currentTimeMillis follows the system's wall
		// clock, which can be adjusted backward, so a later read may be smaller.
		long timeDrift = System.currentTimeMillis();

		/*********************************************************
		*
		* Time travel
		*
		*********************************************************/

		if( System.currentTimeMillis() < timeDrift )
		{

			// Only reachable when the clock moved backward between the baseline read and this
			// test's read.
			System.out.println("Time travelling, woo hoo!");

		}

		else if( System.currentTimeMillis() == timeDrift )
		{

			// The clock is read again for this test, separately from the read in the first test,
			// so equality means this second fresh read landed in the same millisecond as the
			// baseline; with a coarse clock tick this is a frequent result.
			System.out.println("Time stood still!");

		}

		else
		{

			// Reached when the first fresh read was not below the baseline and the second did not
			// equal it.
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Identical three-way clock test; the output depends only on timing, so repeated calls can
	 * print different lines.
	 */
	public void checkTimeDrift2()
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

	public void checkTimeDrift3()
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

	public void checkTimeDrift4()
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

	public void checkTimeDrift5()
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

	public void checkTimeDrift6()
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
	 * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
	 * RuntimeException, which is why the method needs no throws clause.
	 */
	public void throwRuntimeFailure1()
	{
		try
		{
			throw new Exception("Failed");
		}

		catch(Exception e)
		{
			// Passing e as the cause keeps the "Failed" exception and its stack trace reachable
			// through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date holding the current time to the millisecond; Date is mutable,
	 * so a caller that changes its copy does not affect later calls.
	 */
	public Date currentDate1()
	{
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	public void checkTimeDrift7()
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

	public void checkTimeDrift8()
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

	public void throwRuntimeFailure2()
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

	public void throwRuntimeFailure3()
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
	 * Like the other date factories, returns a distinct object per call, so two results are never
	 * the same reference, though equals is true when both fall in the same millisecond.
	 */
	public Date currentDate2()
	{
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	public Date currentDate3()
	{
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	public void checkTimeDrift9()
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

	public Date currentDate4()
	{
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	public void checkTimeDrift10()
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

	public void checkTimeDrift11()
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

	public Date currentDate5()
	{
		// get the date
		Date currentDate = new Date();

		// return it
		return currentDate;

	}

	public void throwRuntimeFailure4()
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

	public void throwRuntimeFailure5()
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

	public void throwRuntimeFailure6()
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

	public void throwRuntimeFailure7()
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

	public void throwRuntimeFailure8()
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

	public void checkTimeDrift12()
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
	 * The semicolon after the for header is the whole loop body, so the loop only counts i from 0
	 * up to 10 and then exits; i is not visible after the loop.
	 */
	public void spinTenTimes1()
	{
		for( int i = 0; i < 10; i++ );
	}

	public void spinTenTimes2()
	{
		for( int i = 0; i < 10; i++ );
	}

	public void spinTenTimes3()
	{
		for( int i = 0; i < 10; i++ );
	}

	public void spinTenTimes4()
	{
		for( int i = 0; i < 10; i++ );
	}

	public void spinTenTimes5()
	{
		for( int i = 0; i < 10; i++ );
	}

	public void spinTenTimes6()
	{
		for( int i = 0; i < 10; i++ );
	}

	/**
	 * Same empty ten-step count; changing the bound changes only how many iterations run, since
	 * nothing else depends on i.
	 */
	public void spinTenTimes7()
	{
		for( int i = 0; i < 10; i++ );
	}

}
