/*
 * Holds stateless helper methods in repeated families. There are static printers that ignore their
 * array argument, methods that always throw an unchecked wrapper, methods that return the current
 * time as a Date, clock checks that print one of three messages, and empty counting loops. No
 * fields are shared, so calls can happen in any order.
 */
package unnamed;

import java.util.Date;

public class DebugProbe3 {
  /**
   * The signature matches a main method but the name differs, so the JVM never starts here; the
   * array is never read, so null or an empty array is accepted.
   */
  public static void printHello1(String[] unused) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] unused) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] unused) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] unused) {
    System.out.println("Hello");
  }

  /**
   * Behaves like every other printHello variant here: it writes one fixed line to standard output
   * and returns.
   */
  public static void printHello5(String[] unused) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] unused) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] unused) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] unused) {
    System.out.println("Hello");
  }

  /**
   * This method never returns normally. The checked Exception is caught at once and rethrown as
   * the cause of a RuntimeException, so callers need no throws clause and can reach the "Failed"
   * message through getCause().
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Each call allocates a new, mutable Date holding the clock at that moment, so a caller that
   * modifies it does not affect later results.
   */
  public Date currentDate1() {
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  public Date currentDate3() {
    return new Date();
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public Date currentDate5() {
    return new Date();
  }

  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Date currentDate6() {
    return new Date();
  }

  /**
   * The clock is read up to three times: once for start, once for the less-than test and, if that
   * fails, again for the equality test. With start 1000, a first read of 1000 and a second read of
   * 1001, neither earlier branch matches and the forward message prints.
   */
  public void checkClockDrift1() {
    final long start = System.currentTimeMillis();
    // This branch is reachable only if the wall clock is set back between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Uses the same three-way check as checkClockDrift1. Because the equality test takes a fresh
   * reading, the still-clock message prints only when that later read still equals start.
   */
  public void checkClockDrift2() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate7() {
    return new Date();
  }

  /**
   * Uses the same wrap-and-rethrow pattern; the cause's stack trace points into this method.
   */
  public void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void checkClockDrift3() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDrift4() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Date currentDate8() {
    return new Date();
  }

  public void checkClockDrift5() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate9() {
    return new Date();
  }

  public Date currentDate10() {
    return new Date();
  }

  public void checkClockDrift6() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Runs ten empty iterations with no side effect and no result; the counter is local, so nothing
   * remains after the call.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop5() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * This is the last of six identical empty loops, and none of them takes input or returns a
   * value.
   */
  public void spinLoop6() {
    for (int i = 0; i < 10; i++) {}
  }
}
