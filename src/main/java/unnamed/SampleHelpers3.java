package unnamed;

import java.util.Date;

/**
 * Standalone helpers with no shared state; each group repeats one body under numbered names.
 */
public class SampleHelpers3 {
	/**
	 * args is ignored; each greeting method only prints one line.
	 */
	public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");  
    }
	public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");  
    }
	public static void printGreetingThird(String[] args) {
        System.out.println("Hello");  
    }
	public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");  
    }
	public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");  
    }

	/**
	 * Always throws. Wrapping lets a checked exception leave a method that declares no throws
	 * clause, and getCause returns the original.
	 */
	public void throwWrappedFailure() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each branch reads the clock again, so the three tests compare start against different
	 * readings.
	 */
	public void checkClockOne() {
		// millis since an arbitrary value (epoch)
		long start = System.currentTimeMillis();
		
		// surely that moved forward
		if (System.currentTimeMillis() < start) {
			// currentTimeMillis follows the wall clock, which can be set back, so this branch can
			// run.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Behaves exactly like throwWrappedFailure.
	 */
	public void throwWrappedFailureTwo() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three separate clock readings as checkClockOne.
	 */
	public void checkClockTwo() {
		// millis since an arbitrary value (epoch)
		long start = System.currentTimeMillis();
		
		// surely that moved forward
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public void checkClockThree() {
		// millis since an arbitrary value (epoch)
		long start = System.currentTimeMillis();
		
		// surely that moved forward
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public void throwWrappedFailureThree() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockFour() {
		// millis since an arbitrary value (epoch)
		long start = System.currentTimeMillis();
		
		// surely that moved forward
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Each call returns a new mutable Date, so changing one caller's copy never affects another's.
	 */
	public Date getDateOne() {
		// the current date
		return new Date();
	}
	/**
	 * Same as getDateOne: a fresh instance on every call.
	 */
	public Date getDateTwo() {
		// the current date
		return new Date();
	}
	public Date getDateThree() {
		// the current date
		return new Date();
	}
	public Date getDateFour() {
		// the current date
		return new Date();
	}

	public void checkClockFive() {
		// millis since an arbitrary value (epoch)
		long start = System.currentTimeMillis();
		
		// surely that moved forward
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public void checkClockSix() {
		// millis since an arbitrary value (epoch)
		long start = System.currentTimeMillis();
		
		// surely that moved forward
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public void throwWrappedFailureFour() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date getDateFive() {
		// the current date
		return new Date();
	}
	public Date getDateSix() {
		// the current date
		return new Date();
	}

	public void checkClockSeven() {
		// millis since an arbitrary value (epoch)
		long start = System.currentTimeMillis();
		
		// surely that moved forward
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date getDateSeven() {
		// the current date
		return new Date();
	}

	public void throwWrappedFailureFive() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureSix() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureSeven() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFailureEight() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date getDateEight() {
		// the current date
		return new Date();
	}
	
	public Date getDateNine() {
		// the current date
		return new Date();
	}

	public Date getDateTen() {
		// the current date
		return new Date();
	}

	public Date getDateEleven() {
		// the current date
		return new Date();
	}

	public void checkClockEight() {
		// millis since an arbitrary value (epoch)
		long start = System.currentTimeMillis();
		
		// surely that moved forward
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	public void throwWrappedFailureNine() {
		// store the original exception in the wrapped exception
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * An empty loop with no observable effect; it returns after ten iterations.
	 */
	public void idleSpinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	/**
	 * Same as idleSpinOne.
	 */
	public void idleSpinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void idleSpinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void idleSpinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void idleSpinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void idleSpinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void idleSpinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
