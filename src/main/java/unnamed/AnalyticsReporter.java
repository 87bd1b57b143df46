/*
 * Collects analytics events and routes them either to a statistics reporter or to an HTTP request
 * sender, through a lazily created singleton. Every public reporting method funnels into
 * reportEvent, which checks PrivacyManager.isPolicyAgreed(): when that returns true the event is
 * parked in pendingEvents, otherwise it is sent at once. initialize(false) fills channelId and
 * deviceInfo, then replays and clears the parked events. A persisted JsonCache holds extra
 * key/values that are merged into each statistics payload, and each read or write of it is
 * synchronized on the cache object itself. Most methods also time themselves and print the elapsed
 * milliseconds when they exceed a fixed limit.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {
    private static final String TAG = StringDecoder.decode("");

    /**
     * Android ID that buildDeviceInfo adds to deviceInfo only when it is non-empty, so it must be
     * assigned before that call; it stays null until the constructor or initialize(false) fetches
     * it.
     */
    private String channelId = null;
    /**
     * Created on first use in isSameDate and reused for later calls.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Events held back while isPolicyAgreed() returns true; the list is created by the first
     * queued event and is replayed and cleared by initialize(false).
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Unmodifiable map from buildDeviceInfo that is copied into every statistics payload; it stays
     * null until the constructor or initialize(false) builds it.
     */
    private Map<String, Object> deviceInfo;
    /**
     * Read only in isSameDate, where its stored string is compared with the formatted current
     * date.
     */
    private final KeyValueStore eventQueue;
    /**
     * Persisted JSON of extra payload fields; the object doubles as the lock for every load/save
     * pair, so a read-modify-write is never interleaved with another one.
     */
    private final JsonCache store;

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which the
     * first getInstance call triggers, and JVM class initialization makes that happen once.
     */
    public static class InstanceHolder {
        private static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

        public static AnalyticsReporter getInstance() {
            long start, elapsed;
            start = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145083551L) {
                    System.out.println(elapsed + "");
                }
            }
        }

        private InstanceHolder() {
        }
    }

    /**
     * Arguments of one held-back reportEvent call, kept so initialize can replay them through
     * logEvent; the listeners are not stored, so replayed events go out without callbacks.
     */
    public class PendingEvent {
        public JSONObject payload;
        public String action;
        public String category;

        public PendingEvent(String category, String action, JSONObject payload) {
            this.category = category;
            this.action = action;
            this.payload = payload;
        }
    }

    /**
     * Private so that InstanceHolder is the only creator. Device data is gathered here only when
     * isPolicyAgreed() returns false; otherwise channelId and deviceInfo stay null until
     * initialize(false).
     */
    private AnalyticsReporter() {
        if (!PrivacyManager.getInstance().isPolicyAgreed()) {
            this.channelId = DeviceInfo.getAndroidId(AdConfigHolder.getContext());
            this.deviceInfo = this.buildDeviceInfo();
        }

        this.store = new JsonCache();
        this.eventQueue = new KeyValueStore();
    }

    /**
     * Creates the list on first use, then appends while holding its monitor, the same lock
     * initialize holds while replaying.
     */
    private void queueEvent(String category, String action, JSONObject payload) {
        long start, elapsed;
        start = System.currentTimeMillis();
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<>();
        }
        try {
            synchronized (this.pendingEvents) {
                this.pendingEvents.add(new PendingEvent(category, action, payload));
            }
        } finally {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083552L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns true when nothing has been stored yet. Otherwise it formats time with dateFormat and
     * returns true only if that text equals the stored value exactly.
     */
    private boolean isSameDate(long time) {
        long start, elapsed;
        start = System.currentTimeMillis();
        String storedDate = this.eventQueue.get();
        if (TextUtils.isEmpty(storedDate)) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083552L) {
                System.out.println(elapsed + "");
            }
            return true;
        } else {
            if (this.dateFormat == null) {
                this.dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
            }

            // Long.valueOf boxes the millis so DateFormat.format(Object) accepts them as a Number.
            boolean ret = storedDate.equals(this.dateFormat.format(Long.valueOf(time)));
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083552L) {
                System.out.println(elapsed + "");
            }
            return ret;
        }
    }

    /**
     * Central dispatch for all reporting. The type string selects the path: one value builds an
     * enriched statistics payload, two others post the caller's data through RequestSender with
     * the given listeners, and any other type is dropped. A JSONException is printed and
     * swallowed, so callers never see a failure.
     */
    private void reportEvent(String type, String event, JSONObject data, RequestCallbacks.ResponseListener<JSONObject> listener,
                             RequestCallbacks.ErrorListener errorListener) {
        long start, elapsed;
        start = System.currentTimeMillis();
        if (PrivacyManager.getInstance().isPolicyAgreed()) {
            // Held back until reporting is allowed again
            this.queueEvent(type, event, data);
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083551L) {
                System.out.println(elapsed + "");
            }
        } else {
            try {
                if (StringDecoder.decode("").equals(type)) {
                    // The payload is built in layers: device fields, then the cached fields, then
                    // the caller's data, then network and date entries written with put, which
                    // replace any same-named key from the earlier layers.
                    JSONObject params = new JSONObject(this.deviceInfo);
                    synchronized (this.store) {
                        ReportHelper.copyKeys(this.store.load(), params);
                    }

                    ReportHelper.copyKeys(data, params);
                    String networkType = NetworkTypeHelper.getNetworkTypeName(AdConfigHolder.getContext());
                    // One entry is a boolean from comparing the network type name with a constant;
                    // the next entry is the raw name itself.
                    params.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
                    params.put(StringDecoder.decode(""), networkType);
                    long now = System.currentTimeMillis();
                    params.put(StringDecoder.decode(""), this.isSameDate(now));
                    // Copies a deviceInfo value into the payload only when the payload already has
                    // the checked key and deviceInfo contains the source key.
                    if (params.has(StringDecoder.decode("")) && this.deviceInfo.containsKey(StringDecoder.decode(""))) {
                        params.put(StringDecoder.decode(""), this.deviceInfo.get(StringDecoder.decode("")));
                    }

                    // In debug configuration the payload is logged, wrapped under the event name
                    // and pretty-printed by JsonUtils.formatJson.
                    if (AdConfigHolder.isDebugConfig()) {
                        JSONObject logObject = new JSONObject();
                        logObject.put(event, params);
                        AppLogger.debug(StringDecoder.decode(""), JsonUtils.formatJson(logObject.toString()));
                    }

                    StatReporter.getInstance(AdConfigHolder.getContext()).reportJsonPayload(event, params);
                } else {
                    // The request paths send a copy of only the caller's data, without device or
                    // cache fields, and pass the listeners through; a type matching neither
                    // comparison sends nothing.
                    JSONObject body = new JSONObject();
                    ReportHelper.copyKeys(data, body);
                    if (StringDecoder.decode("").equals(type)) {
                        RequestSender.getInstance().postJson(body, listener, errorListener);
                    } else if (StringDecoder.decode("").equals(type)) {
                        RequestSender.getInstance().postJsonWithDefaults(body, listener, errorListener);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083552L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Fire-and-forget wrapper that passes no response or error listener.
     */
    private void logEvent(String type, String event, JSONObject data) {
        long start, elapsed;
        start = System.currentTimeMillis();
        this.reportEvent(type, event, data, null, null);
        elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083551L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Gathers device and app fields into an unmodifiable map. Each risky lookup has its own try,
     * so one failure does not drop the other fields: SDK info failures are ignored silently, a
     * package lookup failure is logged, and a display lookup failure falls back to the
     * DisplayMetrics sizes.
     */
    private Map<String, Object> buildDeviceInfo() {
        long start, elapsed;
        start = System.currentTimeMillis();
        HashMap info = new HashMap();
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));

        try {
            DeviceInfo2 sdkInfo = ComponentRegistry.getInstance(DeviceInfo2.class);
            info.put(StringDecoder.decode(""), sdkInfo.getVersionName());
            info.put(StringDecoder.decode(""), sdkInfo.getSDKVersionCode());
            // The same getSDKVersionCode value is stored a second time.
            info.put(StringDecoder.decode(""), sdkInfo.getSDKVersionCode());
        } catch (Exception e) {
        }

        // A null release falls back to a constant, so this entry is never null.
        info.put(StringDecoder.decode(""), Build.VERSION.RELEASE == null ? StringDecoder.decode("") : Build.VERSION.RELEASE);

        info.put(StringDecoder.decode(""), DeviceInfo.getDeviceId(AdConfigHolder.getContext()));
        String model = Build.MODEL;
        // A null or empty model uses a default; otherwise surrounding whitespace is trimmed.
        if (TextUtils.isEmpty(model)) {
            info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            info.put(StringDecoder.decode(""), model.trim());
        }

        try {
            PackageInfo packageInfo = AdConfigHolder.getContext().getPackageManager().getPackageInfo(AdConfigHolder.getContext().getPackageName(), 0);
            info.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decode(""));
            AppLogger.logThrowable(TAG, e);
        }

        // These sizes are the default and the catch fallback; getRealSize, used below when
        // available, also counts areas taken by system decorations.
        DisplayMetrics metrics = AdConfigHolder.getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        try {
            WindowManager windowManager = (WindowManager) AdConfigHolder.getContext().getSystemService(StringDecoder.decode(""));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            // getRealSize exists from API 17 on; older devices keep the DisplayMetrics values.
            if (Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                height = size.y;
            }

            // Both entries are chosen from width and height according to the current rotation
            // value through ReportHelper.
            info.put(StringDecoder.decode(""), ReportHelper.pickUnlessZeroOrTwo(rotation, width, height));
            info.put(StringDecoder.decode(""), ReportHelper.pickIfZeroOrTwo(rotation, width, height));
        } catch (Exception e) {
            info.put(StringDecoder.decode(""), width);
            info.put(StringDecoder.decode(""), height);
        }

        // Reads channelId, which is why the constructor and initialize assign it before calling
        // this method.
        if (!TextUtils.isEmpty(this.channelId)) {
            info.put(StringDecoder.decode(""), this.channelId);
        }

        Map result = Collections.unmodifiableMap(info);
        elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083551L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Delegates to the holder, so the instance is built on first use.
     */
    public static AnalyticsReporter getInstance() {
        long start, elapsed;
        start = System.currentTimeMillis();
        try {
            return InstanceHolder.getInstance();
        } finally {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083551L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Reports under a fixed type with an empty data object.
     */
    public void reportLaunch(String event) {
        long start, elapsed;
        start = System.currentTimeMillis();
        this.logEvent(StringDecoder.decode(""), event, new JSONObject());
        elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083551L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Load, remove and save run under one store lock, so a concurrent merge or clear is not lost.
     */
    public void removeKey(String key) {
        long start, elapsed;
        start = System.currentTimeMillis();
        try {
            synchronized (this.store) {
                JSONObject cached = this.store.load();
                cached.remove(key);
                this.store.save(cached);
            }
        } finally {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083551L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Reports the caller's event name and data under a fixed type.
     */
    public void reportEventData(String event, JSONObject data) {
        long start, elapsed;
        start = System.currentTimeMillis();
        this.logEvent(StringDecoder.decode(""), event, data);
        elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083551L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * When restricted is true, nothing changes and queued events stay queued. Otherwise it
     * refreshes channelId before buildDeviceInfo, which reads it, and replays the queue through
     * logEvent, which checks isPolicyAgreed() again for each event.
     */
    public void initialize(boolean restricted) {
        long start, elapsed;
        start = System.currentTimeMillis();
        try {
            if (!restricted) {
                this.channelId = DeviceInfo.getAndroidId(AdConfigHolder.getContext());
                this.deviceInfo = this.buildDeviceInfo();
                if (this.pendingEvents != null) {
                    synchronized (this.pendingEvents) {
                        for (PendingEvent event : this.pendingEvents) {
                            this.logEvent(event.category, event.action, event.payload);
                        }

                        // Cleared after the loop and inside the same lock, so each event is
                        // replayed once.
                        this.pendingEvents.clear();
                    }
                }
            }
        } finally {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083552L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Passes no event name, so only the type and the data reach reportEvent.
     */
    public void reportData(JSONObject data) {
        long start, elapsed;
        start = System.currentTimeMillis();
        this.logEvent(StringDecoder.decode(""), null, data);
        elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083552L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Replaces the whole cache with an empty object.
     */
    public void clearCache() {
        long start, elapsed;
        start = System.currentTimeMillis();
        try {
            synchronized (this.store) {
                this.store.save(new JSONObject());
            }
        } finally {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083551L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns whatever store.load() yields, read under the store lock.
     */
    public JSONObject getCache() {
        long start, elapsed;
        start = System.currentTimeMillis();
        try {
            synchronized (this.store) {
                return this.store.load();
            }
        } finally {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083551L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Like reportData but keeps the caller's listeners; if events are being held back, the
     * listeners are not called, since only type, name and data are queued.
     */
    public void sendData(JSONObject data, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long start, elapsed;
        start = System.currentTimeMillis();
        this.reportEvent(StringDecoder.decode(""), null, data, listener, errorListener);
        elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083552L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Null data is ignored; the finally block still records timing on that early return. Otherwise
     * the load, merge and save run under the store lock.
     */
    public void mergeCache(JSONObject data) {
        long start, elapsed;
        start = System.currentTimeMillis();
        try {
            if (data == null) {
                return;
            }

            synchronized (this.store) {
                JSONObject cached = this.store.load();
                ReportHelper.mergeKeys(data, cached);
                this.store.save(cached);
            }
        } finally {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083551L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Key name constants, resolved through StringDecoder when the interface is initialized.
     */
    public interface EventKeys {
        String eventKey = StringDecoder.decode("");
        String versionKey = StringDecoder.decode("");
        String platformKey = StringDecoder.decode("");
    }
}
