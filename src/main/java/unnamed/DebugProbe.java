/*
 * Mixes the same kinds of behaviour: five "Hello" printers, methods that always fail with a
 * wrapped "Failed" exception, many clock-direction checks, current-Date getters and four empty
 * ten-step loops. Every method works only on locals and System.out, so there is no shared state
 * and no required call order.
 */
package unnamed;

import java.util.Date;

public class DebugProbe {
	
	/**
	 * Prints one line; x is ignored, even when null.
	 */
	public static void sayHello(String[] x) {
		System.out.println("Hello");
	}
	
	public static void greet(String[] x) {
		System.out.println("Hello");
	}
	
	public static void printGreeting(String[] x) {
		System.out.println("Hello");
	}
	
	public static void showHello(String[] x) {
		System.out.println("Hello");
	}
	
	public static void echoHello(String[] x) {
		System.out.println("Hello");
	}
	
	/**
	 * The RuntimeException always carries the checked exception as its cause. A caller wanting the
	 * "Failed" text reads getCause().getMessage(), because the wrapper's own message is the
	 * cause's toString().
	 */
	public void raiseFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void crashHard() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * start is one reading, and the if and the else-if each read the clock again. For example,
	 * with start 5000, a first read of 5000 is not less, and a second read of 5001 is not equal,
	 * so it prints "Ok, time still moving forward" even though the first read saw no change.
	 */
	public void checkClockSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// Reachable only when the system clock was set back between the reads.
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Same logic as checkClockSkew; the name changes nothing.
	 */
	public void checkClockJump() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Like raiseFault, this never returns normally.
	 */
	public void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Repeated calls can print different lines, since only timing decides the branch.
	 */
	public void checkClockDrift() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public void checkClockStall() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Returns a new mutable Date each call; changing it does not affect later calls.
	 */
	public Date currentDate() {
		return new Date();
	}
	
	public void abortCall() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Nothing is returned, so tests can observe it only through System.out.
	 */
	public void checkClockRegress() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public void panicNow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Runs ten empty iterations; the count is fixed, not taken from any input.
	 */
	public void idleLoop() {
		int delay = 5 + 5;

		for (int i = 0; i < delay; i++) {
		}
	}
	
	/**
	 * Identical checks to checkClockSkew.
	 */
	public void checkClockTick() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public void pause() {
		int delay = 5 + 5;

		for (int i = 0; i < delay; i++) {
		}
	}
	
	/**
	 * Like currentDate, each call allocates its own Date.
	 */
	public Date freshDate() {
		return new Date();
	}
	
	public Date nowDate() {
		return new Date();
	}
	
	public Date timestamp() {
		return new Date();
	}
	
	/**
	 * "Time stood still!" needs the second read to land in start's exact millisecond.
	 */
	public void checkClockSync() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * No throws clause is needed because only an unchecked exception leaves the method.
	 */
	public void failHard() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockPulse() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * The returned Date holds the time of this call, not of any earlier one.
	 */
	public Date snapshotDate() {
		return new Date();
	}
	
	public void checkClockShift() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Another copy of the two-read comparison.
	 */
	public void checkClockLag() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public void checkClockLead() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public Date stampDate() {
		return new Date();
	}
	
	/**
	 * The else branch runs when the second read is above start.
	 */
	public void checkClockBeat() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Same ten-step empty loop as idleLoop.
	 */
	public void waitBriefly() {
		int delay = 5 + 5;

		for (int i = 0; i < delay; i++) {
		}
	}
	
	public void checkClockWarp() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Copy of the clock checks above.
	 */
	public void checkClockHold() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Always ends by throwing; callers must catch RuntimeException to continue.
	 */
	public void explodeCall() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockRun() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Fresh Date per call, like the other getters.
	 */
	public Date dateNow() {
		return new Date();
	}
	
	public void checkClockEdge() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Wraps "Failed" the same way as raiseFault.
	 */
	public void signalError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The last empty ten-step loop, with the same fixed bound as the others.
	 */
	public void spin() {
		int delay = 5 + 5;

		for (int i = 0; i < delay; i++) {
		}
	}
}
