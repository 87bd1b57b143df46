package com.rentavik.bbzy.code.arsnha0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.rentavik.bbzy.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is inflating its layout and reporting new intents to push
 * tracking. The remaining methods keep no state, so they can run in any order or not at all
 * without changing what the screen shows.
 */
public class Daomyd3Activity extends Activity {

    /**
     * Static and independent of any instance. The args array is ignored, so null is accepted.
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

    public void checkTimeOrder1() {

        //Store the current time to compare with later readings
        long time = System.currentTimeMillis();

        // The clock is read again for each comparison. The "stood still" branch therefore checks a
        // third reading against the first, and the final branch runs when that third reading
        // differs from the first. Because currentTimeMillis is wall-clock time, a clock adjustment
        // can make a later reading smaller.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure1() {
        try {
            // This checked exception is caught immediately below. Every call therefore ends by
            // throwing, and no code after the try block can be reached.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception becomes the cause, so its "Failed" message and stack stay
            // available through getCause().
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder2() {

        //Store the current time to compare with later readings
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void checkTimeOrder3() {

        //Store the current time to compare with later readings
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder4() {

        //Store the current time to compare with later readings
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for each call, stamped with the current time to millisecond precision.
     * The result is never shared, so callers may modify it.
     */
    public Date getCurrentDate1() {

        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call has to come first. If it is omitted, Android raises
        // SuperNotCalledException once onCreate returns.
        super.onCreate(savedInstanceState);
        // Any findViewById lookups must come after this line, because the views do not exist until
        // this layout is inflated.
        setContentView(R.layout.bbzyxiaomi_com_rentavik_bbzy_code_arsnha0_activity_daomyd3);
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder5() {

        //Store the current time to compare with later readings
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {

        return new Date();
    }

    public Date getCurrentDate3() {

        return new Date();
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder6() {

        //Store the current time to compare with later readings
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public Date getCurrentDate4() {

        return new Date();
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder7() {

        //Store the current time to compare with later readings
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public Date getCurrentDate5() {

        return new Date();
    }

    /**
     * The loop condition does all the work. With post-increment it is tested 11 times and the
     * empty body runs 10 times, leaving ctr at 11. The count lives only in a local, so no result
     * is kept.
     */
    public void spinLoop1() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

    public void spinLoop2() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Let the base class handle the intent first. Because setIntent is not called, getIntent()
        // still returns the original launching intent.
        super.onNewIntent(intent);
        // Push tracking sees every intent delivered while the activity is already running, after
        // the base class has processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void spinLoop3() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

    public void spinLoop4() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

    public void spinLoop5() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

    public void spinLoop6() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

    public void spinLoop7() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

}
