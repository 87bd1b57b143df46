/*
 * Groups independent demo routines that share no state: static methods that print a fixed
 * greeting, methods that return a new current Date, methods that always end by throwing an
 * unchecked exception, methods that compare successive wall-clock readings and print the outcome,
 * and empty counting loops. No method calls another, so they can be invoked in any order without
 * setup.
 */
package unnamed;

import java.util.Date;

public class DemoHelper4 {
  /**
   * Ignores args, so null or an empty array behaves the same, and writes Hello followed by the
   * platform line separator to standard output.
   */
  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  public static void showMessage(String[] args) {
    System.out.println("Hello");
  }

  public static void displayMessage(String[] args) {
    System.out.println("Hello");
  }

  public static void outputText(String[] args) {
    System.out.println("Hello");
  }

  public static void emitLine(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a fresh Date set to the current time in milliseconds, so callers never
   * share one mutable instance.
   */
  public Date createStamp() {
    return new Date();
  }

  public Date provideDate() {
    return new Date();
  }

  /**
   * Throws a checked Exception and immediately wraps it, so callers get a RuntimeException whose
   * getCause() carries the message Failed and no throws clause is needed; the method never returns
   * normally.
   */
  public void failFast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes one wall-clock reading t, then compares against a fresh reading in each condition, so
   * the two tests look at different instants.
   */
  public void checkClockSkew() {
    long t = System.currentTimeMillis();
    // Only true if the system clock is set back between the two reads, since currentTimeMillis
    // follows wall time, not a monotonic counter.
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body, so it has no observable effect beyond the iterations.
   */
  public void spinCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void escalateError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void repeatCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void verifyClockStep() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void bubbleException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date queryDate() {
    return new Date();
  }

  public Date deriveDate() {
    return new Date();
  }

  /**
   * Same logic as checkClockSkew; the equal branch can occur when both reads fall within the same
   * millisecond.
   */
  public void inspectClockDrift() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void propagateFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void crashWithCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void monitorClockFlow() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void signalBreak() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date buildStamp() {
    return new Date();
  }

  public Date snapshotDate() {
    return new Date();
  }

  public void observeClockJump() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void assessClockShift() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date captureDate() {
    return new Date();
  }

  public void traceClockGap() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void burnCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void stallCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void probeClockRate() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date acquireDate() {
    return new Date();
  }

  public void checkClockPulse() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void watchClockSpan() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date on each call; two calls may hold equal times when made within one
   * millisecond.
   */
  public Date yieldDate() {
    return new Date();
  }

  public void idleCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like every loop method here, it reads no fields and writes none, so removing a call changes no
   * state.
   */
  public void loiterCycle() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
