/*
 * Prints a fixed greeting, returns a new Date for the present moment, compares successive system
 * clock readings and prints a verdict, throws a wrapped runtime exception, or runs an empty loop.
 * Nothing is stored between calls, so no method depends on another having run first. The only
 * effects callers see are the returned Dates, the thrown exceptions and the lines printed to
 * standard output.
 */
package unnamed;

import java.util.Date;

public class TimeSampler {
  /**
   * Static and independent of any instance; the args array is never read, so it may be null.
   */
  public static void sayHelloA(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloB(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloC(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloD(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloE(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloF(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloG(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Output is a single line ended by the platform line separator through println.
   */
  public static void sayHelloH(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Wrapping turns the checked Exception into an unchecked one, which lets this method be declared
   * without throws while still failing on every call.
   */
  public void throwFailureA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockA() {
    // The start value is compared against fresh readings, not a stored second sample: if the
    // second call returns 2000 against a start of 2000, the first test fails, and a third call
    // then decides, printing that time stood still on 2000 or that it is moving forward on 2001.
    long startTime = System.currentTimeMillis();
    // Only a backward adjustment of the wall clock between the two readings can make this branch
    // run.
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public Date createDateA() {
    // Returns a fresh mutable Date, so a caller may change it without affecting later calls.
    return new Date();
  }

  public Date createDateB() {
    return new Date();
  }

  public void throwFailureB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDateC() {
    return new Date();
  }

  public void checkClockB() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void checkClockC() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void checkClockD() {
    // Readings are whole milliseconds, so a call whose start and third readings fall in the same
    // millisecond prints that time stood still.
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public Date createDateD() {
    return new Date();
  }

  public void checkClockE() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void throwFailureC() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockF() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void checkClockG() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void throwFailureD() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureE() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new pair of exceptions: the inner message is Failed, and the wrapper's
   * message is the inner exception's toString().
   */
  public void throwFailureF() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockH() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void throwFailureG() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockI() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void throwFailureH() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockJ() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void checkClockK() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void throwFailureI() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockL() {
    // As in the other clock checks, the message depends on real timing, so output can differ from
    // one call to the next.
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }

  public void spinA() {
    // The loop body is just the semicolon; i exists only inside the for statement, and the method
    // returns after ten increments with no effect.
    for (int i = 0; i < 10; ++i);
  }

  public void spinB() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinC() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinD() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinE() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinF() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinG() {
    // Same as the other spin methods: its cost is only ten integer comparisons and increments, and
    // the JIT compiler may drop even that.
    for (int i = 0; i < 10; ++i);
  }
}
