/*
 * Keeps a weak reference to the activity most recently created, started or resumed, which
 * getCurrentActivity exposes statically. It also counts started activities to signal foreground
 * and background changes. When the count rises to one it schedules a daily config refresh, posts
 * ActivityEvent(1) and calls logout on the UserApi instance; when it falls to zero it posts
 * ActivityEvent(2). A SessionTracker is built only from a non-empty session key in the
 * configuration, and it receives the create, start and stop callbacks along with the current
 * count.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance shares it. It is weak so that holding it does not keep a finished
     * activity alive.
     */
    private static WeakReference<Activity> currentActivity;

    private final SessionTracker tracker;
    /**
     * Counts started activities. For example, A started gives 1, B started gives 2, A stopped
     * gives 1, and B stopped gives 0, so ActivityEvent(2) is posted once.
     */
    private int startedActivityCount;
    private boolean firstCreate = true;

    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        WeakReference<Activity> activityReference = currentActivity;
        // Returns null when nothing has been tracked yet, or when the reference was cleared or
        // collected.
        Activity activity = activityReference == null ? null : activityReference.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
        return activity;
    }

    private void trackActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Clearing a reference to a different activity makes the check below see null, so it is
        // replaced. Passing the same activity again leaves the reference untouched.
        if (currentActivity != null && currentActivity.get() != activity) {
            currentActivity.clear();
        }
        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public ActivityLifecycleTracker(AdConfig4 configuration) {
        String sessionKey;
        if (configuration == null) {
            sessionKey = null;
        } else {
            sessionKey = configuration.getSessionKey();
        }
        // The tracker stays null when the configuration is null or its key is empty, which is why
        // every call to it below is guarded.
        tracker = TextUtils.isEmpty(sessionKey) ? null : new SessionTracker(sessionKey);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        trackActivity(activity);

        // Initialization runs only once AppSdkManager reports ready, so activities created earlier
        // are never passed to it.
        if (AppSdkManager.isSdkReady()) {
            SdkInitializer.getInstance().initialize(activity);
        }
        if (tracker != null) {
            tracker.onActivityStopped(activity);
        }
        if (firstCreate) {
            firstCreate = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        trackActivity(activity);
        // The pre-increment makes this block run only on the transition from zero to one started
        // activities.
        if (++startedActivityCount == 1) {
            ConfigManager.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new ActivityEvent(1));
            ServiceLocator.getInstance(UserApi.class).logout();
        }
        if (tracker != null) {
            tracker.onActivityResumed(activity, startedActivityCount);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        trackActivity(activity);
        // Runs on every resume, so it must tolerate being called repeatedly for the same activity.
        StandardCheckManager.checkAndShow(activity);
        AlgStrategyManager.getInstance().onResume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The pre-decrement posts the background event only when the last started activity stops.
        if (--startedActivityCount == 0) {
            EventBus.getDefault().post(new ActivityEvent(2));
        }
        if (tracker != null) {
            tracker.onActivityStarted(activity, startedActivityCount);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The reference is cleared only if it still points at this activity, so a newer tracked
        // activity is kept.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083265L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
