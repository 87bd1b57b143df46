/*
 * Collects independent sample routines that share no state. Static print methods output a fixed
 * greeting. Failure methods throw a checked Exception and rethrow it wrapped in a
 * RuntimeException. Getters return a fresh Date for the current moment, clock-check methods
 * compare successive wall-clock readings and print which way time moved, and loop methods count to
 * ten with empty bodies. No method calls another, so any may run in any order.
 */
package unnamed;

import java.util.Date;

public class SampleBehaviors {
  /**
   * Ignores args and prints one line to standard output. The same holds for every print method
   * below, so a null args is harmless.
   */
  public static void printHello(String[] args) { System.out.println("Hello"); }

  public void throwFailure() {
    try {
      // The checked Exception is caught at once and rethrown inside a RuntimeException, so callers
      // need no throws clause. They always receive a RuntimeException whose getCause() has the
      // message "Failed".
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwNestedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception problem) {
      throw new RuntimeException(problem);
    }
  }

  /**
   * Each call allocates a new Date holding the current system time in milliseconds, so two calls
   * may return different values.
   */
  public Date getDate() { return new Date(); }

  public Date getTimestamp() { return new Date(); }

  public Date getNow() { return new Date(); }

  public Date getMoment() { return new Date(); }

  public Date getCurrentDate() { return new Date(); }

  public void checkTimeDirection() {
    // The clock is read up to three times: once here, once for the < test, and once more for the
    // == test only if the first test fails. The branches therefore compare different later
    // readings against start.
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      // The wall clock can be set backwards, so a later reading smaller than start is possible.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached when the third read still equals start. Example: start 1000, the second read 1000
      // fails <, and a third read of 1000 lands here.
      System.out.println("Time stood still!");
    } else {
      // Also taken when the second read equals start but the third has moved on, e.g. 1000, 1000,
      // then 1001.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getSystemDate() { return new Date(); }

  public Date getClockDate() { return new Date(); }

  public Date getDateNow() { return new Date(); }

  public void throwChainedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public void throwRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception bang) {
      throw new RuntimeException(bang);
    }
  }

  /**
   * Same three-read comparison as checkTimeDirection, with its own local start.
   */
  public void checkClockMonotonic() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getInstant() { return new Date(); }

  public void checkClockSteady() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentTime() { return new Date(); }

  public Date getTodayDate() { return new Date(); }

  public void throwCaughtFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception caught) {
      throw new RuntimeException(caught);
    }
  }

  public Date getRunDate() { return new Date(); }

  public void checkClockOrder() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getStampDate() { return new Date(); }

  public void spinLoop() {
    // Runs counter from 0 through 9 with an empty body. It gives no guaranteed delay, and every
    // other loop method in this class does the same.
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void pauseLoop() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void idleCycle() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void burnCycles() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void tickTen() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void countToTen() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void loopTen() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void busyWait() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void spinWait() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void stallLoop() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  public void yieldLoop() {
    for (int counter = 0; counter < 10; counter++) {
      // spin!!
    }
  }

  /**
   * Same output as printHello, and args is never read.
   */
  public static void printGreeting(String[] args) { System.out.println("Hello"); }

  public static void printWelcome(String[] args) { System.out.println("Hello"); }

  public static void printSalute(String[] args) { System.out.println("Hello"); }

  public static void printHi(String[] args) { System.out.println("Hello"); }

  public static void printHey(String[] args) { System.out.println("Hello"); }

}
