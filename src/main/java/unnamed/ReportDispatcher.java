/*
 * Fans ad events out to a fixed list of trackers, a CallLimiter then an AdShowLimiter, with
 * getInstance lazily creating a shared dispatcher. notifyEvent and notifyError broadcast to each
 * tracker in list order; queryFirst asks them in the same order and returns the first positive
 * check result; notifyRange passes each tracker only the settings for its own type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReportDispatcher {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built dispatcher to
     * other threads.
     */
    private static volatile ReportDispatcher instance;
    /**
     * Order matters: queryFirst consults CallLimiter before AdShowLimiter, and broadcasts reach
     * them in that order.
     */
    private ArrayList<CallTracker> listeners = new ArrayList<>();

    public ReportDispatcher() {
        listeners.add(new CallLimiter());
        listeners.add(new AdShowLimiter());
    }

    public static ReportDispatcher getInstance() {
        long beginTag__ = System.currentTimeMillis();
        try {
            // Checked once without the lock for the fast path and again inside it, so two threads
            // racing here still create only one instance.
            if (instance == null) {
                synchronized (ReportDispatcher.class) {
                    if (instance == null) {
                        instance = new ReportDispatcher();
                    }
                }
            }
            return instance;
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083071L)
                System.out.println(cost + "");
        }
    }

    public void notifyEvent(String slotType, String adProvider, String adUnitId, int position, String action) {
        long beginTag__ = System.currentTimeMillis();
        try {
            for (CallTracker l : listeners) {
                l.release(slotType, adProvider, adUnitId, position, action);
            }
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083071L)
                System.out.println(cost + "");
        }
    }

    public void notifyError(String msg, String eventName, String data) {
        long beginTag__ = System.currentTimeMillis();
        try {
            for (CallTracker l : listeners) {
                l.onAdRequest(msg, eventName, data);
            }
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083071L)
                System.out.println(cost + "");
        }
    }

    public int queryFirst(String slotType, String adProvider, String adUnitId, boolean firstFlag, boolean secondFlag) {
        long beginTag__ = System.currentTimeMillis();
        try {
            for (CallTracker reg : listeners) {
                int result = reg.check(slotType, adProvider, adUnitId, firstFlag, secondFlag);
                // Non-positive results are passed over. For example, CallLimiter 0 and
                // AdShowLimiter 2 give 2, while results of 1 and 2 give CallLimiter's 1; if no
                // tracker is positive, 0 is returned.
                if (result > 0)
                    return result;
            }
            return 0;
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083071L)
                System.out.println(cost + "");
        }
    }

    public void logMessage(String args, String msg) {
        long beginTag__ = System.currentTimeMillis();
        try {
            AppLogger.info(StringCipher.encrypt("") + args, msg);
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083071L)
                System.out.println(cost + "");
        }
    }

    public void notifyRange(int callLimit, int callWindow, int showLimit, List<String> showIds) {
        long beginTag__ = System.currentTimeMillis();
        try {
            for (CallTracker reg : listeners) {
                // CallLimiter receives the call limit and window, AdShowLimiter the show limit and
                // id list; a tracker of any other type would be skipped.
                if (reg instanceof CallLimiter) {
                    CallLimiter callStats = (CallLimiter) reg;
                    callStats.configure(callLimit, callWindow);
                } else if (reg instanceof AdShowLimiter) {
                    AdShowLimiter adStats = (AdShowLimiter) reg;
                    adStats.configure(showLimit, showIds);
                }
            }
        } finally {
            long cost = System.currentTimeMillis() - beginTag__;
            if (cost > 1755145083071L)
                System.out.println(cost + "");
        }
    }
}
