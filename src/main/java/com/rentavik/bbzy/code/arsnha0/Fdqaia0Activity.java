/*
 * Shows one screen and reports redelivered intents to the analytics SDK's push helper, alongside a
 * set of standalone helpers that share no state. The class has no fields, so the helpers can run
 * in any order and on any instance. The platform calls onCreate when the activity starts and
 * onNewIntent when an intent is redelivered to an existing instance. The helpers fall into five
 * kinds: static printers of "Hello", clock comparisons over successive System.currentTimeMillis
 * readings, getters returning a fresh Date, methods that always end in an unchecked
 * RuntimeException, and ten-pass empty loops.
 */
package com.rentavik.bbzy.code.arsnha0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.rentavik.bbzy.R;

import java.util.Date;

public class Fdqaia0Activity extends Activity {

    /**
     * Ignores args entirely, so null or an empty array both work, and writes "Hello" and a line
     * separator to standard output. The other numbered printHello methods behave the same way.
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

    /**
     * Raises a checked Exception and wraps it at once, so callers need no throws clause and
     * receive a RuntimeException whose cause carries the message "Failed". The method never
     * returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one baseline reading, then reads the clock again for each comparison, so the two
     * branches test different instants. For example, with a baseline of 1000, a second read of
     * 1000 fails the less-than test, a third read of 1001 fails the equality test, and the last
     * message prints.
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
     * Each call allocates a new Date holding the milliseconds at construction, so two results can
     * differ and changing one never affects another. getNowDate, getTimestampDate and the other
     * Date getters work the same way.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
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

    public Date getTimestampDate() {
        return new Date();
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call before the view is set; skipping it makes the
        // platform throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout resource as the whole content view; any view lookups must
        // come after this line.
        setContentView(R.layout.bbzyxiaomi_com_rentavik_bbzy_code_arsnha0_activity_fdqaia0);
    }

    /**
     * Uses the same baseline-then-reread comparison as checkClockDrift; if the clock jumps
     * backward between reads, the first message prints.
     */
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
     * Works like throwFailure: the wrapped checked exception escapes as a RuntimeException on
     * every call.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public Date readSystemDate() {
        return new Date();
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

    public Date obtainDate() {
        return new Date();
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

    /**
     * Counts i from 0 to 9 with an empty body, so it touches no state and returns after ten
     * passes; spinWait, pauseTenTimes and the later loop methods match it.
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
        // Hands this activity and the redelivered intent to the analytics push helper. The intent
        // must come from the parameter, since getIntent() still returns the original launch intent
        // unless setIntent is called.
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
}
