/*
 * Independent helpers with no shared state: static printers that write Hello to standard output,
 * and instance methods that wrap a checked exception in a RuntimeException, compare successive
 * clock readings and print a verdict, return a fresh Date, or count a local variable to ten. No
 * method calls another or touches a field, so they can be called in any order and from any
 * instance.
 */
package unnamed;

import java.util.Date;

public class FillerUtil {

	/**
	 * Prints Hello and a line separator to System.out; args is not read, so a null or empty array
	 * behaves the same as any other.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloOnce(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloLoud(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloQuiet(String[] args) {
		System.out.println("Hello");
	}

/**
 * Throws a checked Exception with message Failed and catches it at once, rethrowing it as the
 * cause of a RuntimeException so the method needs no throws clause; every call ends with that
 * RuntimeException.
 */
public void alwaysThrow() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        // The cause-taking RuntimeException constructor uses the cause's toString as its message,
        // here java.lang.Exception: Failed.
        throw new RuntimeException(e);
    }
}
/**
 * Takes one reading, then reads the clock again for each comparison, so the two tests see
 * different instants. Example: epoch is 1000, the first re-read gives 1000 so the less-than test
 * fails, the second re-read gives 1001 so the equality test fails and the forward message prints.
 */
public void checkClockDirection() {
    long epoch = System.currentTimeMillis();
    // currentTimeMillis follows wall-clock time, so only a backward adjustment of the system clock
    // between reads makes this true.
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public void alwaysThrowOnce() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Same comparisons and messages as checkClockDirection.
 */
public void checkClockDrift() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}
public void checkClockJitter() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}
public void checkClockSkew() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}
public void checkClockStep() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}
public void checkClockTick() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}
public void checkClockWarp() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Each call builds a new Date holding the current time in milliseconds since the epoch, so two
 * calls can differ and callers get separate mutable objects.
 */
public Date getCurrentDate() {
    return new Date();
}

public Date getNowDate() {
    return new Date();
}
public void checkClockLag() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Same wrap-and-rethrow as alwaysThrow; the cause's stack trace points inside this method.
 */
public void throwWrappedFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date getTimestamp() {
    return new Date();
}

public Date getSystemDate() {
    return new Date();
}
public void checkClockSync() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public Date getLocalDate() {
    return new Date();
}

public void throwRuntimeFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwNestedFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * A Date holds an instant without a zone; only its toString renders it in the default time zone.
 */
public Date getUtcDate() {
    return new Date();
}
public void checkClockRate() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public Date getDateValue() {
    return new Date();
}

public void checkClockOffset() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public Date getTickDate() {
    return new Date();
}

public Date getInstantDate() {
    return new Date();
}

public void throwChainedFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwCheckedFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public void checkClockPhase() {
    long epoch = System.currentTimeMillis();
    if (System.currentTimeMillis() < epoch) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == epoch) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public Date getStampDate() {
    return new Date();
}

public Date getClockDate() {
    return new Date();
}
/**
 * Increments a local counter from 0 until it reaches 10, ten iterations, touching no field or
 * output, so the only effect is time spent.
 */
public void spinOnce() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}
public void spinTen() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}
public void spinLoop() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}
public void idleLoop() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}
/**
 * Same ten-step count as spinOnce; the bound i < 10 keeps it finite.
 */
public void pauseLoopUnused() {
    int i = 0;
    while (i < 10) {
        i++;
    }
}
}
