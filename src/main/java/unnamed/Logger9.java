/*
 * Static facade that forwards every logging and setup call to one shared LogWrapper, plus a
 * loggable check. isLoggable is true only when the system property persist.sys.log.ctrl reads
 * "yes" and setDebuggable(true) was called last. The property is read once when the class loads
 * and again on every setDebuggable call.
 */
package unnamed;

import android.content.Context;

public final class Logger9 {
    public static final LogWrapper impl = new DefaultLogWrapper();

    private static boolean ctrlEnabled;

    private static boolean debuggable;

    public static void init(final Context context, final String s) {
        Logger9.impl.setUserAgent(context, s);
    }

    public static void setupLogging(final Context context, final String s) {
        Logger9.impl.setupLogging(context, s);
    }

    public static void configure(final Context context, final String s) {
        Logger9.impl.configure(context, s);
    }

    /**
     * An unset property defaults to "no", which keeps logging off.
     */
    private static void loadLogCtrl() {
        Logger9.ctrlEnabled = PackageHelper2.getSystemProperty("persist.sys.log.ctrl", "no").equals("yes");
    }

    public static boolean isLoggable() {
        return Logger9.ctrlEnabled && Logger9.debuggable;
    }

    /**
     * Re-reads the property first, so a change made at runtime takes effect on the next call.
     */
    public static void setDebuggable(final boolean debuggable) {
        loadLogCtrl();
        Logger9.debuggable = debuggable;
    }

    public static int wtf(final String s, final Throwable t) {
        return Logger9.impl.wtf(s, t);
    }

    public static int verbose(final String s, final String s2) {
        return Logger9.impl.verbose(s, s2);
    }

    public static int debug(final String s, final String s2) {
        return Logger9.impl.debug(s, s2);
    }

    public static int info(final String s, final String s2) {
        return Logger9.impl.info(s, s2);
    }

    public static int error(final String s, final String s2) {
        return Logger9.impl.error(s, s2);
    }

    public static int warn(final String s, final String s2) {
        return Logger9.impl.warn(s, s2);
    }

    public static String getStackTraceString(final Throwable t) {
        return Logger9.impl.getStackTraceString(t);
    }

    public static int logException(final String s, final String s2, final Throwable t) {
        return Logger9.impl.logException(s, s2, t);
    }

    public static int logError(final String s, final String s2, final Throwable t) {
        return Logger9.impl.logError(s, s2, t);
    }

    static {
        loadLogCtrl();
    }
}
