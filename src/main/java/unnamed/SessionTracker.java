/*
 * Tracks an app session from Android activity callbacks, times it, and keeps a per-day counter in
 * a preferences store. The first resume of the launcher activity creates a PeriodicTaskRunner that
 * runs SessionTimeoutTask; until then onActivityStarted and onActivityResumed do nothing beyond
 * that check. A resume with no recorded start stamps backgroundSinceMillis, and later callbacks
 * and timer ticks measure sessionDurationMillis from that stamp. Each tick submits a
 * SessionReport, then posts timeoutTask to the main thread, which restarts or clears the stamp
 * depending on expectingResume. Stopping the launcher activity bumps the daily count and saves it.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class SessionTracker {
    private static final int PERIOD_MILLIS = 180000;

    private static final int INITIAL_DELAY_MILLIS = 60000;

    private final String launcherClassName;

    private final Runnable timeoutTask;

    /**
     * Start stamp in epoch milliseconds that durations are measured from; 0 means no start is
     * recorded, and the next non-ignored resume sets it.
     */
    private long backgroundSinceMillis;

    private long sessionDurationMillis;

    /**
     * Set by a non-ignored start at index 0, which also cancels the timer; the next timeout
     * consumes it and clears the start stamp instead of restarting it.
     */
    private boolean expectingResume;

    /**
     * Null until the launcher activity is first resumed; the started and resumed callbacks ignore
     * everything while it is null.
     */
    private PeriodicTaskRunner timer;

    /**
     * Count for the day held in dayOfYear; both are read from prefs at construction and written
     * back together by saveDailyCounters.
     */
    private int dailyCount;

    private int dayOfYear;

    private PrefsStore prefs;

    public static final String EVENT_SESSION = StringCipher.encrypt("");

    public static final String EVENT_DAILY = StringCipher.encrypt("");

    public static final String EVENT_DURATION = StringCipher.encrypt("");

    /**
     * isIgnoredActivity tests each entry as a substring of an activity's simple name, so an entry
     * also matches any longer name that contains it.
     */
    public static final String[] IGNORED_ACTIVITIES = new String[] {
    };

    public SessionTracker(String launcherClassName) {
        this.launcherClassName = launcherClassName;
        timeoutTask = () -> onSessionTimeout();
        backgroundSinceMillis = 0L;
        sessionDurationMillis = 0L;
        expectingResume = false;
        // Also creates prefs, which saveDailyCounters needs, so this call has to stay in the
        // constructor.
        loadDailyCounters();
    }

    /**
     * Static entry that lets SessionTimeoutTask run the private reportSession for a given tracker.
     */
    public static void runReport(SessionTracker session) {
        long timeStart = System.currentTimeMillis();
        session.reportSession();
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082792L) {
            System.out.println(timeStart + "");
        }
    }

    /** Loads the stored daily counter and resets it when the day has changed. */
    private void loadDailyCounters() {
        long timeStart = System.currentTimeMillis();
        prefs = new PrefsStore(AppSdkManager.getApplication(), StringCipher.encrypt(""));
        dailyCount = prefs.getInt(StringCipher.encrypt(""));
        dayOfYear = prefs.getInt(StringCipher.encrypt(""));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Only the day of year is compared, not the year. A reset here stays in memory until
        // saveDailyCounters writes it.
        if (dayOfYear != today) {
            dailyCount = 0;
            dayOfYear = today;
        }
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    private void updateBackgroundTime() {
        long timeStart = System.currentTimeMillis();
        // A launcher start since the last tick leaves the stamp at 0, so the next resume records a
        // fresh start; otherwise the clock restarts now. Either way the measured duration goes
        // back to 0.
        if (expectingResume) {
            expectingResume = false;
            backgroundSinceMillis = 0L;
        } else {
            backgroundSinceMillis = System.currentTimeMillis();
        }
        sessionDurationMillis = 0L;
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    private void saveDailyCounters() {
        long timeStart = System.currentTimeMillis();
        prefs.putInt(StringCipher.encrypt(""), dailyCount);
        prefs.putInt(StringCipher.encrypt(""), dayOfYear);
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    private void reportSession() {
        long timeStart = System.currentTimeMillis();
        // Refreshes the duration just before reporting, so the report carries the time up to this
        // tick.
        sessionDurationMillis = elapsedSinceBackground();
        // Passing false never raises the count on the same day, but a new day still sets it to 1;
        // e.g. stored day 40 with count 3, run on day 41, gives count 1 and day 41.
        updateDailyCount(false);
        saveDailyCounters();
        // Built after saving, so the count in the report matches what is stored.
        SessionReport report = new SessionReport(sessionDurationMillis, dailyCount);
        TaskExecutor3.submit(report);
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    private void onSessionTimeout() {
        long timeStart = System.currentTimeMillis();
        AppLogger.info(EVENT_SESSION, StringCipher.encrypt(""));
        // Runs on the main thread through the post in SessionTimeoutTask, after this tick's report
        // has been submitted.
        updateBackgroundTime();
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    private void updateDailyCount(boolean increment) {
        long timeStart = System.currentTimeMillis();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == today) {
            if (increment) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            dayOfYear = today;
        }
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    private boolean isIgnoredActivity(String activityName) {
        long timeStart = System.currentTimeMillis();
        for (String name : IGNORED_ACTIVITIES) {
            // With no entries the loop ends at once and the method returns false.
            if (activityName.contains(name)) {
                timeStart = System.currentTimeMillis() - timeStart;
                if (timeStart > 1755145082791L) {
                    System.out.println(timeStart + "");
                }
                return true;
            }
        }
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
        return false;
    }

    /**
     * Static accessor that lets SessionTimeoutTask fetch the private timeoutTask to post it.
     */
    public static Runnable getTimeoutTask(SessionTracker tracker) {
        long timeStart = System.currentTimeMillis();
        Runnable val = tracker.timeoutTask;
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082792L) {
            System.out.println(timeStart + "");
        }
        return val;
    }

    private long elapsedSinceBackground() {
        long timeStart = System.currentTimeMillis();
        // While backgroundSinceMillis is 0 this is the whole current epoch time in milliseconds,
        // not a session length.
        long difference = (System.currentTimeMillis() - backgroundSinceMillis);
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
        return difference;
    }

    private int sessionDurationSeconds() {
        long timeStart = System.currentTimeMillis();
        // Integer division truncates, so 59999 ms gives 59.
        int sessionSeconds = (int) (sessionDurationMillis / 1000);
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
        return sessionSeconds;
    }

    private boolean isLauncherActivity(Activity activity) {
        long timeStart = System.currentTimeMillis();
        // Compared by canonical, package-qualified class name, so launcherClassName must be given
        // in that form.
        boolean match = activity.getClass().getCanonicalName().equals(launcherClassName);
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
        return match;
    }

    private boolean hasTimer() {
        long timeStart = System.currentTimeMillis();
        boolean present = (timer != null);
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
        return present;
    }

    public void onActivityStarted(Activity activity, int index) {
        long timeStart = System.currentTimeMillis();
        // Nothing is tracked before the launcher activity has been resumed once and has created
        // the timer.
        if (!hasTimer()) {
            timeStart = System.currentTimeMillis() - timeStart;
            if (timeStart > 1755145082791L) {
                System.out.println(timeStart + "");
            }
            return;
        }
        // The duration is refreshed before the ignore check, so even an ignored activity updates
        // it.
        sessionDurationMillis = elapsedSinceBackground();
        // At index 0 a non-ignored activity cancels the timer and marks that the next timeout
        // should clear, not restart, the start stamp.
        if (index == 0) {
            if (isIgnoredActivity(activity.getClass().getSimpleName())) {
                AppLogger.warn(EVENT_SESSION, StringCipher.encrypt("") + activity.getClass().getSimpleName());
                timeStart = System.currentTimeMillis() - timeStart;
                if (timeStart > 1755145082791L) {
                    System.out.println(timeStart + "");
                }
                return;
            }
            AppLogger.info(EVENT_SESSION, StringCipher.encrypt(""));
            expectingResume = true;
            timer.cancel();
        }
        AppLogger.info(EVENT_SESSION, StringCipher.encrypt("") + sessionDurationSeconds() + StringCipher.encrypt(""));
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    public void onActivityResumed(Activity activity, int index) {
        long timeStart = System.currentTimeMillis();
        // The timer is created once, on the first resume of the launcher activity; 60000 and
        // 180000 equal INITIAL_DELAY_MILLIS and PERIOD_MILLIS.
        if (timer == null && isLauncherActivity(activity)) {
            timer = new PeriodicTaskRunner();
            timer.start(new SessionTimeoutTask(), 60000L, 180000L);
            AppLogger.info(EVENT_SESSION, StringCipher.encrypt(""));
        }
        if (hasTimer()) {
            AppLogger.info(EVENT_SESSION, StringCipher.encrypt(""));
            // With no start recorded, a non-ignored activity stamps the start and calls
            // timer.schedule(); a session already running only refreshes its duration.
            if (backgroundSinceMillis == 0L) {
                String name = activity.getClass().getSimpleName();
                if (!isIgnoredActivity(name)) {
                    backgroundSinceMillis = System.currentTimeMillis();
                    if (timer != null) {
                        timer.schedule();
                    }
                    AppLogger.info(EVENT_SESSION, StringCipher.encrypt(""));
                } else {
                    AppLogger.warn(EVENT_SESSION, StringCipher.encrypt("") + name);
                }
            } else {
                sessionDurationMillis = elapsedSinceBackground();
                AppLogger.info(EVENT_SESSION, StringCipher.encrypt("") + sessionDurationSeconds() + StringCipher.encrypt(""));
            }
        }
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    public void onActivityStopped(Activity activity) {
        long timeStart = System.currentTimeMillis();
        // Only the launcher activity counts. Each stop adds one to today's count, or starts a new
        // day at 1, and saves at once; e.g. count 2 on day 100 becomes 3, or 1 if the stop happens
        // on day 101.
        if (!isLauncherActivity(activity)) {
            timeStart = System.currentTimeMillis() - timeStart;
            if (timeStart > 1755145082791L) {
                System.out.println(timeStart + "");
            }
            return;
        }
        updateDailyCount(true);
        saveDailyCounters();
        timeStart = System.currentTimeMillis() - timeStart;
        if (timeStart > 1755145082791L) {
            System.out.println(timeStart + "");
        }
    }

    /**
     * Runs on the timer: the report is built here, while the state reset is posted to the main
     * thread through timeoutTask.
     */
    public class SessionTimeoutTask implements Runnable {
        @Override
        public void run() {
            long timeStart = System.currentTimeMillis();
            runReport(SessionTracker.this);
            AsyncHandler.postToMainThread(getTimeoutTask(SessionTracker.this));
            timeStart = System.currentTimeMillis() - timeStart;
            if (timeStart > 1755145082790L) {
                System.out.println(timeStart + "");
            }
        }
    }
}
