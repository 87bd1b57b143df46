/*
 * Collects statistics events from across the app and routes them to storage or to other reporters
 * through one process-wide instance obtained with getInstance. Most report methods build a small
 * JSONObject whose keys come from StringCipher.encrypt and pass it to enqueueEvent. enqueueEvent
 * buffers the event in the in-memory pendingEvents list when DeviceInfo2 reports test mode, or
 * hands it to LocalEventStore otherwise; flushPendingEvents later replays the buffer and flushes
 * StatCacheManager. Ad request, click, exposure, display and error reporting is delegated
 * unchanged to AdEventTracker, session start goes straight to DeviceInfo2, and some user events
 * are also passed to AdServiceHolder. A static source value set by setPendingSource is attached to
 * the next user action and then cleared.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.statistics.cache.StatCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计信息上报器
 */
public class StatReporter {

    /**
     * Created lazily by getInstance; once set, the same object is returned to every caller
     * regardless of the Context they pass.
     */
    private static StatReporter instance;
    /**
     * Application context taken in the constructor and later passed to AdEventTracker,
     * StatCacheManager and AdServiceHolder.
     */
    private Context context;
    /**
     * Destination for events when not in test mode; also used to send tracking URLs.
     */
    private LocalEventStore localStore;
    /**
     * Static, so it is shared by all callers; reportUserAction attaches it to one event and resets
     * it to null, so a value set here applies to the next user action only.
     */
    private static volatile String pendingSource  ; // 记录行为来源
    /**
     * Buffer of events enqueued while in test mode; it stays null until the first buffered event
     * and is emptied by flushPendingEvents.
     */
    private List<PendingEvent> pendingEvents ;

    private StatReporter(Context c){
        // Keeping the application context rather than the one passed in means the long-lived
        // singleton does not hold on to a shorter-lived context such as an Activity.
        this.context = c.getApplicationContext();
        this.localStore = new LocalEventStore(context);
    }

