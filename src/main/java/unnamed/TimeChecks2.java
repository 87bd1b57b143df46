/*
 * Groups of small, independent instance and static methods that each do one fixed thing: print a
 * greeting, return the current time as a Date, throw a wrapped exception, compare successive clock
 * readings and print a verdict, or run an empty counted loop. The class has no fields, so no call
 * depends on another and calls may come in any order. Each numbered copy within a group has the
 * same body as the others in that group, so a change made to one copy leaves the rest unchanged.
 */
package unnamed;

import java.util.Date;

public class TimeChecks2 {

  /**
   * Writes one line to standard output; the args array is never read, so null, empty or any other
   * input gives the same output.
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
   * Last of the nine greeting methods; like the others, it returns nothing and has only the
   * console write as its effect.
   */
  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a new Date holding the clock's millisecond reading at construction, so two
   * calls within the same millisecond return distinct objects that compare equal.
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

  /**
   * The checked Exception is thrown and caught at once, so every call ends in a RuntimeException
   * whose cause carries the message "Failed"; callers need no throws clause.
   */
  public void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public Date currentDate5() {
    return new Date();
  }

  public Date currentDate6() {
    return new Date();
  }

  /**
   * Takes two clock readings in a row and prints one of three fixed lines depending on how they
   * relate.
   */
  public void checkClockDrift1() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    // The first branch runs only if the second reading is earlier than the first. The equality
    // test does not reuse nowMillis: it reads the clock a third time. Example: start 1000, now
    // 1000, third read 1001 gives "not less" and then "not equal", so the last line prints. If the
    // third read is also 1000, the "stood still" line prints instead.
    if (nowMillis < startMillis) {
      // Index 0 selects the only element of a one-element array literal, so each branch prints
      // exactly its own string.
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  public void checkClockDrift2() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  public void checkClockDrift3() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  public Date currentDate7() {
    return new Date();
  }

  /**
   * Same three-way comparison as checkClockDrift1, and the middle branch again depends on a fresh
   * third reading rather than on nowMillis.
   */
  public void checkClockDrift4() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  /**
   * Like throwWrapped1, it can never return normally; the original exception stays reachable
   * through getCause().
   */
  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDrift5() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  public void checkClockDrift6() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  public void checkClockDrift7() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  public void checkClockDrift8() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  public Date currentDate8() {
    return new Date();
  }

  /**
   * Output goes only to standard output, and each branch prints exactly one line per call.
   */
  public void checkClockDrift9() {
    long startMillis = System.currentTimeMillis();
    long nowMillis = System.currentTimeMillis();
    if (nowMillis < startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time travelling, woo hoo!"}))[messageIndex]);
    } else if (System.currentTimeMillis() == startMillis) {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Time stood still!"}))[messageIndex]);
    } else {
      byte messageIndex = 0;
      System.out.println(((String[])(new String[]{"Ok, time still moving forward"}))[messageIndex]);
    }

  }

  public Date currentDate9() {
    return new Date();
  }

  public Date currentDate10() {
    return new Date();
  }

  /**
   * Each call creates a new pair of exceptions, so callers never share an exception object between
   * calls.
   */
  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs a counted loop with an empty body and returns nothing.
   */
  public void spinLoop1() {
    byte limit = 10;

    // The byte limit is widened to int for the comparison, and i runs from 0 to 9, so the body
    // runs ten times.
    for(int i = 0; i < limit; ++i) {
      ;
    }

  }

  public void spinLoop2() {
    byte limit = 10;

    for(int i = 0; i < limit; ++i) {
      ;
    }

  }

  public void spinLoop3() {
    byte limit = 10;

    for(int i = 0; i < limit; ++i) {
      ;
    }

  }

  public void spinLoop4() {
    byte limit = 10;

    for(int i = 0; i < limit; ++i) {
      ;
    }

  }

  public void spinLoop5() {
    byte limit = 10;

    for(int i = 0; i < limit; ++i) {
      ;
    }

  }

  public void spinLoop6() {
    byte limit = 10;

    for(int i = 0; i < limit; ++i) {
      ;
    }

  }

  public void spinLoop7() {
    byte limit = 10;

    for(int i = 0; i < limit; ++i) {
      ;
    }

  }

  public void spinLoop8() {
    byte limit = 10;

    // Same ten-iteration empty loop as spinLoop1; changing limit changes only how many times the
    // loop runs, since the body has no effect.
    for(int i = 0; i < limit; ++i) {
      ;
    }

  }
}
