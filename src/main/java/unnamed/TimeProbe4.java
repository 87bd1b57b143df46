/*
 * Holds groups of near-identical demonstration methods with no fields, so calls never affect one
 * another. Static printers write Hello and ignore their arguments. Date methods return the current
 * instant. Clock checks take a millisecond reading and then compare it with fresh readings to
 * print whether time went back, stood still or moved on. The throwWrapped methods raise a checked
 * Exception and rethrow it inside a RuntimeException, and the idleSpin methods run empty ten-step
 * loops.
 */
package unnamed;

import java.util.Date;

public class TimeProbe4 {

    /**
     * The args parameter is never read, so any value, null included, gives the same Hello line.
     */
    public static void printHello(String[] args) {
         System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
         System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
         System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
         System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
         System.out.println("Hello");
    }

    /**
     * Same output as printHello; only the name differs.
     */
    public static void printHi(String[] args) {
         System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages on each call.
     */
    public void checkClockDirection() {
               // The single saved reading that every later clock call in this method is compared
               // against.
               long prev = System.currentTimeMillis();

               // Below prev only if the system clock is set back between readings, since
               // currentTimeMillis follows wall time.
               if (System.currentTimeMillis() < prev) {
                           System.out.println("Time travelling, woo hoo!");
               }
               else if (System.currentTimeMillis() == prev) {
                          // Reached when the second fresh reading is still in the same millisecond
                          // as prev; the first and second fresh readings may differ.
                          System.out.println("Time stood still!");
               }
               else {
                    // Reached when neither test held; the readings involved may still show time
                    // moving forward by only one millisecond.
                    System.out.println("Ok, time still moving forward");
               }
      }

    /**
     * Always throws a RuntimeException whose cause is the Exception with message Failed, so
     * callers must expect an unchecked failure and never a normal return.
     */
    public void throwWrappedFailure() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The wrapping lets the checked exception escape without a throws clause on the
            // method.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call creates a new Date set to the moment of the call.
     */
    public Date currentDate() {
         return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockDirection.
     */
    public void checkClockSkew() {
               long prev = System.currentTimeMillis();

               if (System.currentTimeMillis() < prev) {
                           System.out.println("Time travelling, woo hoo!");
               }
               else if (System.currentTimeMillis() == prev) {
                          System.out.println("Time stood still!");
               }
               else {
                    System.out.println("Ok, time still moving forward");
               }
      }

    /**
     * Behaves exactly like throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same comparison; the message shows only which branch the readings happened to take.
     */
    public void checkClockTicks() {
               long prev = System.currentTimeMillis();

               if (System.currentTimeMillis() < prev) {
                           System.out.println("Time travelling, woo hoo!");
               }
               else if (System.currentTimeMillis() == prev) {
                          System.out.println("Time stood still!");
               }
               else {
                    System.out.println("Ok, time still moving forward");
               }
      }

    /**
     * Same three-way clock check as the others in this class.
     */
    public void checkClockOrder() {
               long prev = System.currentTimeMillis();

               if (System.currentTimeMillis() < prev) {
                           System.out.println("Time travelling, woo hoo!");
               }
               else if (System.currentTimeMillis() == prev) {
                          System.out.println("Time stood still!");
               }
               else {
                    System.out.println("Ok, time still moving forward");
               }
      }

    /**
     * Returns the current instant, like currentDate.
     */
    public Date currentTimestamp() {
         return new Date();
    }

    public void throwWrappedException() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock comparison; results can differ between runs since they depend on timing.
     */
    public void checkClockProgress() {
               long prev = System.currentTimeMillis();

               if (System.currentTimeMillis() < prev) {
                           System.out.println("Time travelling, woo hoo!");
               }
               else if (System.currentTimeMillis() == prev) {
                          System.out.println("Time stood still!");
               }
               else {
                    System.out.println("Ok, time still moving forward");
               }
      }

    /**
     * Returns a new Date for the current instant.
     */
    public Date newDateValue() {
         return new Date();
    }

    public Date createDate() {
         return new Date();
    }

    /**
     * Like every throwWrapped method here, throws on each call.
     */
    public void throwWrappedCause() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedRuntime() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedIssue() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedProblem() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock check as checkClockDirection.
     */
    public void checkClockLapse() {
               long prev = System.currentTimeMillis();

               if (System.currentTimeMillis() < prev) {
                           System.out.println("Time travelling, woo hoo!");
               }
               else if (System.currentTimeMillis() == prev) {
                          System.out.println("Time stood still!");
               }
               else {
                    System.out.println("Ok, time still moving forward");
               }
      }

    public void throwWrappedTrouble() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedMishap() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Despite the name, keeps the full current time, not only the day.
     */
    public Date todayDate() {
         return new Date();
    }

    public Date nowDate() {
         return new Date();
    }

    public void throwWrappedFault() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another copy of the wrap-and-rethrow pattern.
     */
    public void throwWrappedDefect() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedBreak() {
        try {
             throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date dateStamp() {
         return new Date();
    }

    /**
     * Same clock comparison as the other check methods.
     */
    public void checkClockMotion() {
               long prev = System.currentTimeMillis();

               if (System.currentTimeMillis() < prev) {
                           System.out.println("Time travelling, woo hoo!");
               }
               else if (System.currentTimeMillis() == prev) {
                          System.out.println("Time stood still!");
               }
               else {
                    System.out.println("Ok, time still moving forward");
               }
      }

     /**
      * The empty loop has no result and no effect a caller can see.
      */
     public void idleSpin1() {
               for (int i = 0; i < 10; i++) {}
      }

     public void idleSpin2() {
               for (int i = 0; i < 10; i++) {}
      }

     public void idleSpin3() {
               for (int i = 0; i < 10; i++) {}
      }

     public void idleSpin4() {
               for (int i = 0; i < 10; i++) {}
      }

     public void idleSpin5() {
               for (int i = 0; i < 10; i++) {}
      }

     public void idleSpin6() {
               for (int i = 0; i < 10; i++) {}
      }

     public void idleSpin7() {
               for (int i = 0; i < 10; i++) {}
      }

     /**
      * Same empty ten-step loop as idleSpin1.
      */
     public void idleSpin8() {
               for (int i = 0; i < 10; i++) {}
      }
}
