/*
 * Provides stand-alone demonstrations: static greeting printers, factories for a Date of the
 * current moment, methods that always throw a RuntimeException wrapping a checked Exception,
 * clock-comparison reporters, and empty counting loops. No fields exist, so the methods share no
 * state and need no particular call order; within each group the numbered variants behave
 * identically.
 */
package unnamed;

import java.util.Date;

public class MiscDemoTwo {
	/**
	 * Writes Hello and a line separator to standard output; being static it needs no MiscDemoTwo
	 * instance.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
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
	/**
	 * Returns a newly built Date set to the current wall-clock time; since Date is mutable, the
	 * fresh object per call keeps callers from seeing each other's changes.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}
	/**
	 * Never returns normally: the checked Exception is caught by its own handler and rethrown
	 * inside a RuntimeException, so no throws clause is needed and callers can unwrap it with
	 * getCause().
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date getCurrentDate2() {
		return new Date();
	}
	/**
	 * Takes a baseline reading and then re-reads the clock in each test, so each outcome message
	 * reflects a comparison against a separate later reading.
	 */
	public void checkClockMovement1() {
		long startTime = System.currentTimeMillis();
		// A later reading can be smaller only if the system clock was moved back, since
		// currentTimeMillis is wall-clock time rather than a monotonic counter.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Printed when no whole millisecond has passed between startTime and the second
			// reading, which back-to-back calls often produce.
			System.out.println("Time stood still!");
		} else {
			// Covers every remaining case: the third reading is larger than startTime, or smaller
			// after a clock change that happened once the first test had passed.
			System.out.println("Ok, time still moving forward");
		}
	}
	public void checkClockMovement2() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date getCurrentDate3() {
		return new Date();
	}
	public void checkClockMovement3() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date getCurrentDate4() {
		return new Date();
	}
	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date getCurrentDate5() {
		return new Date();
	}
	public Date getCurrentDate6() {
		return new Date();
	}
	public void checkClockMovement4() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public Date getCurrentDate7() {
		return new Date();
	}
	public Date getCurrentDate8() {
		return new Date();
	}
	public Date getCurrentDate9() {
		return new Date();
	}
	public void checkClockMovement5() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void checkClockMovement6() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void checkClockMovement7() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void checkClockMovement8() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date getCurrentDate10() {
		return new Date();
	}
	/**
	 * Ten empty iterations, count 0 through 9; nothing is read, written or returned.
	 */
	public void spinDelay1() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay2() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay3() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay4() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay5() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay6() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay7() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay8() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay9() {
		for (int count = 0; count < 10; count++) {
		}
	}
	public void spinDelay10() {
		for (int count = 0; count < 10; count++) {
		}
	}
}
