/*
 * Groups small independent demonstrations: static methods that print a greeting, instance methods
 * that build a Date for the current moment, methods that always end by throwing an unchecked
 * exception wrapping a checked one, methods that compare successive readings of the wall clock and
 * report the outcome, and methods that run an empty counting loop. The class has no fields, so no
 * state is shared and the methods can be called in any order; numbered variants within each group
 * have identical bodies.
 */
package unnamed;

import java.util.Date;

public class MiscDemo {
	/**
	 * Static, so it runs without an instance; writes Hello followed by the platform line separator
	 * to standard output.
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
	 * Always completes abruptly: the checked Exception thrown in the try is caught at once and
	 * rethrown wrapped in a RuntimeException, which lets the method omit a throws clause. Callers
	 * get the original through getCause(); the wrapper's message is the cause's toString(),
	 * java.lang.Exception: Failed.
	 */
	public void throwFailure1() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	public void throwFailure2() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	public void throwFailure3() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	/**
	 * Each call constructs a fresh mutable Date holding the current time in milliseconds since the
	 * epoch, so a caller may change its copy without affecting results of other calls.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}
	public Date getCurrentDate2() {
		return new Date();
	}
	/**
	 * Reads the wall clock once as the baseline, then each branch test reads it again, so the two
	 * comparisons use readings taken at different moments.
	 */
	public void checkClockMovement1() {
		long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set backwards; only then can a
        // later reading be smaller than startTime.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the clock has not ticked since startTime, which is common because the
            // readings are taken back to back and the value only changes in whole milliseconds.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from startTime, including a reading below
            // it if the clock was set back after the first test.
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
	public void throwFailure4() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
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
	public void throwFailure5() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	public Date getCurrentDate4() {
		return new Date();
	}
	public Date getCurrentDate5() {
		return new Date();
	}
	public void throwFailure6() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	public void throwFailure7() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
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
	public Date getCurrentDate6() {
		return new Date();
	}
	public Date getCurrentDate7() {
		return new Date();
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
	public void throwFailure8() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	public void throwFailure9() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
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
	public void throwFailure10() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	public void throwFailure11() {
		try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	/**
	 * Counts from 0 to 9 with an empty body; it reads and writes no state and returns nothing, so
	 * its only effect is the time the loop takes.
	 */
	public void spinDelay1() {
		for (int count=0; count<10; count++) {}
	}
	public void spinDelay2() {
		for (int count=0; count<10; count++) {}
	}
	public void spinDelay3() {
		for (int count=0; count<10; count++) {}
	}
	public void spinDelay4() {
		for (int count=0; count<10; count++) {}
	}
	public void spinDelay5() {
		for (int count=0; count<10; count++) {}
	}
	public void spinDelay6() {
		for (int count=0; count<10; count++) {}
	}
	public void spinDelay7() {
		for (int count=0; count<10; count++) {}
	}
}
