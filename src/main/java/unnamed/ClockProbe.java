/*
 * Holds many copies of five small behaviours: static methods that print "Hello" and ignore their
 * argument, methods that always throw a RuntimeException wrapping an Exception with message
 * "Failed", methods that compare repeated readings of the system clock and print which way it
 * moved, methods that return a new Date for the moment of the call, and empty ten-step loops.
 * Nothing is stored in fields, so instances share no state and calls can come in any order.
 */
package unnamed;

import java.util.Date;

public class ClockProbe {
	/**
	 * The array argument is never read, so null or empty arrays behave the same.
	 */
	public static void sayHello(String[] x) {
		System.out.println("Hello");
	}

	public static void greet(String[] x) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] x) {
		System.out.println("Hello");
	}

	public static void showHello(String[] x) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] x) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] x) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] x) {
		System.out.println("Hello");
	}

	public static void logHello(String[] x) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] x) {
		System.out.println("Hello");
	}

	/**
	 * Throwing a checked Exception and catching it at once lets the method surface it as an
	 * unchecked RuntimeException, so no throws clause is needed. getCause() returns the "Failed"
	 * exception.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each comparison reads the clock again. If the first read is not below start, a second read
	 * is compared with start. With millisecond resolution both reads usually fall in start's
	 * millisecond (start 1000, reads 1000 and 1000), which prints "Time stood still!".
	 */
	public void checkClockSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// Reachable only if the wall clock was set back between the reads, since
			// currentTimeMillis follows system time.
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}
	
	/**
	 * Same reads and branches as checkClockSkew.
	 */
	public void checkClockJump() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date for the moment of the call, so returned objects are never shared
	 * between callers.
	 */
	public Date currentDate() {

		return new Date();
	}

	public Date freshDate() {

		return new Date();
	}

	public void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void abortRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date nowDate() {

		return new Date();
	}

	public Date timestamp() {

		return new Date();
	}

	public void crashNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date snapshotDate() {

		return new Date();
	}

	public void checkClockDrift() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClockStall() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClockRegress() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Like the other clock checks, output depends only on timing at the moment of the call.
	 */
	public void checkClockTick() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void triggerFailure() {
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

	public void forceFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void explodeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns nothing; the outcome is visible only as printed text.
	 */
	public void checkClockSync() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date stampDate() {

		return new Date();
	}

	public Date sampleDate() {

		return new Date();
	}

	public void checkClockPulse() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClockShift() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}

		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}

		else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Another fresh-Date getter, identical to currentDate.
	 */
	public Date dateNow() {

		return new Date();
	}

	/**
	 * 5 + 5 is the constant 10, and the empty body means the loop only counts i from 0 to 9.
	 */
	public void spin() {
		int delay = 5 + 5;

		for (int i = 0; i < delay; i++) {
		}
	}

	public void idleLoop() {
		int delay = 5 + 5;

		for (int i = 0; i < delay; i++) {
		}
	}

	public void pause() {
		int delay = 5 + 5;

		for (int i = 0; i < delay; i++) {
		}
	}

	/**
	 * Same fixed ten-step empty loop as spin; no input changes its length.
	 */
	public void waitBriefly() {
		int delay = 5 + 5;

		for (int i = 0; i < delay; i++) {
		}
	}

}
