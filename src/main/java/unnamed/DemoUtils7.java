/*
 * Holds stand-alone helper methods that share no fields, so each call is independent of the
 * others. They come in groups of identical copies. One group prints a greeting, one compares fresh
 * clock readings against a baseline, one returns the current date, one always throws an unchecked
 * exception, and one runs an empty counting loop.
 */
package unnamed;

import java.util.Date;

public class DemoUtils7 {
	/**
	 * args is never read, so null or an empty array behaves like any other value; each call writes
	 * "Hello" followed by the platform line separator to standard output.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Behaves exactly like printGreeting; the numbered copies differ only in name.
	 */
	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	public void checkClock() {
		// currentTime is the baseline, and each condition below calls currentTimeMillis again, so
		// the two tests compare two separate, later readings against it.
		long currentTime = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so a reading below the baseline only happens
		// when the system time is set back between the two calls.
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			// Trace: with a baseline of 1000, a first recheck of 1000 and a second recheck of
			// 1001, neither condition holds and this message prints, even though the first recheck
			// alone would have matched the equal case.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwRuntimeFailure() {
		try {
			// The checked Exception is caught straight away and wrapped, so callers need no throws
			// clause; the method never returns normally, and getCause() on what it throws yields
			// the Exception with message "Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		// Each call builds a new, mutable Date holding the time at construction, so callers never
		// share an instance.
		return new Date();
	}

	public void checkClock2() {
		// Same logic as checkClock: the baseline and both comparisons use three independent clock
		// readings.
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public void checkClock3() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	public void checkClock4() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	public void throwRuntimeFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	public Date currentDate6() {
		return new Date();
	}

	public void throwRuntimeFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwRuntimeFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwRuntimeFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock5() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwRuntimeFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock6() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate7() {
		return new Date();
	}

	public void throwRuntimeFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock7() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public Date currentDate9() {
		return new Date();
	}

	public void throwRuntimeFailure8() {
		// Like throwRuntimeFailure, always ends by throwing a RuntimeException whose cause carries
		// the message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock8() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock9() {
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinTenTimes() {
		// The loop body is empty: i runs from 0 to 9 and the method returns with no result and no
		// side effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimes2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimes3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimes4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimes5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimes6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimes7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimes8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimes9() {
		// Same as spinTenTimes; i is local and discarded on return.
		for (int i = 0; i < 10; i++) {
		}
	}
}
