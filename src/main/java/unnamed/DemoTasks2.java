/*
 * Holds another set of standalone demo routines with no shared fields. These are static greeting
 * printers, clock checks that compare repeated System.currentTimeMillis readings with a baseline,
 * failure methods that always throw, date methods returning a fresh Date, and empty ten-step
 * loops. Each method stands alone and calls no other, so calls may come in any order, and nothing
 * is written except standard output.
 */
package unnamed;

import java.util.Date;

/**
 * Simple demo tasks.
 */
public class DemoTasks2 {
	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello9(String[] args) {
		// The greeting ignores args entirely; a null array is accepted because the parameter is
		// never dereferenced.
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello10(String[] args) {
		// Every sayHello method in this class prints the same line, so tests that capture
		// System.out cannot tell them apart by output.
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello15(String[] args) {
		// Being static, this and the other greeting methods need no DemoTasks2 instance, unlike
		// the clock, failure, date and idle methods below.
		System.out.println("Hello");
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime11() {
		// Baseline reading in milliseconds since the epoch; both branch tests re-read the clock
		// rather than sharing one later value.
		long t1 = System.currentTimeMillis();
		// True only when the wall clock was set back between the baseline and this read, because
		// currentTimeMillis is not guaranteed to be monotonic.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// This test makes its own clock call, so a millisecond boundary crossed between the
			// two re-reads changes the outcome. Trace: t1 = 7000, first re-read 7000, second 7001
			// gives the forward message rather than this one.
			System.out.println("Time stood still!");
		} else {
			// Covers any second re-read not equal to t1.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime12() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure11() {
		// The try block always throws, so control goes straight to the catch block.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The unchecked wrapper carries the checked exception as its cause, so callers need no
			// catch or throws for Exception but can still read the "Failed" message through
			// getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime13() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple Date/Time demo.
	 */
	public Date currentDate5() {
		// A new Date per call, taken at the moment of the call; two calls in the same millisecond
		// return equal but distinct objects.
		return new Date();
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime14() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime15() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime16() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure15() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure16() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime17() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime18() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime19() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Two calls to currentTimeMillis happen before this message can print, each one after
			// the baseline.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure17() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime20() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime21() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure18() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure19() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Like every raiseFailure method here, it can only complete by throwing.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple Date/Time demo.
	 */
	public Date currentDate6() {
		// The returned Date is mutable, so a caller that keeps it can change it with setTime
		// without affecting later calls.
		return new Date();
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime22() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime23() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			// Matches the other reportClockTime methods: exactly one of the three messages prints
			// per call.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle9() {
		// Counts i from 0 to 9 with no body; after the tenth increment i equals 10, the condition
		// fails and the method returns.
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle10() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle11() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle12() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle13() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle14() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle15() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle16() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle17() {
		// Identical to the other spinIdle methods in this class; none of them read or write any
		// field.
		for (int i=0; i<10; i++) {
		}
	}
}
