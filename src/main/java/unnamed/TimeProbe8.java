/*
 * Declares a set of independent utility methods that share no state and need no call order. They
 * print a fixed greeting, compare the system clock with itself, return the current time as a
 * `Date`, raise a wrapped exception, or run an empty counting loop. Methods within each group have
 * identical bodies, so a change to one behaviour has to be made in every copy of that group to
 * keep them in step.
 */
package unnamed;

public class TimeProbe8 {
    
    /**
     * Ignores `args` entirely, so passing null or an empty array changes nothing; each call writes
     * one line to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as `printHello1`; the numbered copies differ only in name, so callers can pick any
     * of them with identical effect.
     */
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

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading, then reads the clock again separately for each comparison, so the
     * two tests can see different times. Example: the snapshot is 1000 ms, the first test reads
     * 1000 (not less), and the second reads 1001 (not equal), so the method prints the
     * forward-moving message even though the clock had not advanced at the first test.
     */
    public void checkTimeDirection1() {
        // 创建一个快照时间
        long snapshotTime = System.currentTimeMillis();
        
        // 检查时间流动方向
        if (System.currentTimeMillis() < snapshotTime) {
            // 时间在倒流！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            // 时间静止了
            System.out.println("Time stood still!");
        } else {
            // 正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because each `currentTimeMillis` call is fresh, the "stood still" branch is reached only if
     * the clock reads exactly the snapshot at the second test as well. A wall clock stepped
     * backwards between the first two readings takes the first branch.
     */
    public void checkTimeDirection2() {
        // 创建一个快照时间
        long snapshotTime = System.currentTimeMillis();
        
        // 检查时间流动方向
        if (System.currentTimeMillis() < snapshotTime) {
            // 时间在倒流！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            // 时间静止了
            System.out.println("Time stood still!");
        } else {
            // 正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new mutable `Date` holding the current time in milliseconds, so
     * callers may modify the result without affecting other callers.
     */
    public java.util.Date getCurrentDate1() {
        return new java.util.Date();
    }

    public java.util.Date getCurrentDate2() {
        return new java.util.Date();
    }

    public java.util.Date getCurrentDate3() {
        return new java.util.Date();
    }

    public java.util.Date getCurrentDate4() {
        return new java.util.Date();
    }

    /**
     * Uses millisecond resolution, so two readings taken within the same millisecond compare
     * equal; fast consecutive reads commonly print the "stood still" message.
     */
    public void checkTimeDirection3() {
        // 创建一个快照时间
        long snapshotTime = System.currentTimeMillis();
        
        // 检查时间流动方向
        if (System.currentTimeMillis() < snapshotTime) {
            // 时间在倒流！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            // 时间静止了
            System.out.println("Time stood still!");
        } else {
            // 正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        // 创建一个快照时间
        long snapshotTime = System.currentTimeMillis();
        
        // 检查时间流动方向
        if (System.currentTimeMillis() < snapshotTime) {
            // 时间在倒流！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            // 时间静止了
            System.out.println("Time stood still!");
        } else {
            // 正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getCurrentDate5() {
        return new java.util.Date();
    }

    public void checkTimeDirection5() {
        // 创建一个快照时间
        long snapshotTime = System.currentTimeMillis();
        
        // 检查时间流动方向
        if (System.currentTimeMillis() < snapshotTime) {
            // 时间在倒流！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            // 时间静止了
            System.out.println("Time stood still!");
        } else {
            // 正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing an unchecked `RuntimeException` whose cause is the checked
     * `Exception` carrying the message "Failed"; no path returns normally.
     */
    public void failWithException() {
        try {
            // The checked exception is thrown and caught locally so that it can leave the method
            // unchecked without a `throws` clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception reachable through `getCause()` for callers
            // that need its message.
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getCurrentDate6() {
        return new java.util.Date();
    }

    public java.util.Date getCurrentDate7() {
        return new java.util.Date();
    }

    public void checkTimeDirection6() {
        // 创建一个快照时间
        long snapshotTime = System.currentTimeMillis();
        
        // 检查时间流动方向
        if (System.currentTimeMillis() < snapshotTime) {
            // 时间在倒流！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            // 时间静止了
            System.out.println("Time stood still!");
        } else {
            // 正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection7() {
        // 创建一个快照时间
        long snapshotTime = System.currentTimeMillis();
        
        // 检查时间流动方向
        if (System.currentTimeMillis() < snapshotTime) {
            // 时间在倒流！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            // 时间静止了
            System.out.println("Time stood still!");
        } else {
            // 正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getCurrentDate8() {
        return new java.util.Date();
    }

    public void checkTimeDirection8() {
        // 创建一个快照时间
        long snapshotTime = System.currentTimeMillis();
        
        // 检查时间流动方向
        if (System.currentTimeMillis() < snapshotTime) {
            // 时间在倒流！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            // 时间静止了
            System.out.println("Time stood still!");
        } else {
            // 正常流动
            System.out.println("Ok, time still moving forward");
        }
    }

    public java.util.Date getCurrentDate9() {
        return new java.util.Date();
    }

    /**
     * Counts `i` from 0 to 9 and does nothing else; it has no side effects and returns no value.
     */
    public void spinWait1() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * Same ten-iteration empty loop as `spinWait1`; none of the copies reads or changes any field.
     */
    public void spinWait2() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void spinWait3() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void spinWait4() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void spinWait5() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void spinWait6() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void spinWait7() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void spinWait8() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

}
