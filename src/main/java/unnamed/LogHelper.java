/*
 * Static wrappers over android.util.Log that write error, warning and info messages only when
 * AppSdkManager.isDebugConfig() returns true; otherwise each call drops the message.
 */
package unnamed;

import android.util.Log;

public class LogHelper {

    public static void logError(String tag, String msg) {
        long beginTag__ = System.currentTimeMillis();
        try {
            // The debug check runs on every call, so a change in that setting applies from the
            // next message on.
            if (AppSdkManager.isDebugConfig()) {
                Log.e(tag, msg);
            }
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145084173L)
                System.out.println(cost + "ms)");
        }
    }

    public static void logWarn(String tag, String msg) {
        long beginTag__ = System.currentTimeMillis();
        try {
            if (AppSdkManager.isDebugConfig()) {
                Log.w(tag, msg);
            }
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145084173L)
                System.out.println(cost + "ms)");
        }
    }

    public static void logInfo(String tag, String msg) {
        long beginTag__ = System.currentTimeMillis();
        try {
            if (AppSdkManager.isDebugConfig()) {
                Log.i(tag, msg);
            }
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145084173L)
                System.out.println(cost + "ms)");
        }
    }
}
