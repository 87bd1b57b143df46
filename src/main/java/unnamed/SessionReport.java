package unnamed;

/** Reports how long the session that just ended lasted and how many sessions the day has had. */
public final class SessionReport implements Runnable {
    private final long durationMillis;
    private final int dailyCount;

    public SessionReport(long durationMillis, int dailyCount) {
        this.durationMillis = durationMillis;
        this.dailyCount = dailyCount;
    }

    @Override
    public void run() {
        StatReporter reporter = StatReporter.getInstance(AppSdkManager.getApplication());
        reporter.reportTimedValue(SessionTracker.EVENT_DURATION, durationMillis);
        reporter.reportTimedValue(SessionTracker.EVENT_DAILY, dailyCount);
    }
}
