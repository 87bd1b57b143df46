/*
 * Groups small self-contained probes: static methods that print "Hello", methods that return a new
 * Date for the current instant, methods that always throw a RuntimeException wrapping a checked
 * exception, clock checks that compare successive System.currentTimeMillis readings, and loops
 * that count to ten. No method touches a field.
 */
package unnamed;

import java.util.Date;

public class TimeProbe2 {
	/**
	 * Prints one line to standard output; the six static methods after it do the same.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void greetAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHiAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date holding the time at construction, so two calls can differ by a
	 * few milliseconds.
	 */
	public Date currentDate() {
		Date date = new Date();
		return date;
	}

	public Date nowDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * The checked Exception is caught at once and becomes the cause of a RuntimeException. Every
	 * call therefore fails, and callers need no throws clause.
	 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date freshDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Each test takes a fresh reading rather than reusing one. If the reading in the first test
	 * equals startTime but the one in the equality test is a millisecond later, neither of the
	 * first two branches matches and the forward message prints.
	 */
	public void checkClockDrift() {
		long startTime = System.currentTimeMillis();
		// This branch prints only when the wall clock is set back between the two readings.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedAgain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the same kind of value as currentDate; a Date carries no time zone of its own.
	 */
	public Date utcDate() {
		Date date = new Date();
		return date;
	}

	public Date localDate() {
		Date date = new Date();
		return date;
	}

	public void throwNested() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwChained() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockStall() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void signalWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockJump() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date systemDate() {
		Date date = new Date();
		return date;
	}

	public void checkClockSkew() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like throwWrapped, this fails on every call with a RuntimeException whose cause message is
	 * "Failed".
	 */
	public void fireFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void abortWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date epochDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Behaves like checkClockDrift, including the separate reading in each branch test.
	 */
	public void checkClockRate() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date bootDate() {
		Date date = new Date();
		return date;
	}

	/**
	 * Counts i from 0 to 10 and discards it, with no effect beyond the time spent; the methods
	 * after it repeat the same loop.
	 */
	public void spinOnce() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinTwice() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinThrice() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinShort() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinLong() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinIdle() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinBusy() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	public void spinWait() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Ends with i at 10 after ten increments, like the other spin methods.
	 */
	public void spinYield() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
