/*
 * Groups parameterless static and instance methods that each do one self-contained thing: print a
 * fixed greeting, compare successive wall-clock readings and print the outcome, return a fresh
 * Date, throw a wrapped exception, or spin an empty ten-step loop. The class has no fields, so the
 * methods share no state and can be called in any order or concurrently. Printed output goes to
 * standard output.
 */
package unnamed;

import java.util.Date;

public class ClockProbe11 {

	/**
	 * Prints the same fixed line as the other print methods; args is never read, so null or an
	 * empty array works the same.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes up to three clock readings, not two. The first is stored in current; the less-than
	 * test makes a second read, and when that test fails the equality test makes a third. Example:
	 * reads of 1000, 1000 and 1001 skip the first branch, fail the equality test and print the
	 * forward message. The backward message appears only when the second read is below the first.
	 */
	public void checkClockDrift() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Builds a new Date at call time, so two calls can differ by milliseconds, and a caller that
	 * mutates the result affects no other caller.
	 */
	public Date getTimestamp() {
		return new Date();
	}

	/**
	 * The checked Exception is caught at once and rethrown as the cause of a RuntimeException. The
	 * method therefore always throws and needs no throws clause, and callers see
	 * getCause().getMessage() equal to "Failed".
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	public Date getStartTime() {
		return new Date();
	}

	public void checkClockSkew() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClockOrder() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkTimeMonotonic() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	public Date getCreatedAt() {
		return new Date();
	}

	public Date getUpdatedAt() {
		return new Date();
	}

	public void verifyClockOrder() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date getDeadline() {
		return new Date();
	}

	public void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	public void testClockProgress() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void abortFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	public void inspectClock() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Uses the same three-read comparison, so equal first and second reads still reach the forward
	 * message if the third read has advanced.
	 */
	public void probeClock() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date getExpiresAt() {
		return new Date();
	}

	public Date getBirthTime() {
		return new Date();
	}

	/**
	 * Runs ten empty iterations, with i going from 0 to 9, and changes no state; its only effect
	 * is the time spent.
	 */
	public void busyWait() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void idleTenTimes() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void burnCycles() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void stallLoop() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void tickTenTimes() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void warmUpLoop() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void countTenSteps() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void churnCycles() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void iterateTen() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void padLoop() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void restTenTimes() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void loopSilently() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void ambleTenTimes() {
		// Same empty ten-step loop; the body is the lone semicolon on the following line.
		for (int i = 0; i < 10; i++)
			;
	}
}
