/*
 * Numbered copies of five trivial routines: printing a fixed greeting, an empty counting loop,
 * making a Date for the current moment, comparing clock readings, and throwing a wrapped
 * exception. The class has no fields and every method uses only locals, so calls may happen in any
 * order on any instance.
 */
package unnamed;

import java.util.Date;

public class ProbeTasks {
	/**
	 * Each printHello variant ignores args, so null or an empty array prints the same line.
	 */
	public static void printHello1(String[] args) { System.out.println("Hello"); }
	public static void printHello2(String[] args) { System.out.println("Hello"); }
	public static void printHello3(String[] args) { System.out.println("Hello"); }
	public static void printHello4(String[] args) { System.out.println("Hello"); }
	public static void printHello5(String[] args) { System.out.println("Hello"); }
	public static void printHello6(String[] args) { System.out.println("Hello"); }
	public static void printHello7(String[] args) { System.out.println("Hello"); }
	public static void printHello8(String[] args) { System.out.println("Hello"); }

	/**
	 * Each spinLoop counts t from 0 to 9, and the trailing semicolon is the whole loop body, so
	 * nothing happens per step and nothing is returned.
	 */
	public void spinLoop1()       { for (int t = 0; t < 10; t++); }
	public void spinLoop2()       { for (int t = 0; t < 10; t++); }
	public void spinLoop3()       { for (int t = 0; t < 10; t++); }
	public void spinLoop4()       { for (int t = 0; t < 10; t++); }
	public void spinLoop5()       { for (int t = 0; t < 10; t++); }
	public void spinLoop6()       { for (int t = 0; t < 10; t++); }
	public void spinLoop7()       { for (int t = 0; t < 10; t++); }

	/**
	 * Each createDate variant returns a new Date set to the current time, so two calls give
	 * distinct objects whose times may be equal to the millisecond.
	 */
	public Date createDate1()     { return new Date();      }
	public Date createDate2()     { return new Date();      }
	public Date createDate3()     { return new Date();      }
	public Date createDate4()     { return new Date();      }
	public Date createDate5()     { return new Date();      }
	public Date createDate6()     { return new Date();      }
	public Date createDate7()     { return new Date();      }

	/**
	 * Reads the clock once, then each branch condition takes its own fresh reading, so the
	 * equality test compares a later reading than the less-than test did. Example: time1 = 1000; a
	 * first recheck of 999 prints the travelling line; a first recheck of 1000 moves on to a
	 * second read, which at 1001 prints the forward line even though the clock had not moved at
	 * the first check.
	 */
	public void checkClockDrift1() {
	    long time1 = System.currentTimeMillis();
	    // A smaller later reading only happens if the system clock is set backwards, because
	    // currentTimeMillis follows wall-clock time, not a monotonic counter.
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	/**
	 * Identical to checkClockDrift1, as are all the numbered variants after it.
	 */
	public void checkClockDrift2() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift3() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift4() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift5() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift6() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift7() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift8() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift9() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift10() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift11() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	public void checkClockDrift12() {
	    long time1 = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each throwFailure variant throws a checked Exception and wraps it at once in a
	 * RuntimeException, so callers get an unchecked exception whose cause carries the message
	 * Failed, and no throws clause is needed.
	 */
	public void throwFailure1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure5() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure6() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
}
