/*
 * Static entry points that forward report and query calls to the ReportDispatcher singleton. Each
 * call is timed, and the elapsed milliseconds are printed only when they exceed a fixed threshold.
 * The facade keeps no state of its own.
 */
package unnamed;

import java.util.List;

public class EventReportFacade {

    public static void reportEvent(String name, String stage, String message, int code, String extra) {
        long time = System.currentTimeMillis();
        ReportDispatcher.getInstance().notifyEvent(name, stage, message, code, extra);
        long elapsed = System.currentTimeMillis() - time;
        // The print happens after the dispatcher returns, so a slow call is still completed before
        // it is reported.
        if (elapsed > 1755145083071L) System.out.println(elapsed + "ms)");
    }

    public static void reportCounts(int a, int b, int c, List<String> d) {
        long time = System.currentTimeMillis();
        ReportDispatcher.getInstance().notifyRange(a, b, c, d);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1755145083071L) System.out.println(elapsed + "ms)");
    }

    public static int queryFlag(String x, String y, String z, boolean f1, boolean f2) {
        long time = System.currentTimeMillis();
        // The dispatcher's int result is returned unchanged after timing.
        int res = ReportDispatcher.getInstance().queryFirst(x, y, z, f1, f2);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1755145083071L) System.out.println(elapsed + "ms)");
        return res;
    }

    public static void recordEvent(String x, String y, String z) {
        long time = System.currentTimeMillis();
        ReportDispatcher.getInstance().notifyError(x, y, z);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1755145083071L) System.out.println(elapsed + "ms)");
    }
}
