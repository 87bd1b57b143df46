/*
 * Holds the same kind of stateless helpers, with no fields. Seven static greet methods print
 * "Hello" and ignore their argument. The instance methods return a new Date, always throw a
 * RuntimeException wrapping a checked "Failed" exception, compare repeated clock readings, or loop
 * ten times with no effect. With no shared state, calls are independent and need no order.
 */
package unnamed;

import java.util.Date;

public class FillerTasks {

    /**
     * The arguments parameter is unused, so any array, including null, gives the same output.
     */
    public static void greetFirst(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] arguments) {
        System.out.println("Hello");
    }
    
  /**
   * The inner Exception never escapes as a checked exception. Callers get a RuntimeException whose
   * cause carries the message "Failed".
   */
  public void failWithCause() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  /**
   * A fresh Date is built on each call, so callers can mutate it freely. The other Date getters
   * here behave the same.
   */
  public Date getDate() { return new Date(); }
  public Date getCurrentDate() { return new Date(); }
  public Date getNowDate() { return new Date(); }
  public Date getTodayDate() { return new Date(); }
  public void failWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public Date getSystemDate() { return new Date(); }
  public void signalFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  /**
   * Later reads can only be equal or greater unless the wall clock is moved back. Each branch test
   * reads the clock anew, so a tick between tests goes to the last branch.
   */
  public void checkTimeMonotonic() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void checkTimeFlow() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  public void checkTimeOrder() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  /**
   * Same wrap-and-rethrow as failWithCause.
   */
  public void signalWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public Date getClockDate() { return new Date(); }
  public void abortFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public Date getStampDate() { return new Date(); }
  public Date getMomentDate() { return new Date(); }
  public Date getEpochDate() { return new Date(); }
  public Date getLiveDate() { return new Date(); }
  public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public void throwWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public void raiseFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  public void raiseWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
  /**
   * Same three-way clock comparison as checkTimeMonotonic.
   */
  public void checkTimeSequence() { long reference = System.currentTimeMillis(); if (System.currentTimeMillis() < reference) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == reference) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
  /**
   * Ten empty iterations with no result or side effect.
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
  /**
   * Same empty ten-step loop as the other spin methods.
   */
  public void spinCycle() { for (int i = 0; i < 10; i++) {} }
}
