/*
 * Static facade for the analytics SDK that holds no fields of its own. Most methods fetch the
 * object returned by AnalyticsCore.getInstance() on each call and pass their arguments to it
 * unchanged, so listeners, callbacks and profile data live behind that object. A few methods go
 * elsewhere: configuration comes from SdkConfig3.getInstance(), version values from static
 * AnalyticsCore methods, legacy migration from LegacyApi and remote-config loading from
 * PackageVerifierUtils. The shorter variants near the end pass null as the JSON payload to one
 * other method of this class, so their behaviour is whatever that target does with null.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class AnalyticsApi {
    /**
     * This method and setDataListener both take an EventCallback but forward to different
     * AnalyticsCore methods, so swapping one call for the other changes which core method receives
     * the listener.
     */
    public static void addListener(EventCallback eventCallback) {
        AnalyticsCore.getInstance().addListener(eventCallback);
    }

    public static void clearData() {
        AnalyticsCore.getInstance().clearData();
    }

    public static void flush() {
        AnalyticsCore.getInstance().flush();
    }

    public static String getAnonymousId() {
        return AnalyticsCore.getInstance().getAnonymousId();
    }

    public static PushResultCallback getCallback() {
        return AnalyticsCore.getInstance().getCallback();
    }

    /**
     * Bypasses AnalyticsCore entirely and returns the SdkConfig3 instance directly.
     */
    public static SdkConfig3 getConfig() {
        return SdkConfig3.getInstance();
    }

    public static String getDeviceId(Context context) {
        return AnalyticsCore.getInstance().getDeviceId(context);
    }

    public static String getDistinctId() {
        return AnalyticsCore.getInstance().getDistinctId();
    }

    public static int getFlushInterval() {
        return AnalyticsCore.getInstance().getFlushInterval();
    }

    /**
     * Version values come from static AnalyticsCore methods, so no core instance is fetched for
     * them.
     */
    public static String getLibVersion() {
        return AnalyticsCore.getLibVersion();
    }

    public static String getPresetId(Context context) {
        return AnalyticsCore.getInstance().getPresetId(context);
    }

    public static int getVersionCode() {
        return AnalyticsCore.getVersionCode();
    }

    public static boolean isEnabled(Context context) {
        return AnalyticsCore.getInstance().isEnabled(context);
    }

    /**
     * Migration is handled by LegacyApi, not the core, and both this list form and the single-item
     * form below forward there.
     */
    @Deprecated
    public static void migrateLegacy(Context context, List<PackageCheck> list) {
        LegacyApi.migrateLegacy(context, list);
    }

    @Deprecated
    public static void migrateLegacyItem(Context context, PackageCheck packageCheck) {
        LegacyApi.migrateLegacyItem(context, packageCheck);
    }

    public static void registerListener(DataListener dataListener) {
        AnalyticsCore.getInstance().registerListener(dataListener);
    }

    /**
     * reportCustom and trackCustom take identical arguments but reach separate core methods. The
     * callback passed here applies to this call, while setCallback hands one to the core
     * separately.
     */
    public static void reportCustom(Context context, String str, String eventName, JSONObject jSONObject, PushResultCallback pushResultCallback) {
        AnalyticsCore.getInstance().reportCustom(context, str, eventName, jSONObject, pushResultCallback);
    }

    public static void setCallback(PushResultCallback pushResultCallback) {
        AnalyticsCore.getInstance().setCallback(pushResultCallback);
    }

    public static void setCookie(String str, String usageEmphasis) {
        AnalyticsCore.getInstance().setCookie(str, usageEmphasis);
    }

    public static void setDataListener(EventCallback eventCallback) {
        AnalyticsCore.getInstance().setDataListener(eventCallback);
    }

    public static void setDebugMode(Context context, boolean z) {
        AnalyticsCore.getInstance().setDebugMode(context, z);
    }

    public static void setOnceProfile(JSONObject jSONObject) {
        AnalyticsCore.getInstance().setOnceProfile(jSONObject);
    }

    public static void setProfile(JSONObject jSONObject) {
        AnalyticsCore.getInstance().setProfile(jSONObject);
    }

    public static void setProfileOnce(JSONObject jSONObject) {
        AnalyticsCore.getInstance().setProfileOnce(jSONObject);
    }

    public static void setProfileProperties(JSONObject jSONObject) {
        AnalyticsCore.getInstance().setProfileProperties(jSONObject);
    }

    public static void setSuperProperties(JSONObject jSONObject) {
        AnalyticsCore.getInstance().setSuperProperties(jSONObject);
    }

    public static void setSuperProps(JSONObject jSONObject) {
        AnalyticsCore.getInstance().setSuperProps(jSONObject);
    }

    public static void setUserAgent(String usageEmphasis) {
        AnalyticsCore.getInstance().setUserAgent(usageEmphasis);
    }

    public static void trackAppEnd(JSONObject jSONObject) {
        AnalyticsCore.getInstance().trackAppEnd(jSONObject);
    }

    /**
     * Shorthand for trackBatchWithData with a null payload, passing the four ints through in the
     * same order.
     */
    public static void trackBatch(List<Integer> list, int i, int i2, int i3, int i4) {
        trackBatchWithData(list, i, i2, i3, i4, null);
    }

    /**
     * The declared IllegalArgumentException is unchecked, so trackBatch lets it propagate without
     * declaring it.
     */
    public static void trackBatchWithData(List<Integer> list, int i, int i2, int i3, int i4, JSONObject jSONObject) throws IllegalArgumentException {
        AnalyticsCore.getInstance().trackBatchWithData(list, i, i2, i3, i4, jSONObject);
    }

    public static void trackCustom(Context context, String str, String eventName, JSONObject jSONObject, PushResultCallback pushResultCallback) {
        AnalyticsCore.getInstance().trackCustom(context, str, eventName, jSONObject, pushResultCallback);
    }

    public static void trackInstallation(JSONObject jSONObject) {
        AnalyticsCore.getInstance().trackInstallation(jSONObject);
    }

    public static void trackSignup(JSONObject jSONObject) {
        AnalyticsCore.getInstance().trackSignup(jSONObject);
    }

    public static void trackWithType(int i, JSONObject jSONObject) {
        AnalyticsCore.getInstance().trackWithType(i, jSONObject);
    }

    /**
     * Each nullary wrapper from here down passes null to exactly one method of this class, and the
     * target is set by its body. This one reaches trackAppEnd, not flush().
     */
    public static void flushDefault() {
        trackAppEnd(null);
    }

    public static void flushDefaultData() {
        setProfile(null);
    }

    /**
     * Forwards the context, string and options to PackageVerifierUtils.verifyPackageWithOptions
     * and never touches AnalyticsCore.
     */
    public static void loadRemoteConfig(Context context, String str, PackageOptions packageOptions) {
        PackageVerifierUtils.verifyPackageWithOptions(context, str, packageOptions);
    }

    public static void setProfileDefault() {
        setProfileProperties(null);
    }

    public static void trackAppEndDefault() {
        setOnceProfile(null);
    }

    public static void trackAppStart() {
        setSuperProps(null);
    }

    /**
     * Same as trackCustom with a null properties object; the callback is still forwarded.
     */
    public static void trackCustomDefault(Context context, String str, String eventName, PushResultCallback pushResultCallback) {
        trackCustom(context, str, eventName, null, pushResultCallback);
    }

    public static void trackDefault() {
        setProfileOnce(null);
    }

    public static void trackInstallDefault() {
        trackInstallation(null);
    }

    public static void trackSignupDefault() {
        trackSignup(null);
    }

    /**
     * Keeps the caller's type code and only nulls the payload.
     */
    public static void trackWithTypeDefault(int i) {
        trackWithType(i, null);
    }
}
