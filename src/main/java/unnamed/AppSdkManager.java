package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yao.guang.base.beans.ali.IAliCallback;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Entry of the ad SDK: the application and the config it was started with. */
public class AppSdkManager {
    private static final String TAG = StringCipher.encrypt("");
    private static Application application;
    private static AdConfig4 config = new AdConfig4();
    private static boolean disabled;
    private static volatile String oaid = "";
    private static volatile String identityToken = "";
    private static IWxCallback wxCallback;
    private static final List<SampleListener> adCacheListeners = new ArrayList<>();
    private static final FunctionInnerBuy innerBuyService = new FunctionInnerBuy.Unpaid();

    public static void startSdk(Application app, AdConfig4 adConfig) {
        application = app;
        config = adConfig;
        ComponentRegistry.register(DeviceInfo2.class.getCanonicalName(), SdkDeviceInfo.class);
        ComponentRegistry.register(UserApi.class.getCanonicalName(), UserServiceImpl.class);
        ComponentRegistry.initAll(app);
        AdPositionManager.getInstance().init(app);
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(adConfig));
    }

    /** The channel a push names for this app from now on. */
    public static void setChannel(String channel) {
        config.setChannel(channel);
    }

    /** Turns the SDK off (or on again) for this application. */
    public static void setupSdk(Application app, boolean disable) {
        application = app;
        disabled = disable;
    }

    public static boolean isSdkReady() {
        return application != null && !disabled;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static AdConfig4 getConfig() {
        return config;
    }

    public static boolean isDebugConfig() {
        return config.isDebug();
    }

    public static String getChannelName() {
        String channel = config.getChannel();
        return channel == null ? "" : channel;
    }

    /** The SDK's version code as its device info reports it; 0 while none is registered. */
    public static int getSdkVersionCode() {
        DeviceInfo2 info = ComponentRegistry.getInstance(DeviceInfo2.class);
        return info == null ? 0 : info.getSDKVersionCode();
    }

    /** The ids the SDK knows the device by: udid, cdid, vaid, aaid, device id, oaid, identity token; null before start. */
    public static Octuple<String, String, String, String, String, String, String, String> getIdentity() {
        if (application == null) {
            return null;
        }
        String deviceId = DeviceInfo.getDeviceId(application);
        return new Octuple<>(deviceId, "", "", "", deviceId, oaid, identityToken, "");
    }

    /** The oaid the device-id helpers found. */
    public static void setIdentityCode(String code) {
        oaid = code;
    }

    /** The device identity token the device-id SDK answered. */
    public static void setIdentityToken(String token) {
        identityToken = token;
    }

    /** The account status code of the user; the SDK's account server can't be had, so none (0). */
    public static int getMustangUserNum() {
        return 0;
    }

    /** Asks for the account config; with no account server it answers the way an offline SDK does (code -1). */
    public static void registerSdkListener(int code, ConfigCallback callback) {
        VersionInfo3 info = new VersionInfo3();
        info.code = -1;
        callback.onConfigLoaded(info);
    }

    /** The SDK's reports go to its server, which can't be had: they are written to the log. */
    public static void scheduleTask(int sourceType, Object extra) {
        AppLogger.info(TAG, sourceType + String.valueOf(extra));
    }

    public static void logEvent(String posId, String posName, String sourceId, String placeId) {
        AppLogger.info(TAG, posId + posName + sourceId + placeId);
    }

    public static void reportErrorCode(int code, String value) {
        AppLogger.info(TAG, code + value);
    }

    /** Drops the listeners of the SDK's ad cache. */
    public static void startRewardAd() {
        adCacheListeners.clear();
    }

    public static void registerAdCacheListener(LifecycleOwner owner, SampleListener listener) {
        adCacheListeners.add(listener);
        if (owner == null) {
            return;
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    adCacheListeners.remove(listener);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /** The SDK's purchase service: purchases can't be had, so it answers unpaid and not bound. */
    public static FunctionInnerBuy getInnerBuyService() {
        return innerBuyService;
    }

    /** Keeps the WeChat sign-in listener; WeChat sign-in can't be had, so nobody signs in. */
    public static void setWxCallback(IWxCallback callback) {
        wxCallback = callback;
    }

    /** Alipay sign-in can't be had: the answer is always not signed in. */
    public static void startAliLogin(Activity activity, IAliCallback callback) {
        callback.onLoginFailure(StringCipher.encrypt(""));
    }

    /** Whether this process is the app's main process. */
    public static boolean isMainApp(Context context) {
        return context.getPackageName().equals(PackageHelper.getProcessName(context));
    }

    /** The SDK's privacy page can't be had: it answers that the user has not agreed. */
    public static void showPage(Activity activity, Listener2 listener) {
        listener.onResult(false);
    }

    /** The SDK's agreement dialog can't be had: it reports an error code no agreement state takes. */
    public static void showDialog(Activity activity, AdEventListener listener) {
        listener.onAdError(-1);
    }

    // Members the app utilities call (SignatureUtils, ReportHelper, DeviceIdProvider, TtAdManager...).
    private static final String sessionId = UUID.randomUUID().toString();

    /** The id of this start of the app: made once per process and kept. */
    public static String getSessionId() {
        return sessionId;
    }

    public static String getDeviceId(Context context) {
        return DeviceInfo.getDeviceId(context);
    }
}
