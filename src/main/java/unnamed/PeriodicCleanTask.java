/*
 * Periodic task that, while AppStateManager reports status 1, adds 10000 to a stored total on each
 * run. Once the session count or that total reaches its limit, it refreshes the anti-addiction
 * user info and finishes. Any other status finishes the task at once.
 */
package unnamed;

public class PeriodicCleanTask extends LifecycleTask {
    private static final int MAX_TASK_COUNT = 15;
    private static final int ONE_HOUR_MS = 3600000;

    private void scheduleCleanup() {
        long startTime = System.currentTimeMillis();
        if (AppStateManager.getInstance().getStatus() == 1) {
            cleanIfThresholdExceeded();
        } else {
            LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
            finish();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1755145084183L) {
            System.out.println(cost + "");
        }
    }

    private void cleanIfThresholdExceeded() {
        long startTime = System.currentTimeMillis();
        // The limit check uses the value returned by addToTotal, not a separately read total.
        long totalDuration = SessionStore.getInstance().addToTotal(10000);
        int sessionCount = SessionStore.getInstance().getSessionCount();
        LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt("") + totalDuration + StringCipher.encrypt("") + sessionCount);
        // Both limits are inclusive: a session count of 15 or a returned total of 3600000 (one
        // hour in milliseconds) triggers the refresh. Below both limits the task is not finished.
        if (sessionCount >= 15 || totalDuration >= 3600000) {
            AntiAddictionManager.getInstance().getUserInfo().refresh();
            LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
            finish();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1755145084183L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
        scheduleCleanup();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1755145084183L) {
            System.out.println(cost + "");
        }
    }
}
