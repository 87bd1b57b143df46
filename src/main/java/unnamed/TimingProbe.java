/*
 * Numbered copies of five stateless routines: a greeting printer, Date factories, a
 * clock-comparison check, an empty counting loop and a thrower of a wrapped exception. With no
 * fields, every method depends only on its locals and the system clock, so calls need no
 * particular order.
 */
package unnamed;

import java.util.Date;

public class TimingProbe {
	/**
	 * Each printHello variant writes one line to standard output and never reads args.
	 */
	public static void printHello1(String[] args) { System.out.println("Hello"); }
	public static void printHello2(String[] args) { System.out.println("Hello"); }
	public static void printHello3(String[] args) { System.out.println("Hello"); }
	public static void printHello4(String[] args) { System.out.println("Hello"); }
	public static void printHello5(String[] args) { System.out.println("Hello"); }
	public static void printHello6(String[] args) { System.out.println("Hello"); }
	public static void printHello7(String[] args) { System.out.println("Hello"); }

	/**
	 * Each createDate variant builds a new Date from the current time in milliseconds; its value
	 * is fixed when it is made and does not advance afterwards.
	 */
	public Date createDate1()     { return new Date();      }
	public Date createDate2()     { return new Date();      }
	public Date createDate3()     { return new Date();      }
	public Date createDate4()     { return new Date();      }
	public Date createDate5()     { return new Date();      }
	public Date createDate6()     { return new Date();      }
	public Date createDate7()     { return new Date();      }
	public Date createDate8()     { return new Date();      }
	public Date createDate9()     { return new Date();      }
	public Date createDate10()    { return new Date();      }

	/**
	 * Makes up to three clock reads: time1, one for the less-than test and, if that test fails,
	 * another for the equality test. Example: time1 = 5000, second read 5000 and third read 5000
	 * prints the stood-still line; second read 5000 then third read 5001 prints the forward line.
	 */
	public void checkClockDrift1() {
	    long time1 = System.currentTimeMillis();
	    // Equal readings are common because currentTimeMillis has millisecond granularity, while a
	    // lower reading needs the system clock to be moved back.
	    if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
	    else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}
	/**
	 * Same as checkClockDrift1; the later numbered variants repeat it too.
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

	/**
	 * Each spinLoop runs its counter ii through 0 to 9 with an empty statement as the body, so it
	 * has no effect beyond the counting, and ii is gone once the loop ends.
	 */
	public void spinLoop1()       { for (int ii = 0; ii < 10; ii++); }
	public void spinLoop2()       { for (int ii = 0; ii < 10; ii++); }
	public void spinLoop3()       { for (int ii = 0; ii < 10; ii++); }
	public void spinLoop4()       { for (int ii = 0; ii < 10; ii++); }
	public void spinLoop5()       { for (int ii = 0; ii < 10; ii++); }
	public void spinLoop6()       { for (int ii = 0; ii < 10; ii++); }
	public void spinLoop7()       { for (int ii = 0; ii < 10; ii++); }
	public void spinLoop8()       { for (int ii = 0; ii < 10; ii++); }

	/**
	 * Each throwFailure variant ends by throwing RuntimeException, keeping the checked Exception
	 * with message Failed as its cause, so the method never returns normally.
	 */
	public void throwFailure1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure5() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure6() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure7() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public void throwFailure8() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
}
