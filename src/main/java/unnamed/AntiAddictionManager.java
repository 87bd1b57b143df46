/*
 * Keeps one process-wide manager that picks and runs a single timing task for the current user
 * session. setUserInfo stops any task it already holds, then reads AppStateManager's initialized
 * flag, status and enabled flag plus the SessionStore full-enable flag to choose between
 * QuietHoursTask, PeriodicCleanTask and TimedTask, and starts the chosen one. pause and resume
 * forward to whichever task is current and do nothing before setUserInfo has run. isRestrictedNow
 * applies the same time-limit test and adds the QuietHoursTask.isQuietHour check.
 */
package unnamed;

import java.util.Calendar;

public class AntiAddictionManager {
    /**
     * The task chosen by the latest setUserInfo call; it is null until then, which is why pause,
     * resume and setUserInfo check it first.
     */
    private AdLifecycleListener stage;
    private AntiDialogHost userInfo;

    public static boolean enabled;

    private static AntiAddictionManager instance;

    public static AntiAddictionManager getInstance() {
        long startTime = System.currentTimeMillis();
        // Created on the first call and returned unchanged by every later call.
        if (instance == null) {
            instance = new AntiAddictionManager();
        }
        AntiAddictionManager manager = instance;
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
        return manager;
    }

    private boolean isTimeLimitRequired() {
        long startTime = System.currentTimeMillis();
        // True only when the app state is initialized, its status equals 2 and the session is not
        // fully enabled; because && short-circuits, isNotExempt and its log line run only once the
        // first two conditions hold.
        boolean result = AppStateManager.getInstance().isInitialized() && AppStateManager.getInstance().getStatus() == 2 && isNotExempt();
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
        return result;
    }

    private boolean isNotExempt() {
        long startTime = System.currentTimeMillis();
        boolean fullyEnabled = SessionStore.getInstance().isFullyEnabled();
        LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt("") + fullyEnabled);
        // Inverts the session flag, so a fully enabled session is exempt from the time limit.
        boolean result = !fullyEnabled;
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
        return result;
    }

    private AntiAddictionManager() {
    }

    public static void setEnabled(boolean value) {
        long startTime = System.currentTimeMillis();
        enabled = value;
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
    }

    public void pause() {
        long startTime = System.currentTimeMillis();
        if (stage != null) {
            stage.onPause();
        }
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
    }

    public void resume() {
        long startTime = System.currentTimeMillis();
        if (stage != null) {
            stage.onResume();
        }
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
    }

    public AntiDialogHost getUserInfo() {
        long startTime = System.currentTimeMillis();
        AntiDialogHost info = userInfo;
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
        return info;
    }

    /**
     * Needs both the time-limit conditions and QuietHoursTask.isQuietHour(); a session that fails
     * the time-limit test is never reported as restricted.
     */
    public boolean isRestrictedNow() {
        long startTime = System.currentTimeMillis();
        boolean result = isTimeLimitRequired() && QuietHoursTask.isQuietHour();
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
        return result;
    }

    public void setUserInfo(AntiDialogHost info) {
        long startTime = System.currentTimeMillis();
        // 保存用户信息
        userInfo = info;
        // 如果定时任务生命周期不为空，执行停止
        if (stage != null) {
            // The previous task is stopped before its reference is overwritten; without this it
            // would keep running with no way left to stop it through this manager.
            stage.onStop();
        }

        LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt("") + AppStateManager.getInstance().isInitialized());
        LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt("") + AppStateManager.getInstance().isEnabled());
        // 根据登录状态选择不同的模型
        int status = AppStateManager.getInstance().getStatus();
        // Example: initialized, status 2 and not fully enabled gives QuietHoursTask; status 1 with
        // isEnabled() true gives PeriodicCleanTask; any other state, including status 2 with a
        // fully enabled session, falls back to TimedTask.
        if (isTimeLimitRequired()) {
            stage = new QuietHoursTask();
            LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else if (AppStateManager.getInstance().isEnabled() && status == 1) {
            stage = new PeriodicCleanTask();
            LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else {
            stage = new TimedTask();
            LogHelper.logInfo(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        // 开始模型的计时任务
        stage.onStart();
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145084179L) {
            System.out.println(elapsedMs + "");
        }
    }
}
