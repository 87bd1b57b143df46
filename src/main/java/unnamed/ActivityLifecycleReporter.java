/*
 * Tracks app sessions through activity lifecycle callbacks. Each pause stores a timestamp, and
 * each start checks whether the gap since that stamp exceeds the stored interval. When it does,
 * the code makes sure a session id exists, clears the stored flag, and reports an event. The event
 * carries the started activity's class name and whether this instance has already reported a
 * start.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleReporter implements Application.ActivityLifecycleCallbacks {
    private static final String tag = StringCipher.encrypt("");
    private boolean hasReportedStart = false;
    private KeyValueStore sessionStore = new KeyValueStore();
    private PreferenceHolder flagStore = new PreferenceHolder();
    private IntervalTimestamp timeStore = new IntervalTimestamp();

    private void ensureSessionId() {
        if (TextUtils.isEmpty(sessionStore.get())) {
            // The id is written only while the store is empty, so an existing id is kept across
            // later expirations.
            sessionStore.put(DateUtil.formatTimestamp(System.currentTimeMillis(), StringCipher.encrypt("")));
        }
    }

    private boolean isSessionExpired() {
        // Math.abs keeps the gap non-negative even when the stored stamp lies after the current
        // time.
        long delta = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - timeStore.getTimestamp());
        boolean expired = delta > timeStore.getIntervalMs();
        AppLogger.debug(tag, StringCipher.encrypt("") + expired);
        return expired;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The stamp saved here is what the next onActivityStarted measures against.
        timeStore.saveTimestamp(System.currentTimeMillis());
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (isSessionExpired()) {
                ensureSessionId();
                if (flagStore.isEnabled()) {
                    flagStore.setEnabled(false);
                }

                JSONObject jsonObject = new JSONObject();
                // This is false for this instance's first report and true afterwards, because
                // hasReportedStart is set only after the report is sent.
                jsonObject.put(StringCipher.encrypt(""), hasReportedStart);
                // The inner catch lets the event go out without the class name if adding it fails.
                try {
                    jsonObject.put(StringCipher.encrypt(""), activity.getClass().getName());
                } catch (Exception e) {

                }

                AnalyticsReporter.getInstance().reportEventData(StringCipher.encrypt(""), jsonObject);
                hasReportedStart = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
