package com.rentavik.bbzy.code.arsnha0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.rentavik.bbzy.R;

import java.util.Date;

/**
 * Activity that inflates its layout in onCreate and passes each new intent to push tracking. The
 * other methods read and write no fields, so calling them in any order leaves the activity's state
 * unchanged.
 */
public class Baulpc2Activity extends Activity {

    /**
     * The args array is never read, so null or an empty array is accepted.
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

    /**
     * Each call allocates a new Date at the current wall-clock time. Callers own the result and
     * may mutate it without affecting other callers.
     */
    public Date getCurrentDate1() {

        return new Date();
    }

    /**
     * Throws a generic Exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure1() {
        try {
            // The catch below always takes this exception, so the method never returns normally.
            // Callers always get a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is wrapped in an unchecked one, which is why the method needs
            // no throws clause.
            throw new RuntimeException(e);
        }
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

    public void checkTimeOrder1() {

        //Store the current time to compare with later readings
        long time = System.currentTimeMillis();

        // Each test takes a fresh reading, so the equality check compares a third reading, not the
        // one tested here. currentTimeMillis follows the wall clock, which can be set backward,
        // and has millisecond resolution, so readings in the same millisecond compare equal.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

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
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run first. If this call is left out, Android throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Views in this layout can be looked up only after this call.
        setContentView(R.layout.bbzyxiaomi_com_rentavik_bbzy_code_arsnha0_activity_baulpc2);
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

    public Date getCurrentDate4() {

        return new Date();
    }

    public Date getCurrentDate5() {

        return new Date();
    }

    public Date getCurrentDate6() {

        return new Date();
    }

    public Date getCurrentDate7() {

        return new Date();
    }

    public Date getCurrentDate8() {

        return new Date();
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

    public Date getCurrentDate9() {

        return new Date();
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
     * Post-increment compares before adding. The empty body runs for ctr 0 through 9, the test
     * fails at 10, and ctr ends at 11. Nothing is returned or stored.
     */
    public void spinLoop1() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // setIntent is not called here, so getIntent() keeps returning the intent that first
        // launched the activity.
        super.onNewIntent(intent);
        // The delivered intent is passed to the Sensors Data push helper after the base class has
        // handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void spinLoop2() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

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

    public void spinLoop8() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

    public void spinLoop9() {

        /**
         * Spins in a loop by declaring a counter and continually incrementing it.
         */

        int ctr = 0;
        while (ctr++ < 10) ;

    }

}
