/*
 * Holds stand-alone sample routines with no fields. The say* methods print a fixed greeting. The
 * raise* methods turn a checked Exception into a RuntimeException. The fetch* methods return a new
 * Date for the current instant. The verify* methods take a baseline clock reading and compare
 * later readings against it to report the direction of time. The counted loops end the file with
 * empty bodies. None of the methods share state or call each other, so their order of use does not
 * matter.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers2 {
  /**
   * Never reads args, so null or an empty array changes nothing. All six say* methods print the
   * identical line.
   */
  public static void sayHello(String[] args) { System.out.println("Hello"); }

  public static void sayGreeting(String[] args) { System.out.println("Hello"); }

  public static void sayWelcome(String[] args) { System.out.println("Hello"); }

  public static void saySalute(String[] args) { System.out.println("Hello"); }

  public static void sayHi(String[] args) { System.out.println("Hello"); }

  public static void sayHey(String[] args) { System.out.println("Hello"); }

  public void raiseFailure() {
    try {
      // Because the throw and catch sit in one block, this method can never return normally. The
      // RuntimeException always wraps a freshly built Exception with message "Failed", and its
      // stack trace points into this method.
      throw new Exception("Failed");
    } catch (Exception boom) {
      throw new RuntimeException(boom);
    }
  }

  /**
   * Returns a new mutable Date on each call, so a caller may change it without affecting later
   * results.
   */
  public Date fetchDate() { return new Date(); }

  public Date fetchTimestamp() { return new Date(); }

  public Date fetchNow() { return new Date(); }

  public void verifyTimeDirection() {
    // The baseline is captured once. The two comparisons below each take a new reading instead of
    // reusing one value.
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      // A later reading can be smaller only if the system clock was adjusted backwards between
      // reads.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      // Example: with baseline 1000, a second read of 1000 fails the < test and a third read of
      // 1000 lands here. Had the third read been 1001, the else branch would print instead.
      System.out.println("Time stood still!");
    } else {
      // Even a backward third read lands here: baseline 1000, second read 1000, third read 999
      // fails ==.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same logic as verifyTimeDirection. Each verify* method keeps its own local baseline and shares
   * nothing with the others.
   */
  public void verifyClockMonotonic() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void verifyClockSteady() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like fetchDate, this creates a new Date with no caching between calls.
   */
  public Date fetchMoment() { return new Date(); }

  public void raiseWrappedFailure() {
    try {
      // The cause is chained into the RuntimeException, so its message and trace stay reachable
      // through getCause().
      throw new Exception("Failed");
    } catch (Exception cause) {
      throw new RuntimeException(cause);
    }
  }

  public void raiseNestedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception failure) {
      throw new RuntimeException(failure);
    }
  }

  public void verifyClockOrder() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void verifyTimeFlow() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseChainedFailure() {
    try {
      // Same wrap-and-rethrow as raiseFailure. Only the catch variable's name differs.
      throw new Exception("Failed");
    } catch (Exception trace) {
      throw new RuntimeException(trace);
    }
  }

  /**
   * The result reflects the moment of this call, to millisecond precision.
   */
  public Date fetchCurrentDate() { return new Date(); }

  public void verifyClockFlow() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseRuntimeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception explode) {
      throw new RuntimeException(explode);
    }
  }

  public void raiseCaughtFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception fail) {
      throw new RuntimeException(fail);
    }
  }

  /**
   * Same three-read comparison as the other verify* methods, with baseline local to this call.
   */
  public void verifyTimeSequence() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date fetchSystemDate() { return new Date(); }

  public void verifyClockSequence() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseStoredFailure() {
    try {
      // Nothing is stored before the rethrow. The caught exception is only wrapped and passed up.
      throw new Exception("Failed");
    } catch (Exception outcome) {
      throw new RuntimeException(outcome);
    }
  }

  public void raiseLoggedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception logme) {
      throw new RuntimeException(logme);
    }
  }

  public void verifyTimeStable() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date fetchClockDate() { return new Date(); }

  /**
   * The outcome depends on when each clock read falls, so repeated calls may print different
   * lines.
   */
  public void verifyClockStable() {
    long baseline = System.currentTimeMillis();

    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void idleTen() {
    // Runs i from 0 through 9, ten iterations, with no side effect. It neither sleeps nor yields
    // and gives no measurable or guaranteed delay.
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

  public void spinTen() {
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

  public void pauseTen() {
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

  public void burnTen() {
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

  public void tickCycles() {
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

  public void countCycles() {
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

  public void busyCycles() {
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

  public void stallCycles() {
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

  /**
   * This loop never calls Thread.yield. Like the other loops here, it just counts to ten.
   */
  public void yieldCycles() {
    for (int i = 0; i < 10; i++) {
      // spin!!
    }
  }

}
