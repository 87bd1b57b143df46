/*
 * Displays its own layout and forwards redelivered intents to the analytics push helper; every
 * other method is a standalone helper with no shared fields, so call order and instance do not
 * matter. The helpers repeat five patterns: static "Hello" printers, comparisons between a
 * baseline System.currentTimeMillis value and later readings, getters that build a new Date,
 * methods that turn a checked Exception into an unchecked RuntimeException and so always throw,
 * and loops that run ten empty passes. The lifecycle entry points are onCreate, called when the
 * activity is created, and onNewIntent, called when an existing instance receives another intent.
 */
package com.rentavik.bbzy.code.arsnha0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.rentavik.bbzy.R;

import java.util.Date;

public class Muokxe4Activity extends Activity {

    /**
     * args is never read, so any array, including null, is accepted. Output is the single line
     * "Hello" on standard output, as with printHello2 through printHello6.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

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

    /**
     * Returns the current time to millisecond precision in a newly allocated Date, so callers may
     * change the result freely. getNowDate, getTimestampDate, fetchCurrentDate, readSystemDate and
     * obtainDate build their results the same way.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The baseline is read once, but each condition reads the clock afresh, so the outcome depends
     * on up to three readings. For example, with a baseline of 5000, a second read of 4990 after a
     * backward clock adjustment gives the first message. With a second read of 5000 and a third
     * read of 5000, the second message prints.
     */
    public void checkClockDrift() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the freshly thrown checked Exception so the method signature needs no throws clause.
     * Callers get a RuntimeException whose getCause() returns the "Failed" exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockStable() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockSkew() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the comparison in checkClockDrift. Because System.currentTimeMillis follows the wall
     * clock, which can be set back, the first branch is reachable.
     */
    public void compareClockTicks() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in the RuntimeException wrapping "Failed", so code after a call to it in the
     * same block does not run.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void testClockMonotonic() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockDirection() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void assertClockProgress() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void examineClockFlow() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls through to Activity so the framework's creation steps complete; omitting it raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Sets this screen's layout as the content view, after which views from it can be looked
        // up by id.
        setContentView(R.layout.bbzyxiaomi_com_rentavik_bbzy_code_arsnha0_activity_muokxe4);
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

    public void validateClockAdvance() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readSystemDate() {
        return new Date();
    }

    /**
     * Follows the same three-reading pattern. If the second and third reads straddle a millisecond
     * boundary, the equality branch is skipped even though the second read matched the baseline.
     */
    public void checkClockOrder() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void panicFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockOrder() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date obtainDate() {
        return new Date();
    }

    public void inspectClockFlow() {
        long durationStartTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < durationStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == durationStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs i from 0 through 9 with nothing in the body; it changes no state and returns after ten
     * passes.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes this activity and the new intent to the analytics helper. The intent must come
        // from the parameter, because getIntent() keeps returning the original launch intent until
        // setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void delayCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses the same ten-pass empty loop as idleLoop, as do burnCycles and noopLoop.
     */
    public void stallCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
