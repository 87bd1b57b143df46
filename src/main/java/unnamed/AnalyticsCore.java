package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The push client's core behind AnalyticsApi. No phone maker's push service runs on this host, so the
 * client is not supported here: it keeps the listeners, properties and events it is given, registers
 * nobody (the callback hears the error code) and sends nothing.
 */
public class AnalyticsCore {
    private static final AnalyticsCore INSTANCE = new AnalyticsCore();
    /** The code a request is answered with when no push service is there. */
    private static final int NOT_SUPPORTED = -1;

    private final List<EventCallback> listeners = new CopyOnWriteArrayList<>();
    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> cookies = new HashMap<>();
    private final String anonymousId = UUID.randomUUID().toString();
    private JSONObject profile = new JSONObject();
    private JSONObject superProperties = new JSONObject();
    private JSONArray events = new JSONArray();
    private EventCallback dataListener;
    private PushResultCallback callback;
    private String distinctId;
    private String userAgent;
    private boolean debug;

    public static AnalyticsCore getInstance() {
        return INSTANCE;
    }

    /** No maker's push client is linked in: version 0. */
    public static String getLibVersion() {
        return "0";
    }

    public static int getVersionCode() {
        return 0;
    }

    public void addListener(EventCallback eventCallback) {
        listeners.add(eventCallback);
    }

    public void registerListener(DataListener dataListener) {
        dataListeners.add(dataListener);
    }

    public void setDataListener(EventCallback eventCallback) {
        dataListener = eventCallback;
    }

    public void setCallback(PushResultCallback pushResultCallback) {
        callback = pushResultCallback;
    }

    public PushResultCallback getCallback() {
        return callback;
    }

    /** Drops the kept profile, properties and events. */
    public synchronized void clearData() {
        profile = new JSONObject();
        superProperties = new JSONObject();
        events = new JSONArray();
    }

    /** Hands the kept events on; with no push service they go nowhere. */
    public synchronized void flush() {
        events = new JSONArray();
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    /** The register id: none while no push service has registered this device. */
    public String getDistinctId() {
        return distinctId;
    }

    public String getDeviceId(Context context) {
        return DeviceInfo.getDeviceId(context);
    }

    public String getPresetId(Context context) {
        return getDistinctId();
    }

    /** Nothing is sent on a timer. */
    public int getFlushInterval() {
        return 0;
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    public void setDebugMode(Context context, boolean debug) {
        this.debug = debug;
    }

    public void setCookie(String name, String value) {
        cookies.put(name, value);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Registers this device with the push service under the app's key and secret: not supported here. */
    public void trackCustom(Context context, String appKey, String appSecret, JSONObject options, PushResultCallback pushResultCallback) {
        callback = pushResultCallback;
        if (pushResultCallback != null) {
            pushResultCallback.onRegister(NOT_SUPPORTED, null);
        }
    }

    public void reportCustom(Context context, String appKey, String appSecret, JSONObject options, PushResultCallback pushResultCallback) {
        trackCustom(context, appKey, appSecret, options, pushResultCallback);
    }

    public void setProfile(JSONObject properties) {
        merge(profile, properties);
    }

    public void setProfileOnce(JSONObject properties) {
        merge(profile, properties);
    }

    public void setOnceProfile(JSONObject properties) {
        merge(profile, properties);
    }

    public void setProfileProperties(JSONObject properties) {
        merge(profile, properties);
    }

    public void setSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public void setSuperProps(JSONObject properties) {
        merge(superProperties, properties);
    }

    public void trackAppEnd(JSONObject properties) {
        track(properties);
    }

    public void trackInstallation(JSONObject properties) {
        track(properties);
    }

    public void trackSignup(JSONObject properties) {
        track(properties);
    }

    public void trackWithType(int type, JSONObject properties) {
        track(properties);
    }

    /** Keeps the list and the four numbers with the event. */
    public synchronized void trackBatchWithData(List<Integer> list, int first, int second, int third, int fourth,
                                                JSONObject properties) throws IllegalArgumentException {
        events.put(new JSONArray().put(new JSONArray(list)).put(first).put(second).put(third).put(fourth).put(properties));
    }

    private synchronized void track(JSONObject properties) {
        events.put(properties == null ? new JSONObject() : properties);
    }

    private static synchronized void merge(JSONObject into, JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (java.util.Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                into.put(key, properties.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
