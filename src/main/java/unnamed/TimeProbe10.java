/*
 * Prints fixed messages, creates Date objects for the current moment, samples the system clock and
 * prints how later readings compare with the first, throws a wrapped exception, and runs empty
 * counting loops. The class has no fields, so its methods share no state and can be called in any
 * order or from any thread without affecting one another. Clock results go to standard output
 * only, and no method returns a measurement to its caller.
 */
package unnamed;

import java.util.Date;

public class TimeProbe10 {
  /**
   * Prints one line and never reads args, so a null or empty array gives the same output.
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

  /**
   * Each call allocates a new Date holding the time of construction in milliseconds since the
   * epoch, so two calls give distinct objects that may still compare equal if made within the same
   * millisecond.
   */
  public Date createDateA() {
    return new Date();
  }

  public Date createDateB() {
    return new Date();
  }

  public void checkClockA() {
    // Each comparison below calls currentTimeMillis again rather than reusing one reading, so the
    // equality test sees a third sample; for example, with start 1000 and a second read of 1000
    // the first test fails, and a third read of 1000 prints that time stood still while 1001
    // prints that it is moving forward.
    long startTime = System.currentTimeMillis();
    // A smaller reading is possible because currentTimeMillis follows the wall clock, which can be
    // set back while the method runs.
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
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

  public Date createDateC() {
    return new Date();
  }

  public void throwFailureA() {
    try {
      // The checked exception is caught at once and rethrown unchecked, so the method ends by
      // throwing a RuntimeException on every call, with the original Failed exception as its
      // cause, and needs no throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockD() {
    // Same three-reading logic as checkClockA: the printed line depends on when each separate
    // sample is taken, so repeated calls can print different messages.
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime)
      System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == startTime)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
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

  public Date createDateD() {
    return new Date();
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

  public void throwFailureB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailureC() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public void checkClockH() {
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
      // Callers reach the original Exception through getCause(), and the wrapper's own message is
      // that exception's toString().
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

  public void throwFailureF() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date createDateE() {
    return new Date();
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

  public Date createDateF() {
    return new Date();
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

  public void throwFailureG() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public void throwFailureH() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinA() {
    // The trailing semicolon makes the loop body empty, so the method only counts i from 0 to 9
    // and returns without reading or changing any state.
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
    for (int i = 0; i < 10; ++i);
  }

  public void spinH() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinI() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinJ() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinK() {
    for (int i = 0; i < 10; ++i);
  }

  public void spinL() {
    // Same empty ten-step loop; since it has no side effects, the JIT compiler may remove it
    // entirely, so its running time is not a dependable delay.
    for (int i = 0; i < 10; ++i);
  }
}
