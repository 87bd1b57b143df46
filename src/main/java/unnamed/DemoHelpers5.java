/*
 * Collects standalone demo routines that share no state. Static methods print a greeting. Clock
 * methods compare later readings of System.currentTimeMillis against a first one and print one of
 * three messages. Failure methods always throw an unchecked exception wrapping a checked one, date
 * methods return a new Date, and idle methods run an empty ten-step loop. No method calls another,
 * so any order of calls is allowed, and standard output is the only effect that outlasts a call.
 */
package unnamed;

import java.util.Date;

/**
 * The class declares no fields, so every instance behaves the same and a plain new DemoHelpers5()
 * is enough to reach the instance methods.
 */
public class DemoHelpers5 {
	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello1(String[] args) {
		// The args parameter is never read, so null or an empty array both work, and println
		// appends the platform line separator after the text. Though the signature matches main,
		// the JVM only launches a method named main.
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello7(String[] args) {
		// Output is identical for every sayHello method in this class; only the method name
		// differs.
		System.out.println("Hello");
	}

	/**
	 * Simple demo helper methods.
	 */
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime1() {
		// t1 is the baseline, and each following test calls currentTimeMillis again instead of
		// reusing one second reading, so the two comparisons may see different values. Trace: t1 =
		// 5000, the first re-read gives 5000 (not less), the second gives 5001 (not equal), so the
		// last message prints.
		long t1 = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set backwards, so this branch
		// runs only if the system time moved back between the two reads.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Printed whenever the second re-read lands in the same millisecond as t1.
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the second re-read differs from t1, which includes a clock that
			// moved backwards only after the first re-read.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure1() {
		// The checked Exception is thrown and caught inside the same method, so it never escapes
		// as a checked exception and no throws clause is needed.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original as the cause, so callers get a RuntimeException whose
			// getCause().getMessage() is "Failed". No path returns normally.
			throw new RuntimeException(e);
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime2() {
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
	public void reportClockTime3() {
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
	 * Simple Date/Time demo.
	 */
	public Date currentDate1() {
		// Each call allocates a new Date holding the current time to the millisecond, so callers
		// can mutate the result without affecting other callers.
		return new Date();
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime4() {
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
	public void raiseFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime5() {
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
	 * Simple Date/Time demo.
	 */
	public Date currentDate2() {
		return new Date();
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple Date/Time demo.
	 */
	public Date currentDate3() {
		return new Date();
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime6() {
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
	public void reportClockTime7() {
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
	public void reportClockTime8() {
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
	public void reportClockTime9() {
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
	public void raiseFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple Date/Time demo.
	 */
	public Date currentDate4() {
		return new Date();
	}

	/**
	 * Simple failure simulator.
	 */
	public void raiseFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * System clock demo.
	 */
	public void reportClockTime10() {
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
	public void raiseFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle1() {
		// The body is empty: i runs 0 through 9 and the loop exits when i reaches 10, leaving no
		// effect other than the time spent.
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle2() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle3() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle4() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle5() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle6() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle7() {
		for (int i=0; i<10; i++) {
		}
	}

	/**
	 * Simple idle loop.
	 */
	public void spinIdle8() {
		// Same ten-step empty loop as the other spinIdle methods; changing the bound 10 only
		// changes the iteration count.
		for (int i=0; i<10; i++) {
		}
	}
}
