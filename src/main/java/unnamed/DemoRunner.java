/*
 * Collects standalone demo methods with no fields and no calls between them: seven static banner
 * printers, methods returning a newly created Date, methods that end by throwing a wrapped
 * exception, methods that compare wall-clock readings and print which way time moved, and empty
 * ten-step loops. Each call's outcome depends only on the clock and standard output, so any subset
 * can run in any order.
 */
package unnamed;

import java.util.Date;

public class DemoRunner {
  /**
   * The args array is not read, so any array or null gives the same single Hello line on standard
   * output.
   */
  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void echoBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void showBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void writeBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void displayBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void outputBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void dumpBanner(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date from the current time on every call, so a caller may mutate its copy without
   * affecting later results.
   */
  public Date obtainStamp() {
    return new Date();
  }

  public Date generateDate() {
    return new Date();
  }

  public Date produceStamp() {
    return new Date();
  }

  /**
   * Returns no Date: it raises a checked Exception and rethrows it wrapped in RuntimeException, so
   * every call ends in an unchecked exception whose cause has message Failed.
   */
  public void makeStamp() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date buildDateValue() {
    return new Date();
  }

  /**
   * Also void and always throwing; catching RuntimeException and calling getCause() recovers the
   * original Exception.
   */
  public void craftDate() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date composeDate() {
    return new Date();
  }

  public Date assembleDate() {
    return new Date();
  }

  public void emitFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Stores t first, then reads the clock again in each test; the less-than branch can only fire if
   * wall time is set backward between reads.
   */
  public void checkPulse() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void escalateFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void verifyPulse() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void inspectPulse() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void monitorPulse() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date forgeDate() {
    return new Date();
  }

  public Date synthesizeDate() {
    return new Date();
  }

  public void tossError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void probePulse() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date manufactureDate() {
    return new Date();
  }

  public Date fabricateDate() {
    return new Date();
  }

  public void throwAlarm() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date craftStamp() {
    return new Date();
  }

  public Date composeStamp() {
    return new Date();
  }

  /**
   * Same three-way test as checkPulse; at millisecond granularity both re-reads may equal t, which
   * prints the still message.
   */
  public void sampleTick() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void raiseAlarm() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void traceTick() {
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
   * Runs i through 0 to 9 with no body, touching no state, so calling it changes nothing
   * observable.
   */
  public void spinBurst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void repeatBurst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseBurst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleBurst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitBurst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void stallBurst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The bound of 10 is fixed and the counter is local, so repeated calls behave identically.
   */
  public void loopBurst() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
