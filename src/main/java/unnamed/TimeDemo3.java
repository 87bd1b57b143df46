/*
 * Holds stateless demo methods that print Hello, create Date objects, throw an exception wrapped
 * in RuntimeException, compare successive clock readings or run an empty ten-step loop. The class
 * has no fields, so calls share no state and need no particular order. Bodies within each numbered
 * group are identical; only the eleven printHello methods are static.
 */
package unnamed;

import java.util.Date;

public class TimeDemo3 {
    /**
     * Prints Hello followed by a line break to standard output; the args array is not used, so any
     * value, including null, works.
     */
    public static void printHello1(String[] args){
        System.out.println("Hello");
    }

    public static void printHello2(String[] args){
        System.out.println("Hello");
    }

    public static void printHello3(String[] args){
        System.out.println("Hello");
    }

    public static void printHello4(String[] args){
        System.out.println("Hello");
    }

    public static void printHello5(String[] args){
        System.out.println("Hello");
    }

    public static void printHello6(String[] args){
        System.out.println("Hello");
    }

    public static void printHello7(String[] args){
        System.out.println("Hello");
    }

    public static void printHello8(String[] args){
        System.out.println("Hello");
    }

    public static void printHello9(String[] args){
        System.out.println("Hello");
    }

    public static void printHello10(String[] args){
        System.out.println("Hello");
    }

    /**
     * Eleventh identical copy of the greeting.
     */
    public static void printHello11(String[] args){
        System.out.println("Hello");
    }

    /**
     * Always completes by throwing: the checked Exception is caught immediately and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause and can retrieve it
     * through getCause().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date holding the current time; each caller gets its own mutable instance.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Identical to throwWrapped1; it always throws.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one reading of System.currentTimeMillis, then reads the clock again inside each
     * condition, so the outcome depends on whether a millisecond boundary passes between the
     * reads.
     */
    public void checkClockTime1() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间小于当前时间，说明这是时间旅行
        if (System.currentTimeMillis() < currentTime) {
            // Reached only when the second reading is smaller than the first, which is possible
            // because the wall clock can be moved back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Requires the second reading to be at least the first and the third reading to equal
            // the first, all within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Example: currentTime 5000; the second reading 5001 is not smaller and the third
            // reading 5002 is not equal, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClockTime1, with clock-dependent output.
     */
    public void checkClockTime2() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间小于当前时间，说明这是时间旅行
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime3() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间小于当前时间，说明这是时间旅行
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date on each call, like currentDate1.
     */
    public Date currentDate5() {
        return new Date();
    }

    public void checkClockTime4() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间小于当前时间，说明这是时间旅行
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime5() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间小于当前时间，说明这是时间旅行
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Throws the same wrapped Failed exception as throwWrapped1.
     */
    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * Last copy of the clock comparison, with the same three-read behaviour.
     */
    public void checkClockTime6() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间小于当前时间，说明这是时间旅行
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 around an empty block; nothing is returned, printed or stored.
     */
    public void loopTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations with no side effects.
     */
    public void loopTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Final copy of the empty loop.
     */
    public void loopTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
