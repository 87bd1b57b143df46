/*
 * Every public report method funnels into send. send flattens its fixed values and optional maps
 * into one JSONObject and queues it in StatReporter under a single event name. One tracker serves
 * the process; it is created on first use from whatever context is passed at that point.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The ad events StatReporter hands on: each one's values and parameters, queued as one event in StatReporter's store. */
public class AdEventTracker {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built tracker
     * to other threads.
     */
    private static volatile AdEventTracker instance;
    private final Context context;

    private AdEventTracker(Context context) {
        // Keeps the application context, so holding the singleton does not keep an activity alive;
        // later getInstance calls ignore their context argument.
        this.context = context.getApplicationContext();
    }

    public static AdEventTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AdEventTracker.class) {
                if (instance == null) {
                    instance = new AdEventTracker(context);
                }
            }
        }
        return instance;
    }

    public void reportAdEvent(String eventCode, String eventType, String eventName, int codeId, @Nullable Map<String, Object> reportData) {
        send(reportData, null, eventCode, eventType, eventName, codeId);
    }

    public void reportAdDisplay(int codeId, String interval, String triggerMode, String expose, String exposureRules) {
        send(null, null, codeId, interval, triggerMode, expose, exposureRules);
    }

    public void reportAdRequest(AdRequest adRequest, String requestId, String traceId, int adType, @Nullable Map<String, Object> params, Map<String, Object> extraParams) {
        // A null request contributes a null value in place of its text rather than failing.
        send(params, extraParams, adRequest == null ? null : adRequest.getText(), requestId, traceId, adType);
    }

    public void reportAdClick(AdRequest adRequest, String requestId, String traceId, int adType, @Nullable Map<String, Object> params) {
        send(params, null, adRequest == null ? null : adRequest.getText(), requestId, traceId, adType);
    }

    public void reportAdExposure(AdRequest adRequest, String requestId, String traceId, int isBehaviorAd, @Nullable Map<String, Object> params, Map<String, Object> adState) {
        send(params, adState, adRequest == null ? null : adRequest.getText(), requestId, traceId, isBehaviorAd);
    }

    public void reportAdError(AdRequest adRequest, String requestId, String traceId, int adType, @Nullable Map<String, Object> params) {
        send(params, null, adRequest == null ? null : adRequest.getText(), requestId, traceId, adType);
    }

    private void send(@Nullable Map<String, Object> params, @Nullable Map<String, Object> extra, Object... values) {
        JSONObject data = new JSONObject();
        try {
            // Values are put in argument order, each under the key that StringCipher.encrypt
            // returns for its argument; ints such as codeId are boxed.
            for (Object value : values) {
                data.put(StringCipher.encrypt(""), value);
            }
            // params is copied before extra, so the extra map wins on a shared key, and either map
            // overrides a key the values wrote.
            for (Map<String, Object> map : new Map[]{params, extra}) {
                if (map != null) {
                    for (Map.Entry<String, Object> e : map.entrySet()) {
                        data.put(e.getKey(), e.getValue());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatReporter.getInstance(context).enqueueEvent(StringCipher.encrypt(""), data);
    }
}
