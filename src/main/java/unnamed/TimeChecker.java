/*
 * Collects stateless demo methods that print a fixed greeting, compare clock readings, create Date
 * objects, throw a wrapped exception or run an empty loop. The class has no fields, so nothing is
 * shared between calls and the methods can run in any order. Each numbered group repeats one body
 * exactly. Only the printHello methods are static; the rest need an instance.
 */
package unnamed;

import java.util.Date;

public class TimeChecker {
    /**
     * Writes Hello and a line break to standard output; args is never read, so a null or empty
     * array gives the same result.
     */
    public static void printHello1(String[] args){
        System.out.println("Hello");
    }

    /**
     * Same body as printHello1, with args ignored.
     */
    public static void printHello2(String[] args){
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is unused again.
     */
    public static void printHello3(String[] args){
        System.out.println("Hello");
    }

    public static void printHello4(String[] args){
        System.out.println("Hello");
    }

    public static void printHello5(String[] args){
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into currentTime, then each if test calls System.currentTimeMillis
     * again, so up to three readings are taken and the branch chosen depends on the milliseconds
     * that pass between them.
     */
    public void checkClockTime1() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间小于当前时间，说明这是时间旅行
        if (System.currentTimeMillis() < currentTime) {
            // Runs only when the second reading is below the first, which a wall-clock source
            // allows if the system time is set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Runs when the second reading is not earlier and the third reading still equals the
            // first, so all reads fall within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Example: currentTime 1000, second reading 1000, third reading 1001; the first test
            // fails and 1001 differs from 1000, so this message prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats checkClockTime1 exactly, taking up to three clock readings.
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
     * Returns a new Date set to the moment of construction; every call builds a separate mutable
     * object.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown inside a RuntimeException, so no throws clause is needed and getCause() returns the
     * original.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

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
     * Same three-reading comparison as checkClockTime1.
     */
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

    public Date currentDate3() {
        return new Date();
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
     * Returns a fresh Date on each call, as currentDate1 does.
     */
    public Date currentDate4() {
        return new Date();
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

    /**
     * Also always ends by throwing a RuntimeException that wraps the Failed exception.
     */
    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Iterates i from 0 to 9 with an empty body; it returns nothing, reads no input and changes no
     * state.
     */
    public void loopTen5() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Identical clock comparison; the output varies with the timing between reads.
     */
    public void checkClockTime7() {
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

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * Throws like throwWrapped1, so callers must catch RuntimeException to continue.
     */
    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTen6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopTen7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopTen8() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Runs the same ten empty iterations as loopTen5, with no effect.
     */
    public void loopTen1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopTen2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopTen3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last copy of the empty ten-step loop.
     */
    public void loopTen4() {
        for (int i = 0; i < 10; i++) {}
    }
}