    /**
     * 在JSON字符串中添加新的字段
     */
    public static String addFieldsToJson(String originalJson, String businessId, String childId) {
        // Start time for the elapsed-time blocks before each return; they print the difference
        // only when it exceeds the fixed threshold and never change the result.
        long localstr0 =   System.currentTimeMillis();
        String result;
        try {
            // Malformed input throws here, and the catch below then returns originalJson
            // unchanged; for example, passing "not json" returns "not json".
            JSONObject json = new JSONObject(originalJson);
            // An existing nested object is reused, so fields already inside it are kept; a new
            // empty object is attached only when the key is absent or does not hold an object.
            JSONObject paramJson = json.optJSONObject(StringCipher.encrypt(""));
            if (paramJson == null) {
                paramJson = new JSONObject();
                json.put(StringCipher.encrypt(""), paramJson);
            }
            // Both ids are written into the nested object, replacing any earlier values under the
            // same keys.
            paramJson.put(StringCipher.encrypt(""), businessId);
            paramJson.put(StringCipher.encrypt(""), childId);
            // The whole document is re-serialized, so whitespace and formatting may differ from
            // originalJson even though the content is kept.
            result = json.toString();
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080694L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return result;
        } catch (Exception e) {
            // Any failure is only printed; the caller gets the input back rather than an
            // exception.
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080694L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
        return originalJson;
    }

    private UROIAdEnum.ADN resolveAdNetwork(String adnName) {
        long localstr0 =   System.currentTimeMillis();
        // Names are checked in order and the first match wins; a name matching none of the three
        // falls through to ADN.other.
        if (StringCipher.encrypt("").equals(adnName)) {
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080694L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return UROIAdEnum.ADN.bytedance_pangle;
        } else if (StringCipher.encrypt("").equals(adnName)) {
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080694L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return UROIAdEnum.ADN.gdt;
        } else if (StringCipher.encrypt("").equals(adnName)) {
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080694L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return UROIAdEnum.ADN.baidu;
        } else {
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080694L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return UROIAdEnum.ADN.other;
        }
    }

    /**
     * 记录行为来源
     */
    public static void setPendingSource(String source) {
        long localstr0 =   System.currentTimeMillis();
        // A later call overwrites an earlier source that has not been used yet; passing null or an
        // empty string means no source is attached.
        pendingSource = source;
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080693L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 暂存待上报的事件
     *
     * @param eventName 事件名称
     * @param eventData 事件数据
     */
    private void addPendingEvent(String eventName, JSONObject eventData) {
        long localstr0 =   System.currentTimeMillis();
        // Created lazily, so the list exists only after test mode has buffered something.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        // The JSONObject is stored by reference, so later changes by the caller show up when the
        // event is replayed.
        pendingEvents.add(new PendingEvent(eventName, eventData));
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080695L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    public static StatReporter getInstance(Context context) {
        long localstr0 =   System.currentTimeMillis();
        // Double-checked creation: the lock is taken only while no instance exists, and the second
        // check keeps two racing first calls from building two reporters.
        if (instance == null) {
            try {
                synchronized (StatReporter.class) {
                    if (instance == null) {
                        instance = new StatReporter(context);
                    }
                }
            } catch (Throwable e) {
                {
                    long localstre =   System.currentTimeMillis();
                    if((localstre - localstr0) > 1755145080598L){
                        System.out.println( (localstre - localstr0) +"" );
                    }
                }
                // Failures from the constructor are rethrown to the caller, leaving instance null
                // so a later call tries again.
                throw e;
            }
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080610L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
        return instance;
    }

    /**
     * 是否为同一天
     */
    private boolean isSameDay(long timestamp) {
        long localstr0 =   System.currentTimeMillis();
        // Both calendars use the default time zone, so the day boundary is local midnight.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp);
        Calendar cal2 = Calendar.getInstance();
        // Year and day of year must both match. For example, a timestamp at 23:59 yesterday gives
        // false a minute later, while one from this morning gives true. Comparing the year stops
        // the same day of a different year from counting.
        boolean sameDay =   cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080694L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
        return sameDay;
    }

    /**
     * 空实现
     */
    public void touch() {
        // Does nothing beyond the elapsed-time check, so getInstance(context).touch() only ensures
        // the singleton exists.
        long localstr0 =   System.currentTimeMillis();
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080695L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报广告事件
     *
     * @param eventCode  事件码
     * @param eventType  事件类型
     * @param eventName  事件名称
     * @param codeId     代码ID
     * @param reportData 上报数据
     */
    public void reportAdEvent(String eventCode, String eventType, String eventName, int codeId, @Nullable Map<String, Object> reportData) {
        long localstr0 =   System.currentTimeMillis();
        // Delegates unchanged; AdEventTracker is looked up with the same application context on
        // every call.
        AdEventTracker.getInstance(context).reportAdEvent(eventCode, eventType, eventName, codeId, reportData);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080681L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报广告展示事件
     */
    public void reportAdDisplay(int codeId, String interval, String triggerMode, String expose, String exposureRules) {
        long localstr0 =   System.currentTimeMillis();
        // Forwards the display settings as given, without checking them.
        AdEventTracker.getInstance(context).reportAdDisplay(codeId, interval, triggerMode, expose, exposureRules);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080681L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 通用入队事件：测试模式下暂存，否则写入本地存储。
     */
    public void enqueueEvent(String eventName, JSONObject data) {
        long localstr0 =   System.currentTimeMillis();
        // Test mode is read from the registered DeviceInfo2 on each call, so a mode switch takes
        // effect for the next event.
        DeviceInfo2 deviceInfo = ComponentRegistry.getInstance(DeviceInfo2.class);
        if (deviceInfo.isTestMode()) {
            // In test mode the event is only buffered in memory and not stored; it is lost unless
            // flushPendingEvents(false) replays it.
            addPendingEvent(eventName, data);
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080612L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return;
        }
        // Outside test mode the event goes straight to LocalEventStore; data may be null, as
        // reportEmptyEvent passes.
        localStore.enqueue(eventName, data);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080612L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    public void reportSessionStart() {
        long localstr0 =   System.currentTimeMillis();
        // Both fields hold fixed values, so every session-start event carries the same payload.
        JSONObject data = new JSONObject();
        try {
            data.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
            data.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceInfo2 deviceInfo = ComponentRegistry.getInstance(DeviceInfo2.class);
        // Sent through DeviceInfo2 directly rather than through enqueueEvent, so test-mode
        // buffering does not apply here.
        deviceInfo.reportEvent(StringCipher.encrypt(""), data);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080636L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    public void reportStatusPair(String status, String detail) {
        long localstr0 =   System.currentTimeMillis();
        // A JSONException only skips the remaining puts; the event is still enqueued with whatever
        // fields were already added.
        JSONObject data = new JSONObject();
        try {
            data.put(StringCipher.encrypt(""), status);
            data.put(StringCipher.encrypt(""), detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        enqueueEvent(StringCipher.encrypt(""), data);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080694L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    public void reportWithOptionalFields(String source, String value, String extra) {
        long localstr0 =   System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as missing, so no event is sent without value.
        if (TextUtils.isEmpty(value)) {
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080613L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return; // 该字段为必需
        }
        try {
            JSONObject data = new JSONObject();
            data.put(StringCipher.encrypt(""), value);
            // Optional fields are added only when non-empty, so an absent value leaves no key
            // rather than an empty string.
            if (!TextUtils.isEmpty(extra)) {
                data.put(StringCipher.encrypt(""), extra);
            }
            if (!TextUtils.isEmpty(source)) {
                data.put(StringCipher.encrypt(""), source);
            }
            enqueueEvent(StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080613L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报跟踪链
     *
     * @param trackUrl    跟踪地址
     * @param firstInstallTime 首次安装时间
     */
    public void reportTrackedUrl(String trackUrl, long firstInstallTime) {
        long localstr0 =   System.currentTimeMillis();
        // An empty URL or a non-positive install time is rejected before any date check; for
        // example, a firstInstallTime of 0 only logs a warning.
        if (TextUtils.isEmpty(trackUrl) || firstInstallTime <= 0) {
            AppLogger.warn(null, StringCipher.encrypt(""));
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080694L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return;
        }
        // 仅当与首次安装时间在同一天时才上报，否则跳过
        if (!isSameDay(firstInstallTime)) {
            // For example, an install at 10:00 yesterday and a call at 09:00 today fall on
            // different calendar days, so nothing is sent even though less than 24 hours have
            // passed.
            AppLogger.warn(null, StringCipher.encrypt(""));
            {
                long localstre =   System.currentTimeMillis();
                if((localstre - localstr0) > 1755145080694L){
                    System.out.println( (localstre - localstr0) +"" );
                }
            }
            return; // 忽略本次上报
        }
        // 解析地址并追加参数
        Uri.Builder builder = Uri.parse(trackUrl).buildUpon();
        // 追加固定参数
        builder.appendQueryParameter(StringCipher.encrypt(""), StringCipher.encrypt(""));
        // 追加当前时间戳
        builder.appendQueryParameter(StringCipher.encrypt(""), String.valueOf(System.currentTimeMillis()));
        // The two parameters are appended, not replaced, so a parameter with the same name already
        // in trackUrl appears twice; existing query parameters are kept by buildUpon.
        String url = builder.build().toString();
        AppLogger.info(null, StringCipher.encrypt("")+url);
        // The finished URL, stamped with the current time, goes to LocalEventStore for sending;
        // any result of that call is not used here.
        localStore.sendTrackUrl(url);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080694L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报时间长度
     *
     * @param eventName   事件名称
     * @param durationMs 持续时间（毫秒）
     */
    public void reportTimedValue(String eventName, long durationMs) {
        long localstr0 =   System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            // durationMs is stored as a JSON number, not as text, and zero or negative values are
            // not filtered.
            data.put(StringCipher.encrypt(""), eventName);
            data.put(StringCipher.encrypt(""), durationMs);
            enqueueEvent(StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080636L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报用户操作行为事件
     *
     * @param event 事件名称
     */
    public void reportUserAction(String event) {
        long localstr0 =   System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringCipher.encrypt(""), event);
            // 如果设置了来源，一并上报
            if (!TextUtils.isEmpty(pendingSource)) {
                data.put(StringCipher.encrypt(""), pendingSource);
                pendingSource = null; // 使用后清空
            }
            // The same data object, including any attached source, goes to both the local queue
            // and AdServiceHolder, so both see identical fields; a JSONException earlier skips
            // both.
            enqueueEvent(StringCipher.encrypt(""), data);
            AdServiceHolder.getInstance().handleEvent(context, StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080636L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报事件及附加数据
     *
     * @param event    事件名称
     * @param extra 事件数据
     */
    public void reportWithExtras(String event, JSONObject extra) {
        long localstr0 =   System.currentTimeMillis();
        try {
            JSONObject data = null;
            // A non-null extra is modified in place: the event field is written into the caller's
            // own JSONObject, which is also the object enqueued.
            if (extra != null) {
                data = extra;
            } else {
                data = new JSONObject();
            }
            // If extra already has a value under this key, event overwrites it.
            data.put(StringCipher.encrypt(""), event);
            enqueueEvent(StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080693L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报事件信息
     *
     * @param event 事件名称
     */
    public void reportNamedEvent(String event) {
        long localstr0 =   System.currentTimeMillis();
        try {
            // Single-field payload holding only the event name.
            JSONObject data = new JSONObject();
            data.put(StringCipher.encrypt(""), event);
            enqueueEvent(StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080693L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报事件（无扩展信息）
     */
    public void reportEmptyEvent() {
        long localstr0 =   System.currentTimeMillis();
        // Enqueues with null data; in test mode a PendingEvent with null eventData is buffered and
        // later replayed as is.
        enqueueEvent(StringCipher.encrypt(""), null);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080695L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报事件和参数
     *
     * @param event  事件名称
     * @param params 参数
     */
    public void reportMapEvent(String event, Map<?, ?> params) {
        long localstr0 =   System.currentTimeMillis();
        try {
            // Here event is used as the event name itself, while the other methods pass it as a
            // field. A null params sends null data, and a map the JSONObject constructor cannot
            // convert is caught below, so nothing is enqueued.
            enqueueEvent(event, params == null ? null : new JSONObject(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080613L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报广告请求事件 (委派给 AdEventTracker)
     */
    public void reportAdRequest(AdRequest adRequest, String requestId, String traceId, int adType, @Nullable Map<String, Object> params, Map<String, Object> extraParams) {
        long localstr0 =   System.currentTimeMillis();
        // Delegated unchanged to AdEventTracker, including both parameter maps.
        AdEventTracker.getInstance(context).reportAdRequest(adRequest, requestId, traceId, adType, params, extraParams);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080637L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报用户属性
     *
     * @param propertyName     属性名称
     * @param propertyValue     属性值
     */
    public void reportUserProperty(String propertyName, String propertyValue) {
        long localstr0 =   System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringCipher.encrypt(""), propertyName);
            // An empty value is omitted, so the property name is reported alone.
            if (!TextUtils.isEmpty(propertyValue)) {
                data.put(StringCipher.encrypt(""), propertyValue);
            }
            enqueueEvent(StringCipher.encrypt(""), data);
            // Like reportUserAction, the property is also passed to AdServiceHolder with the same
            // data object.
            AdServiceHolder.getInstance().handleEvent(context, StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080636L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报事件及具体参数（传入JSONObject）
     *
     * @param event    事件名称
     * @param params 参数
     */
    public void reportJsonPayload(String event, JSONObject params) {
        long localstr0 =   System.currentTimeMillis();
        try {
            JSONObject data = null;
            // Same rule as reportWithExtras: a non-null params is changed in place, and the event
            // key overwrites any existing value.
            if (params != null) {
                data = params;
            } else {
                data = new JSONObject();
            }
            data.put(StringCipher.encrypt(""), event);
            enqueueEvent(StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080693L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上传事件
     */
    public void flushPendingEvents(boolean isTestMode) {

        long localstr0 =   System.currentTimeMillis();
        // With isTestMode true nothing is replayed or flushed; buffered events stay in memory and
        // StatCacheManager is not flushed.
        if (!isTestMode) {
            if (pendingEvents != null) {
                for (PendingEvent event : pendingEvents) {
                    // Each buffered event is passed back through enqueueEvent, which consults
                    // DeviceInfo2 again rather than the isTestMode argument.
                    enqueueEvent(event.eventName, event.eventData);
                }
                // Cleared after replay so a later flush does not enqueue the same events twice.
                pendingEvents.clear();
            }
            // 刷新本地缓存的统计数据
            StatCacheManager.getInstance(context).flush();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080695L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报版本相关信息
     */
    public void reportVersionInfo(int versionType, String currentVersion, String statId, String iccid) {
        long localstr0 =   System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            // versionType goes in as a number. currentVersion and statId are put even when null,
            // and JSONObject.put with null removes the key instead.
            data.put(StringCipher.encrypt("") ,versionType);
            data.put(StringCipher.encrypt(""), currentVersion);
            data.put(StringCipher.encrypt(""), statId);
            // The iccid field is added only when non-empty.
            if(!TextUtils.isEmpty(iccid)){
                data.put(StringCipher.encrypt(""), iccid);
            }
            enqueueEvent(StringCipher.encrypt("") ,data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        { long localstre =     System.currentTimeMillis(); if((localstre - localstr0) > 1755145080693L){    System.out.println( (localstre - localstr0) +"" );    } }
    }

    /**
     * 保存快照
     */
    public void saveSnapshot() {
        long localstr0 =   System.currentTimeMillis();
        // A fresh session from SessionFactory is created on each call and handed to
        // StatCacheManager; nothing about it is kept here.
        StatCacheManager.getInstance(context).flushSnapshot(new SessionFactory().createSession());
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080611L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    public void reportAdClick(AdRequest adRequest, String requestId, String traceId, int adType, @Nullable Map<String, Object> params) {
        long localstr0 =   System.currentTimeMillis();
        // Delegated unchanged to AdEventTracker.
        AdEventTracker.getInstance(context).reportAdClick(adRequest, requestId, traceId, adType, params);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080637L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    /**
     * 上报基本事件
     *
     * @param event 事件名
     */
    public void reportSimpleEvent(String event) {
        long localstr0 =   System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            // Single-field payload; if the put fails, the catch only prints and nothing is
            // enqueued.
            data.put(StringCipher.encrypt(""), event);
            enqueueEvent(StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080693L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    public void reportAdExposure(AdRequest adRequestModel, String adRequestId, String traceId, int isBehaviorAd, @Nullable Map<String, Object> adRequestDataMap, Map<String, Object> adState) {
        long localstr0 =   System.currentTimeMillis();
        // Delegated unchanged to AdEventTracker, including the ad state map.
        AdEventTracker.getInstance(context).reportAdExposure(adRequestModel, adRequestId, traceId, isBehaviorAd, adRequestDataMap, adState);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080663L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    public void reportAdWithCity(int eventType, AdRequest model, String uuid, String field, long objectIdLong, Map<String, Object> extra) {
        long localstr0 =   System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringCipher.encrypt(""), eventType);
            // model must not be null, since getText is called on it.
            data.put(StringCipher.encrypt(""), model.getText());
            data.put(StringCipher.encrypt(""), uuid);
            data.put(StringCipher.encrypt(""), field);
            UserApi userApi = ComponentRegistry.getInstance(UserApi.class);
            // UserApi is looked up from ComponentRegistry on every call; without user info the
            // city stays null.
            UserInfo user = userApi.getUserInfo();
            String city = null;
            if (user != null) {
                city = user.getCurrentCity();
            }
            // Putting null removes the key in JSONObject, so the city field is simply absent when
            // unknown.
            data.put(StringCipher.encrypt(""), city);
            // ID 有效时加入事件参数
            if (objectIdLong > 0) {
                // Zero or negative ids are left out; for example, objectIdLong 0 adds no id field.
                data.put(StringCipher.encrypt(""), objectIdLong);
            }
            if (extra != null) {
                // Extra entries are written last, so an entry whose key matches a field set above
                // replaces that field.
                for (Map.Entry<String, Object> e : extra.entrySet()) {
                    data.put(e.getKey(), e.getValue());
                }
            }
            enqueueEvent(StringCipher.encrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080682L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    public void reportAdError(AdRequest adRequest, String requestId, String traceId, int adType, @Nullable Map<String, Object> params) {
        long localstr0 =   System.currentTimeMillis();
        // Delegated unchanged to AdEventTracker.
        AdEventTracker.getInstance(context).reportAdError(adRequest, requestId, traceId, adType, params);
        {
            long localstre =   System.currentTimeMillis();
            if((localstre - localstr0) > 1755145080636L){
                System.out.println( (localstre - localstr0) +"" );
            }
        }
    }

    // 内部类，保存待上报事件的数据。
    public class PendingEvent {

        /**
         * Non-static inner class, so each PendingEvent also holds a reference to its StatReporter;
         * name and data are kept as given for replay by flushPendingEvents.
         */
        public String eventName; // 事件名称
        public JSONObject eventData; // 事件数据

        /**
         * 创建 PendingEvent 实例。
         *
         * @param eventName 事件名称
         * @param eventData 事件数据
         */
        public PendingEvent(String eventName, JSONObject eventData) {
            // No copy is made, and eventData may be null when the event was buffered from
            // reportEmptyEvent.
            this.eventName = eventName;
            this.eventData = eventData;
        }
    }

}
