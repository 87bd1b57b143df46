/*
 * Starts the Baidu ad SDK and the MdidSdkHelper SDK, and sets Baidu permission flags. loadInternal
 * runs once per process. It stops early without an app id. On API 28 and later it gives WebView a
 * per-process data directory. It runs Baidu setup and start() only when the process name begins
 * with the package name. Then it starts MdidSdkHelper with a callback that logs the OAID. Later,
 * onActivityShown calls requestPermissions only while the inherited enabled flag is true, then
 * clears the flag. requestPermissions sets Baidu permission flags from the host activity's current
 * grants.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;

import java.util.List;

public class AdSdkInitializer extends AbstractLoader {

    /**
     * Value that getPlatformName returns as this loader's platform tag.
     */
    private static final String sdkTag = StringCipher.encrypt("");
    /**
     * Preference key recording that the app-list permission flag has already been set.
     */
    private static final String permissionFlagKey = StringCipher.encrypt("");

    /**
     * Each check turns on the matching MobadsPermissionSettings flag only when the activity lacks
     * that permission. The grant checks need API 23, so the only caller guards on
     * Build.VERSION_CODES.M.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long t1 = System.currentTimeMillis();
        if (activity.checkSelfPermission(StringCipher.encrypt("")) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }

        if (activity.checkSelfPermission(StringCipher.encrypt("")) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }

        // One flag covers two permissions: location is enabled if either of the two checks fails.
        if (activity.checkSelfPermission(StringCipher.encrypt("")) != android.content.pm.PackageManager.PERMISSION_GRANTED
                ||
                activity.checkSelfPermission(StringCipher.encrypt("")) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }

        //应该只授权一次
        PrefsStore prefsStore = new PrefsStore(activity, StringCipher.encrypt(""));
        // The first call per preference store writes the marker and then enables the app-list
        // flag. Any later call finds the marker true and leaves the app-list flag alone.
        if (!prefsStore.getBoolean(permissionFlagKey, false)) {
            prefsStore.putBoolean(permissionFlagKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145091585L) {
            System.out.println(t2 + "");
        }
    }

    /**
     * Finds the running process whose pid matches myPid and returns its name. Returns null when
     * the context is null or no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        long t1 = System.currentTimeMillis();
        if (context == null) {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1755145091584L) {
                System.out.println(t2 + "");
            }
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(StringCipher.encrypt(""))).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == android.os.Process.myPid()) {
                String s = process.processName;
                long t3 = System.currentTimeMillis() - t1;
                if (t3 > 1755145091584L) {
                    System.out.println(t3 + "");
                }
                return s;
            }
        }
        long t4 = System.currentTimeMillis() - t1;
        if (t4 > 1755145091584L) {
            System.out.println(t4 + "");
        }
        return null;
    }

    /**
     * Builds the Baidu config from the app name and app id in adConfig, bound to the application
     * context rather than the passed context, and then initializes it. Afterwards it enables the
     * device-ID flag whatever the grants are.
     */
    private void initBaiduAds(Context context, AdConfig4 adConfig) {
        long t1 = System.currentTimeMillis();
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                //渠道的app名字
                .setAppName(adConfig.getAppName())
                //百度联盟的APPID
                .setAppsid(adConfig.getAppId())
                .build(context.getApplicationContext());
        //调用初始化函数
        bdAdConfig.init();

        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145091584L) {
            System.out.println(t2 + "");
        }
    }

    /**
     * Returns true for every version passed in.
     */
    @Override
    public boolean checkPermission(int androidVersion) {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145091585L) {
            System.out.println(t2 + "");
        }
        return true;
    }

    /**
     * The order matters: the app-id check, then the WebView suffix, then Baidu init and start() in
     * matching processes, then the MdidSdkHelper setup, which runs in every process that gets past
     * the app-id check.
     */
    @Override
    public void loadInternal(Context context, AdConfig4 adConfig) {
        long t1 = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike. Either way the method logs an error and
        // returns before any SDK is touched.
        if (TextUtils.isEmpty(adConfig.getAppId())) {
            AppLogger.error(null, StringCipher.encrypt(""));
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1755145091584L) {
                System.out.println(t2 + "");
            }
            return;
        }

        String processName = PackageHelper.getProcessName(context);
        if (Build.VERSION.SDK_INT >= 28) {
            // Only a process whose name differs from the package gets a suffix. For example,
            // "com.example.app:push" becomes the suffix, while "com.example.app" keeps the default
            // directory.
            if (!context.getPackageName().equals(processName)) {
                //如果是多进程需要添加
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // The test is startsWith, so "com.example.app:push" also passes and gets Baidu init and
        // start(). A null name fails the test, and both calls are skipped.
        boolean isMainProcess = (processName != null) && processName.startsWith(context.getPackageName());
        if (isMainProcess) {
            initBaiduAds(context, adConfig);
            //设置当前完成状态
            start();
        }

        // Every Throwable from the SDK call is caught and printed, so a failure here does not
        // escape loadInternal. The returned code is logged.
        try {
            final int code = MdidSdkHelper.InitSdk(AppSdkManager.getApplication(), true, (supportOAID, sup) -> {
                long t3 = System.currentTimeMillis();
                // The callback can receive a null supplier; in that case nothing is logged.
                if (sup != null) {
                    String OAID = sup.getOAID();
                    AppLogger.warn(null, StringCipher.encrypt("") + OAID);
                }
                long t4 = System.currentTimeMillis() - t3;
                if (t4 > 1755145091585L) {
                    System.out.println(t4 + "");
                }
            });
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + code);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        long t5 = System.currentTimeMillis() - t1;
        if (t5 > 1755145091584L) {
            System.out.println(t5 + "");
        }
    }

    @Override
    public boolean isSupported(int androidVersion) {
        long t1 = System.currentTimeMillis();
        boolean b2 = androidVersion == 6 || androidVersion == 5;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145091585L) {
            System.out.println(t2 + "");
        }
        return b2;
    }

    /**
     * The flag is cleared after every call, so requestPermissions runs at most once until enabled
     * is set true again elsewhere.
     */
    @Override
    public void onActivityShown(Activity activity) {
        long t1 = System.currentTimeMillis();
        super.onActivityShown(activity);
        if (enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(activity);
            }
        }
        enabled = false;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145091584L) {
            System.out.println(t2 + "");
        }
    }

    /**
     * Returns the fixed sdkTag.
     */
    @Override
    public String getPlatformName() {
        long t1 = System.currentTimeMillis();
        String s = sdkTag;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1755145091585L) {
            System.out.println(t2 + "");
        }
        return s;
    }
}
