/*
 * Holds self-contained demo routines: static greeting printers, accessors returning a newly
 * allocated Date, clock comparisons that report whether time moved, methods that always end in an
 * unchecked exception, and empty counting loops. No field exists, so each method works only from
 * its locals and the system clock, and nothing links one call to the next; calls may come in any
 * order, and standard output is the only thing they write to.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers3 {
  /**
   * Prints Hello followed by the platform line separator via println; the args parameter is not
   * touched, so passing null raises no error.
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
   * Same as printHello; like the other printers, it takes args but does not read it.
   */
  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes a baseline reading, then compares further readings against it to choose one of three
   * messages.
   */
  public void compareTimeOne() {
    // Milliseconds since the epoch from the wall clock, not a monotonic timer such as
    // System.nanoTime.
    long startTime = System.currentTimeMillis();

    // True only if the system clock was set back after the baseline was taken.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      // The equality test reads the clock once more, so it compares a new value: a baseline of
      // 5000 with that read also at 5000 prints this line.
      System.out.println("Time stood still!");
    } else {
      // Reached for any read above the baseline, e.g. 5000 then 5002 when two milliseconds pass
      // between reads.
      System.out.println("Ok, time still moving forward");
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

  /**
   * Returns a distinct Date on each call, holding the time of the call to the millisecond.
   */
  public Date currentDate() {
    return new Date();
  }

  public Date currentDateTwo() {
    return new Date();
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

  /**
   * Always throws: the checked Exception is raised and caught inside the method, then rethrown as
   * a RuntimeException with it as the cause, so the signature needs no throws clause.
   */
  public void failOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping keeps the original stack trace reachable through getCause().
      throw new RuntimeException(ex);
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

  public Date currentDateThree() {
    return new Date();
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

  public Date currentDateFour() {
    return new Date();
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

  public Date currentDateFive() {
    return new Date();
  }

  public void failTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDateSix() {
    return new Date();
  }

  public Date currentDateSeven() {
    return new Date();
  }

  public void failThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDateEight() {
    return new Date();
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

  public void failSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDateNine() {
    return new Date();
  }

  public Date currentDateTen() {
    return new Date();
  }

  public void failSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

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
   * Last of the clock comparisons; like the rest, its printed line depends on timing and can
   * differ between runs.
   */
  public void compareTimeTen() {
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
   * Follows the same pattern as failOne and cannot complete normally.
   */
  public void failEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Empty body: the loop only advances x from 0 to 9 and leaves no effect after returning.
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
    // Runs ten empty iterations like the other counters; changing the bound to 0 would skip the
    // loop entirely.
    for (int x = 0; x < 10; x++ ) {
    }
  }
}
