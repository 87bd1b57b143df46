/*
 * Routes leveled messages to android.util.Log, tagging each line with a fixed prefix plus a simple
 * class name. The public level methods pass the Android priority constants 2 (verbose) through 6
 * (error) to logWithThrowable, which filters, formats and writes.
 */
package unnamed;

import android.util.Log;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class Logger2 {
    /**
     * Mutable global switch read on every log call; only levels below 5 depend on it.
     */
    public static boolean debugEnabled = false;

    private static final String TAG_PREFIX = StringDecoder.decode("");

    /**
     * A Class argument is named by itself and any other object by its runtime class, so passing
     * this from a subclass instance yields the subclass name.
     */
    private static String buildTag(Object o) {
        return TAG_PREFIX + (o instanceof Class ? ((Class<?>) o).getSimpleName() : o.getClass().getSimpleName());
    }

    public static void debug(Object o, String s, Object... array) {
        log(3, o, s, array);
    }

    public static void error(Object o, String s, Object... array) {
        log(6, o, s, array);
    }

    public static void errorWithThrowable(Object o, Throwable t, String s, Object... array) {
        logWithThrowable(6, o, t, s, array);
    }

    public static void info(Object o, String s, Object... array) {
        log(4, o, s, array);
    }

    private static void log(int n, Object o, String s, Object... array) {
        logWithThrowable(n, o, null, s, array);
    }

    private static void logWithThrowable(int n, Object o, Throwable t, String s, Object... array) {
        // warnings and errors are always logged, lower levels only in debug mode
        final boolean b = n >= 5;
        if (!b && !Logger2.debugEnabled) {
            return;
        }
        final String tag = buildTag(o);
        // Formatting happens only after the level check, so suppressed calls skip the format cost.
        // The throwable is not given to Log and is printed separately through printStackTrace.
        Log.println(n, tag, FileDownloadUtils.formatString(s, array));
        if (t != null) {
            t.printStackTrace();
        }
    }

    public static void verbose(Object o, String s, Object... array) {
        log(2, o, s, array);
    }

    public static void warn(Object o, String s, Object... array) {
        log(5, o, s, array);
    }
}
