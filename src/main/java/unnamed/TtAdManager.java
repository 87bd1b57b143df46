/*
 * Wraps initialization of the Pangle/CSJ ad SDK (TTAdSdk) behind the AbstractLoader contract. load
 * resolves an app id, builds a TTAdConfig with a PrivacyController, then starts the SDK
 * asynchronously. The initializing flag lets only one call proceed at a time, while later callers
 * queue in listeners until notifyListeners reports the outcome. That flag is cleared on success
 * and on failure, and then every queued callback is drained. reportStatus can push an extra JSON
 * config to the SDK afterwards, and onActivityShown asks for missing runtime permissions once
 * while enabled is set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class TtAdManager extends AbstractLoader {

    /**
     * Callbacks from load calls that arrive while another initialization is in flight. Access is
     * guarded by synchronizing on the set itself. Because it is a HashSet, the same callback added
     * twice is notified only once, and notification order is unspecified.
     */
    private final Set<LoadCallback> listeners = new HashSet<>();

    /**
     * Gate taken with compareAndSet in load and released in notifyListeners, so only one caller
     * runs the init path until an outcome is reported.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * True only for 2, 4, 6, 8 and 12; every other value, including 0 and negatives, gives false.
     */
    @Override
    public boolean checkPermission(int permission) {
        long s = System.currentTimeMillis();
        boolean b = permission == 2 || permission == 4 || permission == 6 || permission == 8 || permission == 12;
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
        return b;
    }

    /**
     * Passes a null callback, so the outcome reaches only callbacks already queued in listeners.
     */
    @Override
    public void loadInternal(Context context, AdConfig4 config) {
        long s = System.currentTimeMillis();
        AppLogger.debug(null, StringDecoder.decode(""));
        load(context, config, null);
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
    }

    /**
     * Sends the JSON from buildConfigJson to the already initialized SDK through updateAdConfig,
     * then logs the platform name together with the flag.
     */
    @Override
    public void reportStatus(boolean afterLoadSdk) {
        long s = System.currentTimeMillis();
        String ext = buildConfigJson(afterLoadSdk);
        TTAdConfig config = new TTAdConfig.Builder().data(ext).build();
        TTAdSdk.updateAdConfig(config);
        AppLogger.warn(null, getPlatformName() + StringDecoder.decode("") + afterLoadSdk);
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
    }

    /**
     * True only for 2 and 5.
     */
    @Override
    public boolean isSupported(int type) {
        long s = System.currentTimeMillis();
        boolean b = type == 2 || type == 5;
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
        return b;
    }

    @Override
    public boolean shouldRetry() {
        long s = System.currentTimeMillis();
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
        return true;
    }

    /**
     * The inherited enabled flag is cleared even on devices older than M, where no request is
     * made, so a later call never asks again.
     */
    @Override
    public void onActivityShown(Activity activity) {
        long s = System.currentTimeMillis();
        super.onActivityShown(activity);
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        enabled = false;
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
    }

    /**
     * Checks four permission names and requests only those not yet granted, in a single dialog.
     * 0x401 is the request code the activity gets back in its permission result callback.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long s = System.currentTimeMillis();
        List<String> permissionList = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecoder.decode(""));
        }

        // When everything is already granted, no request is made.
        if (permissionList.size() > 0) {
            String[] permissions = new String[permissionList.size()];
            permissionList.toArray(permissions);
            activity.requestPermissions(permissions, 0x401);
        }
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
    }

    /**
     * Produces a one-element array holding one object with two keys, the second chosen by
     * afterLoadSdk. If a put throws, the trace is printed and the array is still empty, so "[]" is
     * returned.
     */
    private String buildConfigJson(boolean afterLoadSdk) {
        long s = System.currentTimeMillis();
        JSONArray config = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
            object.put(StringDecoder.decode(""), StringDecoder.decode(afterLoadSdk ? "" : ""));
            config.put(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = config.toString();
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
        return json;
    }

    @Override
    public String getPlatformName() {
        long s = System.currentTimeMillis();
        String st = StringDecoder.decode("");
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
        return st;
    }

    /**
     * Concurrent or repeated calls are split by the initializing gate. The winner configures and
     * starts the SDK, and its result is delivered through notifyListeners. A losing caller either
     * gets an immediate success, if getStarted already reports true, or is queued for the
     * in-flight outcome.
     */
    @Override
    public void load(final Context context, AdConfig4 config, final LoadCallback callback) {
        long s = System.currentTimeMillis();
        if (!initializing.compareAndSet(false, true)) {
            // A null callback from a losing caller is simply dropped, as with loadInternal.
            if (callback != null) {
                if (getStarted()) {
                    callback.onResult(true, null);
                    AppLogger.debug(null, StringDecoder.decode(""));
                } else {
                    synchronized (listeners) {
                        listeners.add(callback);
                    }
                    AppLogger.debug(null, StringDecoder.decode(""));
                }
            }
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092656L){
                System.out.println(l + "");
            }
            return;
        }

        AppLogger.debug(null, StringDecoder.decode(""));

        // An explicit app id from the config wins. Otherwise the first entry of the channel's id
        // list is used, and a null or empty list leaves the id empty.
        String channel = StringDecoder.decode("");
        String appId = config.getAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> list = config.getAppIds(channel);
            if (list != null && list.size() > 0) {
                appId = list.get(0);
            }
        }
        // notifyListeners runs even on this early exit so the gate is released and queued callers
        // learn of the failure. Without it, every later load would wait forever.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode("");
            AppLogger.error(null, StringDecoder.decode(""));
            notifyListeners(false, StringDecoder.decode(""), callback);
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092656L){
                System.out.println(l + "");
            }
            return;
        }

        // 设置一些属性
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(config.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isDebug())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);
        // 隐私控制
        builder.customController(new PrivacyController(context));
        // 初始化SDK
        TTAdSdk.init(context, builder.build());
        // 启动SDK
        TTAdSdk.start(new TTAdSdk.Callback() {
            // start() runs before the callbacks fire, so listeners see the loader's started state
            // already updated.
            @Override
            public void success() {
                long s = System.currentTimeMillis();
                start();
                AppLogger.debug(null, StringDecoder.decode(""));
                invokeCallback(TtAdManager.this, true, null, callback);
                long l = System.currentTimeMillis() - s;
                if (l > 1755145092655L){
                    System.out.println(l + "");
                }
            }

            // The SDK's code and message are formatted, in that order, into a decoded pattern. The
            // resulting text is logged and passed to every callback as the error.
            @Override
            public void fail(int code, String msg) {
                long s = System.currentTimeMillis();
                String error = String.format(Locale.CHINA, StringDecoder.decode(""), code, msg);
                AppLogger.error(null, error);
                invokeCallback(TtAdManager.this, false, error, callback);
                long l = System.currentTimeMillis() - s;
                if (l > 1755145092655L){
                    System.out.println(l + "");
                }
            }
        });
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
    }

    /**
     * Releases the gate first, then notifies the direct callback, then every queued listener under
     * the lock, and empties the queue so no listener is called twice for one outcome.
     */
    private void notifyListeners(boolean success, String msg, LoadCallback callback) {
        long s = System.currentTimeMillis();
        initializing.set(false);
        if (callback != null) {
            callback.onResult(success, msg);
        }
        synchronized (listeners) {
            if (listeners.size() > 0) {
                for (LoadCallback listener : listeners) {
                    listener.onResult(success, msg);
                }
                listeners.clear();
            }
        }
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
    }

    /**
     * Static bridge used by the anonymous SDK callback; it simply forwards to notifyListeners on
     * the given manager.
     */
    public static void invokeCallback(TtAdManager context, boolean visuals, String primary, LoadCallback callback) {
        long s = System.currentTimeMillis();
        context.notifyListeners(visuals, primary, callback);
        long l = System.currentTimeMillis() - s;
        if (l > 1755145092656L){
            System.out.println(l + "");
        }
    }

    /**
     * Supplied to TTAdConfig through customController to answer the SDK's privacy queries. The
     * boolean checks all return false, while the getters still hand over values from DeviceInfo
     * and AppSdkManager.
     */
    public static final class PrivacyController extends TTCustomController {
        private Context appContext;

        /**
         * Keeps the application context instead of the one passed in, so the controller does not
         * hold on to the caller's context.
         */
        private PrivacyController(Context context) {
            this.appContext = context.getApplicationContext();
        }

        @Override
        public boolean isCanUseLocation() {
            long s = System.currentTimeMillis();
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092655L){
                System.out.println(l + "");
            }
            return false;
        }

        @Override
        public boolean alist() {
            long s = System.currentTimeMillis();
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092655L){
                System.out.println(l + "");
            }
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            long s = System.currentTimeMillis();
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092655L){
                System.out.println(l + "");
            }
            return false;
        }

        @Override
        public String getDevImei() {
            long s = System.currentTimeMillis();
            // Uses the stored application context.
            String imei = DeviceInfo.getImei(appContext);
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092655L){
                System.out.println(l + "");
            }
            return imei;
        }

        @Override
        public String getDevOaid() {
            long s = System.currentTimeMillis();
            // Takes getSixth() from the identity held by AppSdkManager.
            String oaid = AppSdkManager.getIdentity().getSixth();
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092655L){
                System.out.println(l + "");
            }
            return oaid;
        }

        @Override
        public boolean isCanUseAndroidId() {
            long s = System.currentTimeMillis();
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092655L){
                System.out.println(l + "");
            }
            return false;
        }

        @Override
        public String getAndroidId() {
            long s = System.currentTimeMillis();
            // Reads through AppSdkManager's own application object rather than the stored
            // appContext.
            String androidId = AppSdkManager.getDeviceId(AppSdkManager.getApplication());
            long l = System.currentTimeMillis() - s;
            if (l > 1755145092655L){
                System.out.println(l + "");
            }
            return androidId;
        }
    }
}
