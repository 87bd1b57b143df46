/*
 * Groups standalone helpers that share no state. Nine static methods print "Hello" and ignore
 * their argument array. The instance methods return a fresh Date, compare successive clock
 * readings, always throw a wrapped exception, or run an empty ten-step loop. No method reads or
 * writes a field, so instances are interchangeable and calls can come in any order.
 */
package unnamed;

import java.util.Date;

public class DemoTasks {

  /**
   * The arguments array is never read, so null and empty arrays behave the same, and the sibling
   * printHello methods below do exactly the same thing.
   */
  public static void printHelloAlpha(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHelloBeta(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHelloGamma(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHelloDelta(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHelloEpsilon(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHelloZeta(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHelloEta(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHelloTheta(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printHelloIota(String[] arguments) {
    System.out.println("Hello");
  }
    
  /**
   * Each call allocates a new Date, so a caller that changes it affects no other result. The same
   * holds for every Date getter in this class.
   */
  public Date getDate() { return new Date(); }
  public Date getCurrentDate() { return new Date(); }
  /**
   * The clock is read once for reference and again inside each condition, so the two comparisons
   * can see different values. For example, with reference 1000, a second read of 1000 is not less,
   * then a third read of 1001 is not equal, and the method prints "Ok, time still moving forward".
   * currentTimeMillis follows the wall clock, so a system time change can make the first branch
   * fire. The checkTime methods below repeat this exactly.
   */
  public void checkTimeMonotonic() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void checkTimeFlow() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void checkTimeOrder() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void checkTimeSequence() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public Date getNowDate() { return new Date(); }
  public void checkTimeDelta() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  /**
   * The checked Exception is caught at once and rethrown unchecked, so callers need no throws
   * clause, and getCause() on the result returns the "Failed" exception. The other throw and raise
   * methods match this.
   */
  public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public void throwWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public Date getTodayDate() { return new Date(); }
  public void checkTimeProgress() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void checkTimeStability() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  /**
   * Same as getDate: a new instance holding the moment of the call.
   */
  public Date getSystemDate() { return new Date(); }
  public void checkTimeDirection() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void checkTimeSkew() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void raiseWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public Date getClockDate() { return new Date(); }
  /**
   * The loop body is empty. It only counts a local variable from 0 to 10 and returns nothing, so
   * it has no visible effect.
   */
  public void spinIdle() { for (int i = 0; i < 10; i++) {} }
  public void spinWait() { for (int i = 0; i < 10; i++) {} }
  public void spinDelay() { for (int i = 0; i < 10; i++) {} }
  public void spinPause() { for (int i = 0; i < 10; i++) {} }
  public void spinHold() { for (int i = 0; i < 10; i++) {} }
  public void spinRest() { for (int i = 0; i < 10; i++) {} }
  public void spinYield() { for (int i = 0; i < 10; i++) {} }
  public void spinStall() { for (int i = 0; i < 10; i++) {} }
  public void spinBurn() { for (int i = 0; i < 10; i++) {} }
  public void spinCycle() { for (int i = 0; i < 10; i++) {} }
  public void spinTick() { for (int i = 0; i < 10; i++) {} }
  /**
   * Identical to spinIdle and every spin method above it.
   */
  public void spinBeat() { for (int i = 0; i < 10; i++) {} }
}
