/*
 * Holds string constants produced by StringCipher.encrypt, plus storage paths built from them. The
 * top-level and nested-interface constants are fixed once their interface initializes.
 * StoragePaths instead keeps mutable static paths that start under the shared external storage
 * root, and refreshStoragePaths can rebuild them. Every directory hangs off APP_ROOT, which hangs
 * off EXTERNAL_ROOT, so readers see whatever was last written, while values copied earlier keep
 * the old root.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface ConfigKeys2 {

    /**
     * Interface fields are implicitly public static final, so StringCipher.encrypt runs once when
     * the interface initializes and the result cannot be reassigned.
     */
    String STRING_KEY_A = StringCipher.encrypt("");
    String STRING_KEY_B = StringCipher.encrypt("");
    String STRING_KEY_C = StringCipher.encrypt("");
    String STRING_KEY_D = StringCipher.encrypt("");
    /**
     * Every path in StoragePaths joins its parts with this separator.
     */
    String PATH_SEPARATOR = PathConstants.SEPARATOR;

    /**
     * Nested interfaces are initialized separately, so these encrypt calls run on first use of
     * ShortKeys, not of ConfigKeys2.
     */
    interface ShortKeys {
        String SHORT_KEY_01 = StringCipher.encrypt("");
        String SHORT_KEY_02 = StringCipher.encrypt("");
        String SHORT_KEY_03 = StringCipher.encrypt("");
        String SHORT_KEY_04 = StringCipher.encrypt("");
        String SHORT_KEY_05 = StringCipher.encrypt("");
        String SHORT_KEY_06 = StringCipher.encrypt("");
        String SHORT_KEY_07 = StringCipher.encrypt("");
        String SHORT_KEY_08 = StringCipher.encrypt("");
        String SHORT_KEY_09 = StringCipher.encrypt("");
        String SHORT_KEY_10 = StringCipher.encrypt("");
        String SHORT_KEY_11 = StringCipher.encrypt("");
    }

    /**
     * Same pattern as ShortKeys: one StringCipher.encrypt call per constant, made when this nested
     * interface initializes.
     */
    interface ResourceKeys {
        String RESOURCE_KEY_01 = StringCipher.encrypt("");
        String RESOURCE_KEY_02 = StringCipher.encrypt("");
        String RESOURCE_KEY_03 = StringCipher.encrypt("");
        String RESOURCE_KEY_04 = StringCipher.encrypt("");
        String RESOURCE_KEY_05 = StringCipher.encrypt("");
        String RESOURCE_KEY_06 = StringCipher.encrypt("");
        String RESOURCE_KEY_07 = StringCipher.encrypt("");
        String RESOURCE_KEY_08 = StringCipher.encrypt("");
        String RESOURCE_KEY_09 = StringCipher.encrypt("");
        String RESOURCE_KEY_10 = StringCipher.encrypt("");
        String RESOURCE_KEY_11 = StringCipher.encrypt("");
        String RESOURCE_KEY_12 = StringCipher.encrypt("");
        String RESOURCE_KEY_13 = StringCipher.encrypt("");
        String RESOURCE_KEY_14 = StringCipher.encrypt("");
        String RESOURCE_KEY_15 = StringCipher.encrypt("");
        String RESOURCE_KEY_16 = StringCipher.encrypt("");
        String RESOURCE_KEY_17 = StringCipher.encrypt("");
        String RESOURCE_KEY_18 = StringCipher.encrypt("");
        String RESOURCE_KEY_19 = StringCipher.encrypt("");
        String RESOURCE_KEY_20 = StringCipher.encrypt("");
        String RESOURCE_KEY_21 = StringCipher.encrypt("");
        String RESOURCE_KEY_22 = StringCipher.encrypt("");
        String RESOURCE_KEY_23 = StringCipher.encrypt("");
        String RESOURCE_KEY_24 = StringCipher.encrypt("");
        String RESOURCE_KEY_25 = StringCipher.encrypt("");
        String RESOURCE_KEY_26 = StringCipher.encrypt("");
        String RESOURCE_KEY_27 = StringCipher.encrypt("");
        String RESOURCE_KEY_28 = StringCipher.encrypt("");
    }

    /**
     * A class nested in an interface is implicitly public and static; its fields are not final,
     * which lets refreshStoragePaths overwrite them at run time.
     */
    class StoragePaths {
        public static String EXTERNAL_ROOT = Environment.getExternalStorageDirectory().getPath();

        /**
         * Static initializers run in textual order, so EXTERNAL_ROOT is set before APP_ROOT is
         * built, and APP_ROOT before the directories below.
         */
        public static String APP_ROOT = EXTERNAL_ROOT
                + PATH_SEPARATOR + StringCipher.encrypt("");

        public static String DATA_DIR = APP_ROOT
                + PATH_SEPARATOR + StringCipher.encrypt("");

        /**
         * The package name is followed directly by the encrypted suffix, with no separator between
         * them.
         */
        public static String PACKAGE_DIR = APP_ROOT
                + PATH_SEPARATOR + AppUtils.getAppPackageName() + StringCipher.encrypt("");

        public static String CACHE_DIR = APP_ROOT
                + PATH_SEPARATOR + StringCipher.encrypt("");

        @TargetApi(30)
        public static void refreshStoragePaths(Context context) {
            long startTime = System.currentTimeMillis();
            // Both must hold: the app targets API 30 or higher and the device runs it; otherwise
            // the paths keep their initial values.
            if (context.getApplicationInfo().targetSdkVersion >= 30 &&
                    Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    // Without all-files access, rebuild the paths under the documents directory
                    EXTERNAL_ROOT = FileUtils2.getAppFilesDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

                    // APP_ROOT is rebuilt first because the three directories are derived from its
                    // new value; reordering would leave them under the old root.
                    APP_ROOT = EXTERNAL_ROOT
                            + PATH_SEPARATOR + StringCipher.encrypt("");

                    DATA_DIR = APP_ROOT
                            + PATH_SEPARATOR + StringCipher.encrypt("");

                    PACKAGE_DIR = APP_ROOT
                            + PATH_SEPARATOR + AppUtils.getAppPackageName() + StringCipher.encrypt("");

                    CACHE_DIR = APP_ROOT
                            + PATH_SEPARATOR + StringCipher.encrypt("");
                }
            }
            long endTime = System.currentTimeMillis();
            // Elapsed milliseconds are printed only when they exceed this constant; otherwise
            // nothing is output.
            if ((endTime - startTime) > 1755145099515L) {
             System.out.println((endTime - startTime) + "");
            }
        }
    }
}
