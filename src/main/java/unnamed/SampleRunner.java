/*
 * Gathers stand-alone sample routines with no fields and no shared state. Static show* methods
 * print a fixed line. The crash* methods throw a checked Exception and convert it into a
 * RuntimeException. The read* getters return a fresh Date, the inspect* methods compare repeated
 * wall-clock readings, and counted empty loops round out the class. Each method is self-contained,
 * so calling order does not matter.
 */
package unnamed;

import java.util.Date;

public class SampleRunner {
  /**
   * args is never read. Every show* method in this class prints the same "Hello" line to standard
   * output.
   */
  public static void showHello(String[] args) { System.out.println("Hello"); }

  public void crashOnce() {
    try {
      // The throw and catch share one try, so this method can never return normally. Callers see a
      // RuntimeException whose cause has the message "Failed".
      throw new Exception("Failed");
    } catch (Exception err) {
      throw new RuntimeException(err);
    }
  }

  public void crashWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception warn) {
      throw new RuntimeException(warn);
    }
  }

  public void crashNested() {
    try {
      throw new Exception("Failed");
    } catch (Exception alarm) {
      throw new RuntimeException(alarm);
    }
  }

  /**
   * new Date() captures the current time when it is built. Every read* getter does the same, with
   * no caching.
   */
  public Date readDate() { return new Date(); }

  public Date readTimestamp() { return new Date(); }

  public Date readNow() { return new Date(); }

  public Date readMoment() { return new Date(); }

  public Date readCurrentDate() { return new Date(); }

  public void inspectTimeDirection() {
    // t0 is the reference reading. Each comparison below takes its own fresh reading rather than
    // reusing one stored value.
    long t0 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t0) {
      // True only when the clock was set back between the two reads, since the wall clock is not
      // monotonic.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      // Reached when neither later read differs from t0, for example t0 = 500 with both later
      // reads also 500.
      System.out.println("Time stood still!");
    } else {
      // Also reached when the second read equals t0 but the third has advanced, e.g. t0 = 500,
      // then 500, then 501. A third read that went back to 499 lands here too.
      System.out.println("Ok, time still moving forward");
    }
  }

  public void crashChained() {
    try {
      throw new Exception("Failed");
    } catch (Exception something) {
      // The caught Exception becomes the cause of the RuntimeException, keeping its message
      // available to handlers.
      throw new RuntimeException(something);
    }
  }

  public void crashRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception oops) {
      throw new RuntimeException(oops);
    }
  }

  /**
   * Same logic as inspectTimeDirection, with its own local t0.
   */
  public void inspectClockMonotonic() {
    long t0 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void inspectTimeFlow() {
    long t0 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void inspectClockSteady() {
    long t0 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void crashCaught() {
    try {
      throw new Exception("Failed");
    } catch (Exception trouble) {
      // Every crash* method follows the same pattern and differs only in the catch variable's
      // name.
      throw new RuntimeException(trouble);
    }
  }

  /**
   * Three clock reads at most; which line prints depends on the millisecond each read falls in.
   */
  public void inspectClockFlow() {
    long t0 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void inspectClockOrder() {
    long t0 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void inspectClockSequence() {
    long t0 = System.currentTimeMillis();

    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void waitCycles() {
    // Counts idx from 0 to 9 and does nothing else. It has no timing guarantee and no observable
    // effect.
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void holdLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void delayLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void sleepLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void hangLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void restLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void dwellLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void lingerLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void idleSpin() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void pausePoint() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  /**
   * Like showHello, this prints one line and ignores args, so a null argument is accepted.
   */
  public static void showGreeting(String[] args) { System.out.println("Hello"); }

  public static void showWelcome(String[] args) { System.out.println("Hello"); }

  public static void showSalute(String[] args) { System.out.println("Hello"); }

  public static void showHi(String[] args) { System.out.println("Hello"); }

  public static void showHey(String[] args) { System.out.println("Hello"); }

  public static void showHowdy(String[] args) { System.out.println("Hello"); }

  public static void showGreetings(String[] args) { System.out.println("Hello"); }

  public static void showHola(String[] args) { System.out.println("Hello"); }

  /**
   * The same ten-iteration empty loop as waitCycles.
   */
  public void marchLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void stepLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

  public void ticksLoop() {
    for (int idx = 0; idx < 10; idx++) {
      // spin!!
    }
  }

}
