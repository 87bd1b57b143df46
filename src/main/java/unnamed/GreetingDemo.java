/*
 * Prints Hello from ten static methods, hands out new Date objects, compares clock reads, throws
 * RuntimeExceptions that wrap a checked Exception, and runs ten-step loops with empty bodies. None
 * of the methods touches a field or calls another method in the document, so there is no shared
 * state and no call order to keep.
 */
package unnamed;

import java.util.Date;

public class GreetingDemo {
    /**
     * The args array is accepted but never read, so passing null or an empty array changes
     * nothing; output is always the line Hello.
     */
    public static void salute(final String[] args) {
        System.out.println("Hello");
    }

    public static void hail(final String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(final String[] args) {
        System.out.println("Hello");
    }

    public static void waveHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void beginGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(final String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(final String[] args) {
        System.out.println("Hello");
    }

    public Date dateStamp() {
        // A new Date per call, set to the current time in milliseconds since the epoch.
        return new Date();
    }

    public Date dateMarker() {
        return new Date();
    }

    public void compareClockReadings() {
        // before holds the first reading; the two tests below each take a new reading, so two or
        // three reads happen in one call.
        final long before = System.currentTimeMillis();

        // Taken only if the wall clock moved backward between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            // Reached when the read in the < test was not below before and the separate read in
            // the else-if still equals before, as happens when both fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the else-if read exceeds before; with before = 200, reads of 199 take
            // the first branch, reads of 200 then 200 the second, and 200 then 203 this one.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockPast() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockEqual() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockLater() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateTicket() {
        return new Date();
    }

    public Date dateAnchor() {
        return new Date();
    }

    public Date dateSeed() {
        return new Date();
    }

    public void compareClockWindow() {
        // Same logic as compareClockReadings; no window bound is kept or checked.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateHandle() {
        return new Date();
    }

    public void alarmFailure() {
        try {
            // Control never leaves the try normally; the catch below always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception becomes the cause of an unchecked RuntimeException, so callers of
            // alarmFailure need no throws clause to propagate it.
            throw new RuntimeException(e);
        }
    }

    public void compareClockLag() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockLead() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateBeacon() {
        return new Date();
    }

    public Date dateToken() {
        return new Date();
    }

    public void bumpError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void jamFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void snagFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateSentinel() {
        // Returns a separate Date each time; callers can change it with setTime without affecting
        // any other result.
        return new Date();
    }

    public Date dateReceipt() {
        return new Date();
    }

    public void compareClockShift() {
        // Last clock comparison in the class, identical to the others; it returns nothing and only
        // prints.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stallLoop() {
        // Ten passes over an empty body; no field, clock or output is touched.
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void hangLoop() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void freezeLoop() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void churnTen() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void grindLoop() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void wasteCycles() {
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }

    public void padLoop() {
        // Final empty loop; its counter i stays local and its value is dropped when the loop ends.
        for (int i = 0; i < 10; i++) {
            // NOOP
        }
    }
}
