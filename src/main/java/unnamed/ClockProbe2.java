/*
 * Groups independent helpers around the wall clock, console output and exception wrapping. The
 * clock checks take a starting millisecond reading and compare it with fresh readings to print one
 * of three messages. The date helpers hand back a new Date stamped with the current time, and the
 * failure helpers throw an unchecked exception wrapping a checked one. The loop helpers run ten
 * empty iterations. No fields exist, so no state is shared and the methods can be called in any
 * order.
 */
package unnamed;

import java.util.Date;

public class ClockProbe2 {

	/**
	 * Ignores args entirely, so null or an empty array print the same line; greetUser, printHello,
	 * displayHello, showHello and writeHello below behave the same way.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each comparison reads the clock again rather than reusing one later value. With start 1000,
	 * a read of 1000 at the first test fails it, and a read of 1001 at the second test also fails,
	 * so "moving forward" prints although the first read saw no change.
	 */
	public void checkClockDrift() {
		long start = System.currentTimeMillis();

		// currentTimeMillis follows the system wall clock, so this branch is reached only if that
		// clock is set back between the two reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a fresh mutable Date holding the current time to the millisecond, so a
	 * caller may change it without affecting other callers; the make, build, new, obtain, provide,
	 * generate, supply, issue, produce and derive variants match it.
	 */
	public Date createDate() {
		Date date = new Date();
		return date;
	}
	
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception lets the method declare no throws clause; the new
			// exception's message becomes the cause's toString, "java.lang.Exception: Failed", and
			// getCause returns the original.
			throw new RuntimeException(e);
		}
	}


public static void greetUser(String[] args) {
    System.out.println("Hello");
}

public static void printHello(String[] args) {
    System.out.println("Hello");
}

public static void displayHello(String[] args) {
    System.out.println("Hello");
}

public static void showHello(String[] args) {
    System.out.println("Hello");
}

public static void writeHello(String[] args) {
    System.out.println("Hello");
}

/**
 * Same wrap-and-rethrow as throwFailure, so the method never returns normally.
 */
public void raiseError() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date makeDate() {
    Date date = new Date();
    return date;
}

public Date buildDate() {
    Date date = new Date();
    return date;
}

public void triggerError() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Same three-way clock comparison as checkClockDrift, with a separate clock read for each branch
 * test.
 */
public void verifyTimeOrder() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public Date newTimestamp() {
    Date date = new Date();
    return date;
}

public Date obtainDate() {
    Date date = new Date();
    return date;
}

public Date provideDate() {
    Date date = new Date();
    return date;
}

public void compareSystemTime() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public Date generateDate() {
    Date date = new Date();
    return date;
}

public void testTimeMonotonic() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public void checkTimeFlow() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public void inspectClock() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public Date supplyDate() {
    Date date = new Date();
    return date;
}

public void examineTimeSkew() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public void detectClockChange() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Like throwFailure, this always ends by throwing a RuntimeException whose cause carries "Failed".
 */
public void signalFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void causeFailure() {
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

public void checkTimeProgress() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public Date issueDate() {
    Date date = new Date();
    return date;
}

public Date produceDate() {
    Date date = new Date();
    return date;
}

public Date deriveDate() {
    Date date = new Date();
    return date;
}

public void validateTimeOrder() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Counts i from 0 to 9 with an empty body, touching no state and producing no output; busyWait,
 * spinWait, waitLoop, stallCycle and idleLoop do the same.
 */
public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
}

public void busyWait() {
    for (int i = 0; i < 10; i++) {
    }
}

public void spinWait() {
    for (int i = 0; i < 10; i++) {
    }
}

public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
}

public void stallCycle() {
    for (int i = 0; i < 10; i++) {
    }
}

public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
}

/**
 * Like pauseBriefly, this returns after ten empty iterations.
 */
public void delayTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
}


}
