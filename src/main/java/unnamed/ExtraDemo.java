/*
 * Groups standalone demo methods of five kinds: static greeting printers, methods returning a new
 * Date for the current instant, methods that always throw a wrapped checked exception, methods
 * that compare successive wall-clock readings and print which way time moved, and methods running
 * an empty counted loop. The class declares no fields, so the methods share no state and can be
 * called in any order.
 */
package unnamed;

import java.util.Date;

public class ExtraDemo {

    /**
     * The args parameter is never read, so null, empty and populated arrays all behave alike; the
     * output is Hello plus the platform line separator on standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as the other greeting methods; being static, it needs no ExtraDemo instance.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }



    /**
     * Captures the current wall-clock time to the millisecond in a fresh Date; since Date is
     * mutable and a new object is made on every call, a caller may change the result without
     * affecting other callers.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }




    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }




    public Date currentDate4() {
        Date date = new Date();
        return date;
    }


    public Date currentDate5() {
        Date date = new Date();
        return date;
    }









    public Date currentDate6() {
        Date date = new Date();
        return date;
    }
    public Date currentDate7() {
        Date date = new Date();
        return date;
    }




    /**
     * Always ends by throwing: the checked Exception is caught at once by the catch below and
     * rethrown wrapped in RuntimeException, so no throws clause is needed and callers get a
     * RuntimeException whose getCause() is the Exception with message Failed.
     */
    public void throwFailure1() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Stores one reading of System.currentTimeMillis and compares it with fresh readings; that
     * clock follows the system wall clock, which can be adjusted, so a later reading is not
     * guaranteed to be greater or equal.
     */
    public void checkClockDrift1() {
        long firstTimeMs = System.currentTimeMillis();
        // Taken only when the second reading is below the first, for instance after the system
        // clock is set back between the two calls.
        if (System.currentTimeMillis() < firstTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Compares a third reading, not the second: with readings 1000, 1000 and 1001 the
            // first test fails, this one fails as well, and the forward message prints even though
            // the second reading matched.
            if (System.currentTimeMillis() == firstTimeMs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }




    public Date currentDate8() {
        Date date = new Date();
        return date;
    }





    public void checkClockDrift2() {
        long firstTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == firstTimeMs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }



    public Date currentDate9() {
        Date date = new Date();
        return date;
    }




    public Date currentDate10() {
        Date date = new Date();
        return date;
    }




    public void throwFailure2() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date currentDate11() {
        Date date = new Date();
        return date;
    }

    public void throwFailure3() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Repeats the drift check above; the printed line depends on timing, so two calls can print
     * different lines.
     */
    public void checkClockDrift3() {
        long firstTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == firstTimeMs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void checkClockDrift4() {
        long firstTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == firstTimeMs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void throwFailure4() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkClockDrift5() {
        long firstTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == firstTimeMs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }





    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and returns without output
     * or any change of state.
     */
    public void idleLoop1() {
        for (int i=0;i<10;i++) {
        }
    }







    public void idleLoop2() {
        for (int i=0;i<10;i++) {
        }
    }



    public void idleLoop3() {
        for (int i=0;i<10;i++) {
        }
    }






    public void idleLoop4() {
        for (int i=0;i<10;i++) {
        }
    }



    public void idleLoop5() {
        for (int i=0;i<10;i++) {
        }
    }







    public void idleLoop6() {
        for (int i=0;i<10;i++) {
        }
    }

    public void idleLoop7() {
        for (int i=0;i<10;i++) {
        }
    }

    public void idleLoop8() {
        for (int i=0;i<10;i++) {
        }
    }

    public void idleLoop9() {
        for (int i=0;i<10;i++) {
        }
    }

    public void idleLoop10() {
        for (int i=0;i<10;i++) {
        }
    }

    public void idleLoop11() {
        for (int i=0;i<10;i++) {
        }
    }

    public void idleLoop12() {
        for (int i=0;i<10;i++) {
        }
    }

    public void idleLoop13() {
        for (int i=0;i<10;i++) {
        }
    }




}
