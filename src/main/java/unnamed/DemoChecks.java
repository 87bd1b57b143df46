/*
 * Collects independent demo methods of several repeated kinds: static ones that print a fixed
 * greeting, ones that return the current time as a fresh Date, ones that compare clock readings
 * and print which way time went, ones that always throw an unchecked exception, and ones that run
 * an empty ten-step loop. The class declares no fields, so no state is shared between methods and
 * they can be called in any order; standard output is the only thing they have in common.
 */
package unnamed;

import java.util.Date;

public class DemoChecks {
  /**
   * Writes one line to standard output; args is never read, so a null or empty array behaves like
   * any other.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a new Date set to the clock at that millisecond, so a caller that mutates
   * it cannot affect another caller's copy.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Prints one of three lines depending on how later clock readings relate to a baseline; the
   * output can vary from run to run.
   */
  public void compareTimeOne() {
    // currentTimeMillis follows the system wall clock, so it can move backwards if that clock is
    // adjusted.
    long startTime = System.currentTimeMillis();

    // Only a backward clock adjustment between the two reads can make this true.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      // The clock is read a third time here; this branch runs when that reading equals startTime,
      // e.g. a baseline of 1000 and both later reads of 1000, which is common because the reads
      // are microseconds apart.
      System.out.println("Time stood still!");
    } else {
      // Any reading above startTime ends here, e.g. a baseline of 1000 and a later read of 1001
      // after a millisecond boundary passes.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Never returns normally: the checked Exception thrown inside the try is caught at once and
   * rethrown wrapped, so no throws clause is needed and callers find the original through
   * getCause().
   */
  public void failOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // RuntimeException(Throwable) copies the cause's toString into its own message, so the text
      // Failed stays visible in the thrown exception.
      throw new RuntimeException(ex);
    }
  }

  public void compareTimeTwo() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void compareTimeThree() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void compareTimeFour() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void compareTimeFive() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void failFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void failSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public void failSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void compareTimeSix() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void compareTimeSeven() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void compareTimeEight() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateThree() {
    return new Date();
  }

  public void failEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDateFour() {
    return new Date();
  }

  public Date currentDateFive() {
    return new Date();
  }

  public void failNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  public void failTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Like compareTimeOne, this reads the clock up to three times, so two calls in quick succession
   * can print different lines.
   */
  public void compareTimeNine() {
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop body is empty: x takes the values 0 through 9, and the method then returns with
   * nothing changed.
   */
  public void countToTenOne() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  public void countToTenTwo() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  public void countToTenThree() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  public void countToTenFour() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  public void countToTenFive() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  public void countToTenSix() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  public void countToTenSeven() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  public void countToTenEight() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  public void countToTenNine() {
    for (int x = 0; x < 10; x++ ) {
    }
  }

  /**
   * Identical to countToTenOne; the bound 10 gives exactly ten passes, and x is local, so nothing
   * survives the call.
   */
  public void countToTenTen() {
    for (int x = 0; x < 10; x++ ) {
    }
  }
}
