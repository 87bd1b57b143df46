/*
 * Holds groups of identical methods that share no state and never call one another: static
 * printHello variants that print a fixed greeting, currentDate variants that return a new Date,
 * raiseFailure variants that always end in an unchecked exception, checkClock variants that
 * compare repeated readings of the system clock, and spinLoop variants that run an empty counted
 * loop. With no fields, the methods can be called in any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class DemoHelper3 {
  /**
   * The args array is never read, so null or an empty array behaves like any other value.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a fresh Date from the current wall-clock time, so two calls return distinct
   * objects that may hold different instants.
   */
  public Date currentDate1() {
    return new Date();
  }

  /**
   * The checked Exception is thrown and caught in the same try, then rethrown wrapped in a
   * RuntimeException. Callers need no throws clause and receive an unchecked exception whose
   * getCause() is the Exception with message Failed, and the method never returns normally.
   */
  public void raiseFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads the clock once to fix startMillis, then each condition calls currentTimeMillis again, so
   * the two comparisons may see different times. Example: startMillis is 100, the first check
   * reads 100 (not less), the second reads 101 (not equal), and the last message prints even
   * though the clock had not moved at the first check.
   */
  public void checkClock1() {
    final long startMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate2() {
    return new Date();
  }

  public void raiseFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock2() {
    final long startMillis = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
    // reachable when the clock is adjusted between reads.
    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock3() {
    final long startMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  public void checkClock4() {
    final long startMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      // Equality holds only if this second fresh reading still falls in the same millisecond as
      // startMillis.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void checkClock5() {
    final long startMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate5() {
    return new Date();
  }

  public Date currentDate6() {
    return new Date();
  }

  /**
   * Wrapping keeps the original Exception as the cause, so its stack trace appears under Caused by
   * when the RuntimeException is printed.
   */
  public void raiseFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock6() {
    final long startMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock7() {
    final long startMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Date is mutable, and because each call makes a new one, a caller that changes the returned
   * value does not affect later calls.
   */
  public Date currentDate7() {
    return new Date();
  }

  public void checkClock8() {
    final long startMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < startMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The body is empty and x is local, so the ten iterations have no observable effect and nothing
   * is returned.
   */
  public void spinLoop1() {
    for (int x = 0; x < 10; x++) {}
  }

  public void spinLoop2() {
    for (int x = 0; x < 10; x++) {}
  }

  public void spinLoop3() {
    for (int x = 0; x < 10; x++) {}
  }

  public void spinLoop4() {
    for (int x = 0; x < 10; x++) {}
  }

  public void spinLoop5() {
    for (int x = 0; x < 10; x++) {}
  }

  public void spinLoop6() {
    for (int x = 0; x < 10; x++) {}
  }

  /**
   * The bound 10 is fixed, so changing it alters only how long the call takes.
   */
  public void spinLoop7() {
    for (int x = 0; x < 10; x++) {}
  }
}
