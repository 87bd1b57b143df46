/*
 * Offers a dozen static greeting printers and a set of independent, field-free instance methods.
 * The clock checks compare a stored System.currentTimeMillis value with later readings and print
 * one of three messages. The failure methods throw a RuntimeException around a checked Exception,
 * the date getters return new Date objects, and the loop methods iterate ten times without effect.
 */
package unnamed;

import java.util.Date;

public class SampleChecks2 {

	/**
	 * Every print method here writes the same word regardless of its name or args; args may be
	 * null because it is never touched.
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

	public static void printHallo(String[] args) {
		System.out.println("Hello");
	}

	public static void printHey(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThere(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Wrapping keeps the original Exception as the cause, so stack traces show both; the method
	 * has no normal return path.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	/**
	 * With readings of 500 and 499 the first branch fires; with 500, 500 and 500 the second; with
	 * 500, 500 and 501 the third, because the equality test uses its own read.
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

	/**
	 * Returns a fresh Date on each call, holding the millisecond at which it was constructed.
	 */
	public Date getStartDate() {
		return new Date();
	}

	public Date getCreatedDate() {
		return new Date();
	}

	public void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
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

	public void checkTimeMonotonic() {
		long current = System.currentTimeMillis();
		if (System.currentTimeMillis() < current)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Callers catching RuntimeException receive this on every call; catching Exception also works,
	 * since RuntimeException extends it.
	 */
	public void failRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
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

	public void abortFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	public Date getDueDate() {
		return new Date();
	}

	public Date getReleaseDate() {
		return new Date();
	}

	/**
	 * Ten empty iterations; nothing observable changes except elapsed time.
	 */
	public void stallLoop() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Same logic as checkClockDrift; the outcome depends on how fast the successive clock reads
	 * run.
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

	public void warmUpLoop() {
		for (int i = 0; i < 10; i++)
			;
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
	 * The publish and update getters are separate calls, so comparing their results can show a
	 * small gap.
	 */
	public Date getPublishDate() {
		return new Date();
	}

	public Date getUpdateDate() {
		return new Date();
	}

	/**
	 * Another throwing method; unlike a plain throw of Exception, it compiles without a throws
	 * declaration.
	 */
	public void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception ignore) {
			throw new RuntimeException(ignore);
		}
	}

	public void spinTenTimes() {
		for (int i = 0; i < 10; i++)
			;
	}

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

	public void burnCycles() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Final loop method; like the others, it returns once i reaches 10.
	 */
	public void tickTenTimes() {
		for (int i = 0; i < 10; i++)
			;
	}
}
