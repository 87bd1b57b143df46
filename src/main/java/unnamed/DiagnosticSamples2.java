/*
 * Holds independent sample routines that keep no fields and never call one another: static print
 * methods write one fixed line to standard output, clock checks compare a saved millisecond
 * reading with later readings, failure methods turn a checked exception into an unchecked one,
 * date methods return a fresh Date, and loop methods count through ten empty iterations. With no
 * shared state, any method can run in any order or repeatedly with the same effect.
 */
package unnamed;

/**
 * Instance methods read no fields, so one instance serves every call; the print methods are static
 * and need none.
 */
public class DiagnosticSamples2 {
	/**
	 * Writes the line Hello; args is never read, so null or an empty array gives the same output.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Prints the same line as printHello; args is not read.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}
	public static void printWave(String[] args) {
		System.out.println("Hello");
	}
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}
	public static void printHeyThere(String[] args) {
		System.out.println("Hello");
	}
	public static void printHola(String[] args) {
		System.out.println("Hello");
	}
	public static void printBonjour(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Like the other print methods, prints Hello whatever args holds.
	 */
	public static void printNamaste(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Saves one clock reading, then each condition reads the clock again, so the outcome depends
	 * on how those fresh readings relate to the saved one. Example: now is 1000; a next reading of
	 * 999 prints the first message, readings of 1000 and then 1000 print the second, and a next
	 * reading of 1001 prints the third.
	 */
	public void checkTimeFlow() {
        long now = System.currentTimeMillis();
        // A smaller value can appear only if the system wall clock is set back between the two
        // reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the first fresh reading was not smaller and the second fresh reading
            // equals now.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-way clock test as checkTimeFlow, with base as the saved reading.
     */
    public void checkTimeDrift() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is the local Exception with message
     * Failed, so callers need not declare or catch a checked exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception reachable through getCause while the method
            // declares no throws clause.
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a new Date set to the current time, so callers can change their copy
     * without affecting others.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeSkew() {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeJump() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public java.util.Date createDate() {
        return new java.util.Date();
    }
    public void throwFailureLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public java.util.Date newDate() {
        return new java.util.Date();
    }
    public void throwFailureQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeStep() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public java.util.Date makeDate() {
        return new java.util.Date();
    }
    public void checkTimeTick() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSync() {
        long markA = System.currentTimeMillis();
        if (System.currentTimeMillis() < markA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public java.util.Date freshDate() {
        return new java.util.Date();
    }
    public void throwFailureSilent() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same wrap-and-rethrow pattern as throwFailure; it never returns normally.
     */
    public void throwFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a separate Date for the current instant, like currentDate.
     */
    public java.util.Date nowDate() {
        return new java.util.Date();
    }
    /**
     * Repeats the saved-reading clock test, using t0 as the saved value.
     */
    public void checkTimeWarp() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body; it changes no state and returns nothing.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same ten-step empty count as spinLoop.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
