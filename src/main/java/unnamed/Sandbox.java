/*
 * Holds independent methods that share no state. Four static methods print "Hello" and ignore
 * their argument, several return a Date for the current moment, the throw and raise methods wrap a
 * checked Exception in a RuntimeException, the checkClock methods compare separate readings of
 * System.currentTimeMillis, and the spin methods run empty loops.
 */
package unnamed;

import java.util.Date;

public class Sandbox {

	/**
	 * Prints one line on standard output; args is never read, so null is accepted.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloOnceMore(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloLast(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date holding the millisecond it was created, so two calls can differ.
	 */
	public Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Wrapping the checked exception as the cause lets callers skip a throws clause; the method
	 * never returns normally.
	 */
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

	/**
	 * Each condition reads the clock again, so the equality test sees a later reading than the
	 * first test. The first branch runs only if the wall clock was set back between calls, and the
	 * second when both reads fall in the same millisecond.
	 */
	public void checkClockOne() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Same three-way check as checkClockOne, with a fresh clock read for each comparison.
	 */
	public void checkClockTwo() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void checkClockThree() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Returns a new Date for the current time, like getCurrentDate.
	 */
	public Date getNowDate() {
		return new Date();
	}

	public void checkClockFour() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Always throws a RuntimeException whose cause carries the message "Failed".
	 */
	public void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockFive() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Same wrapping as throwWrappedOne; stack traces differ only in this method's frame.
	 */
	public void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockSix() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date getTodayDate() {
		return new Date();
	}

	public void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one of three lines; which one depends only on clock readings taken within
	 * this call.
	 */
	public void checkClockSeven() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockEight() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A fast machine usually prints the "stood still" line, since consecutive reads often share a
	 * millisecond.
	 */
	public void checkClockNine() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public Date getDateValue() {
		return new Date();
	}

	public void checkClockTen() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same logic as the other checkClock methods; the messages go only to standard output and
	 * nothing is returned.
	 */
	public void checkClockEleven() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockTwelve() {
		long init = System.currentTimeMillis();

		if (System.currentTimeMillis() < init) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == init) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Returns a new mutable Date each call, so callers can change it without affecting later
	 * calls.
	 */
	public Date getDateStamp() {
		return new Date();
	}

	/**
	 * The loop body is empty: i counts 0 to 9 and the method has no other effect.
	 */
	public void spinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same empty ten-step loop as the other spin methods; it reads and writes no state.
	 */
	public void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
