/*
 * Holds the same kinds of self-contained methods as numbered copies: static greeting printers,
 * wall-clock comparisons that print which way time moved, Date factories, methods that always
 * throw an unchecked exception, and empty counting loops. No field is declared, so no state is
 * shared and no call order matters.
 */
package unnamed;

import java.util.Date;

public class DemoTimers {
  /**
   * Static and independent of args, which may be null since it is never read; each of the eleven
   * greeting methods prints the same single line.
   */
  public static void printGreeting1(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting4(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting6(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting7(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting8(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting9(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting10(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws a RuntimeException whose cause is the checked Exception with message Failed; the
   * try block exists only to convert checked into unchecked.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClock1() {
    // Holds the first clock reading, which each following branch compares against a new read.
    long expectedEnd = System.currentTimeMillis();

    // Each condition calls currentTimeMillis separately, so with readings of 500, 500 and 501 the
    // first test fails, the equality test fails on 501, and the else branch prints that time moved
    // forward.
    if (System.currentTimeMillis() < expectedEnd) {
      // Time jumped back
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == expectedEnd) {
      // Printed only when the third reading equals the first, which happens whenever both land in
      // the same millisecond.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock2() {
    // Marking the reading final changes nothing at runtime; it only stops later code in the method
    // from reassigning it.
    final long expectedEnd = System.currentTimeMillis();

    if (System.currentTimeMillis() < expectedEnd) {
      // Time jumped back
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == expectedEnd) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock3() {
    long expectedEnd = System.currentTimeMillis();

    if (System.currentTimeMillis() < expectedEnd) {
      // Time jumped back
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == expectedEnd) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock4() {
    long expectedEnd = System.currentTimeMillis();

    if (System.currentTimeMillis() < expectedEnd) {
      // Time jumped back
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == expectedEnd) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a newly allocated Date per call, so no two callers share a mutable instance;
   * currentDate1 through currentDate8 are interchangeable.
   */
  public Date currentDate1() {
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  public void checkClock5() {
    long expectedEnd = System.currentTimeMillis();

    if (System.currentTimeMillis() < expectedEnd) {
      // Time jumped back
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == expectedEnd) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Same checked-to-unchecked wrap as throwFailure1.
      throw new RuntimeException(ex);
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  public void checkClock6() {
    long expectedEnd = System.currentTimeMillis();

    if (System.currentTimeMillis() < expectedEnd) {
      // Time jumped back
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == expectedEnd) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClock7() {
    long expectedEnd = System.currentTimeMillis();

    if (System.currentTimeMillis() < expectedEnd) {
      // Time jumped back
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == expectedEnd) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Last clock comparison copy; it shares no state with the others, so results differ between
   * calls only through the clock itself.
   */
  public void checkClock8() {
    long expectedEnd = System.currentTimeMillis();

    if (System.currentTimeMillis() < expectedEnd) {
      // Time jumped back
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == expectedEnd) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDate5() {
    return new Date();
  }

  public Date currentDate6() {
    return new Date();
  }

  public Date currentDate7() {
    return new Date();
  }

  public Date currentDate8() {
    return new Date();
  }

  public void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The loop variable is scoped to the for statement and the body is empty, so the method only
   * spends ten iterations and leaves no trace.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  public void spinLoop5() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }

  /**
   * Sixth identical empty loop; any of spinLoop1 to spinLoop6 can be called in its place.
   */
  public void spinLoop6() {
    for (int i = 0; i < 10; i++) {
      // do nothing
    }
  }
}
