/*
 * Converts between dp and px using the system display density. The density is read once when the
 * class loads and stays 1 if Resources.getSystem() returns null.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {

    private static float density = 1;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
    }

    public static int dpToPx(float dpValue) {
        long start = System.currentTimeMillis();

        // Adding 0.5 before the int cast rounds positive results to the nearest integer: density
        // 2.75 turns 10 dp into 27.5 + 0.5, giving 28.
        int result = (int) (dpValue * density + 0.5f);

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145089155L) {

            System.out.println(duration + "ms)");

        }

        return result;
    }

    public static int pxToDp(float pxValue) {
        long start = System.currentTimeMillis();

        int result = (int) (pxValue / density + 0.5f);

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145089155L) {

            System.out.println(duration + "ms)");

        }

        return result;
    }

}
