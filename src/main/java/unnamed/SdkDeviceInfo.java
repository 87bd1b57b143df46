package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The SDK's app and device values: what the app started the SDK with (AppSdkManager's AdConfig4)
 * and what the device tells. Registered in ComponentRegistry when the SDK starts.
 */
public class SdkDeviceInfo extends AbstractApplicationHolder implements DeviceInfo2 {
    private static final String TAG = StringCipher.encrypt("");

    private AdConfig4 config() {
        return AppSdkManager.getConfig();
    }

    /** The host's own device id; the app gives none, so the SDK reads the device's. */
    @Override
    public String getPackageName() {
        return "";
    }

    @Override
    public String getAppKey() {
        return config().getToken();
    }

    @Override
    public String getToken() {
        return config().getToken();
    }

    @Override
    public String getVersionName() {
        return config().getVersion();
    }

    @Override
    public String getUserAgent() {
        return config().getUserAgent();
    }

    @Override
    public String getRegion() {
        return config().getRegion();
    }

    @Override
    public String getLanguage() {
        String language = config().getLanguage();
        return language == null || language.isEmpty() ? Locale.getDefault().getLanguage() : language;
    }

    @Override
    public String getChannel() {
        return AppSdkManager.getChannelName();
    }

    @Override
    public boolean isDebug() {
        return config().isDebug();
    }

    @Override
    public boolean isEnabled() {
        return config().isEnabled();
    }

    /** The app's version code; 0 (the SDK's test servers) where the package declares none. */
    @Override
    public int getAppVersionCode() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getBuildNumber() {
        return getAppVersionCode();
    }

    /** Test mode is the test servers' mode: version code 0, as the request builders take it. */
    @Override
    public boolean isTestMode() {
        return getAppVersionCode() == 0;
    }

    /** The SDK states no version of its own; its callers fall back to theirs. */
    @Override
    public int getSDKVersionCode() {
        return 0;
    }

    @Override
    public int getTargetSdkVersion() {
        return application.getApplicationInfo().targetSdkVersion;
    }

    @Override
    public String getDeviceId() {
        return DeviceInfo.getDeviceId(application);
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    @Override
    public String getSessionId() {
        return AppSdkManager.getSessionId();
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    /** No permissions are asked for on the SDK's behalf. */
    @Override
    public List<String> getPermissions() {
        return new ArrayList<>();
    }

    /** No reward handler of the app's own: the SDK uses its default. */
    @Override
    public Class<? extends RewardAdHandler> getActivityClass() {
        return null;
    }

    /** The device ids are read only on the app's word, which it does not give. */
    @Override
    public boolean isRegistered() {
        return false;
    }

    @Override
    public boolean isFirstLaunch() {
        return false;
    }

    @Override
    public boolean isLimitAdTracking() {
        return false;
    }

    @Override
    public boolean isRooted() {
        return DeviceStateChecker.INSTANCE.isDeviceRooted();
    }

    @Override
    public JSONObject getExtraInfo() {
        return new JSONObject();
    }

    @Override
    public void applyConfig(JSONObject json) {
        AppLogger.info(TAG, String.valueOf(json));
    }

    @Override
    public void storeValue(Context context, String value) {
        AppLogger.info(TAG, value);
    }

    /** The SDK's events for the app's own analytics: the app keeps none, so they go to the log. */
    @Override
    public void reportEvent(String event, JSONObject data) {
        AppLogger.info(TAG, event + data);
    }
}
