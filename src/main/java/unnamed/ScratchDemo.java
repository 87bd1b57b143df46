/*
 * Collects standalone demo methods of five recurring shapes: static methods that print a greeting,
 * methods that return a Date for the moment of the call, methods that always fail with a wrapped
 * checked exception, clock checks that print whether time moved back, stayed or advanced, and
 * empty ten-step loops. Nothing is stored in fields, so each method stands alone and call order
 * does not matter.
 */
package unnamed;

import java.util.Date;

public class ScratchDemo {

    /**
     * Prints Hello on its own line to standard output; args is not read, so passing null is
     * accepted.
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

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The throw inside the try is caught right away by the catch on Exception; wrapping it in
     * RuntimeException turns the checked exception into an unchecked one, so the method compiles
     * without declaring throws and every call ends in that RuntimeException, with the original
     * kept as its cause.
     */
    public void throwFailure1() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three clock readings are taken: one saved in firstTimeMs and one more inside each
     * comparison, so the two tests never see the same second value.
     */
    public void checkClockDrift1() {
        long firstTimeMs = System.currentTimeMillis();
        // Reached if the system clock moved backwards between the first two readings, for example
        // after a time adjustment.
        if (System.currentTimeMillis() < firstTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Readings 500, 500, 500 print the stood-still line, while 500, 500, 501 print the
            // forward line, because only this third reading is compared for equality.
            if (System.currentTimeMillis() == firstTimeMs) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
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

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch; the caller owns
     * the mutable object.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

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



    /**
     * Same wrap-and-rethrow as the first failure method; the RuntimeException message is taken
     * from the cause's toString, so it reads java.lang.Exception: Failed rather than just Failed.
     */
    public void throwFailure2() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void throwFailure3() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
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

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }



    public void throwFailure5() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Can print different lines on different calls, since consecutive reads may or may not fall
     * within the same millisecond.
     */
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

    public void throwFailure7() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





    public void throwFailure8() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure9() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }



    public Date currentDate6() {
        Date date = new Date();
        return date;
    }



    public void throwFailure10() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public Date currentDate7() {
        Date date = new Date();
        return date;
    }

    public Date currentDate8() {
        Date date = new Date();
        return date;
    }


    public void throwFailure11() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure12() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date, so two results are never the same object, though they
     * are equal under equals if taken in the same millisecond.
     */
    public Date currentDate9() {
        Date date = new Date();
        return date;
    }



    /**
     * Runs ten iterations of an empty body; i is local, so nothing remains after return and there
     * is no output.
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

}
