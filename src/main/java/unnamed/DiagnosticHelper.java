/*
 * Collects stateless helpers that print a fixed greeting, report how consecutive
 * System.currentTimeMillis readings compare, hand out new Date objects for the current moment,
 * throw a RuntimeException wrapping a checked one, or run an empty ten-step loop. With no fields,
 * nothing links one call to another, so any call order gives the same kind of result.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper {

	/**
	 * Ignores args and prints the fixed line; the other print methods behave identically.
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

	public static void printWave(String[] args) {
		System.out.println("Hello");
	}

	public static void printHail(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always exits by throwing: the inner Exception never escapes as a checked exception and
	 * instead becomes the cause of an unchecked RuntimeException.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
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

	public void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	/**
	 * Each call allocates a Date set to the current time; nothing is cached.
	 */
	public Date getCurrentDate() {
		return new Date();
	}

	public void failRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	public Date getStartDate() {
		return new Date();
	}

	public Date getCreatedDate() {
		return new Date();
	}

	public Date getModifiedDate() {
		return new Date();
	}

	public void abortFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	/**
	 * The first read is kept in current, and each comparison makes a fresh call. If the clock
	 * steps back between reads, for example 1000 then 990, the first branch prints the
	 * time-travelling line.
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

	public void checkClockSkew() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date getExpiryDate() {
		return new Date();
	}

	public Date getDueDate() {
		return new Date();
	}

	/**
	 * Equality is tested against a third reading, so the still-time message needs both later reads
	 * to match the stored one within the same millisecond.
	 */
	public void checkTimeMonotonic() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public Date getReleaseDate() {
		return new Date();
	}

	public Date getPublishDate() {
		return new Date();
	}

	public Date getUpdateDate() {
		return new Date();
	}

	public Date getAccessDate() {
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

	/**
	 * Same comparison as above; the three outcomes print three distinct fixed lines.
	 */
	public void testClockProgress() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The loop body is empty: i counts from 0 to 9 and is discarded when the method returns.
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

	/**
	 * Each loop method carries its own copy of the code, so changing one leaves the rest
	 * untouched.
	 */
	public void padLoop() {
		for (int i = 0; i < 10; i++)
			;
	}
}
