/*
 * Collects device, network, app and environment facts on Android through static methods that share
 * a set of static fields used as caches. Identifiers and slow lookups are read from system
 * services or from the DeviceInfo2 instance held by ComponentRegistry, stored in those fields, and
 * returned directly on later calls. These lookups include the Android ID, IMEI, MAC address,
 * location, install time and large-screen flag. Several methods check DeviceInfo2 switches such as
 * test mode, debug mode or registration before they query anything. The two user-agent strings are
 * filled by a background task that initUserAgent queues, and are read back through getters, so the
 * getters return null until that task or a setter has run. The static fields are read and written
 * without locking, so concurrent first calls may each perform the lookup.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static and the class keeps no instance state, so all callers in the process
 * share the cached values below.
 */
public class DeviceInfo {
    /**
     * Both user-agent fields stay null until the task queued by initUserAgent, or a direct setter
     * call, stores a value. Their getters return whatever is present at call time, null included.
     */
    private static String systemUserAgent;
    private static String webUserAgent;

    /**
     * Set once initUserAgent has handed its task to AsyncHandler, so later calls return at once.
     * Nothing in this class resets it.
     */
    private static boolean userAgentInitStarted = false;
    /**
     * Evaluated a single time when the class loads, from the API level of the running platform.
     */
    public static final boolean hasApi19 = Build.VERSION.SDK_INT >= 19;
    /**
     * 获取AndroidId
     */
    private static String androidId;
    /**
     * 获取IMEI
     */
    private static String imei = null;
    /**
     * 获取MAC
     */
    private static String macAddress = null;

    /**
     * largeScreenChecked marks that largeScreen holds a computed answer. Both fields are written
     * only by isLargeScreenCached.
     */
    private static boolean largeScreenChecked;
    private static boolean largeScreen;
    /**
     * Holds {longitude, latitude}, in that order, from the first successful getLocation call.
     * Later calls return the same array, so position changes after that are not seen.
     */
    private static double[] location;
    /**
     * Zero means not yet read. getFirstInstallTime keeps querying PackageManager on each call
     * until it obtains a positive time.
     */
    private static long firstInstallTime;

    /**
     * 获取当前是否正在录音
     */
    public static boolean isAudioRecording(Context context) {
        long startTime = System.currentTimeMillis();

        boolean ret = false;
        try {
            AudioManager manager = (AudioManager) context.getSystemService(StringCipher.encrypt(""));
            // Active recording configurations are queried only from API 24 (N). Below that the
            // method reports false, as it does when the service cast or the query throws. Example:
            // one app recording gives a list of size one, so the result is true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ret = !manager.getActiveRecordingConfigurations().
                        isEmpty();
            }
        } catch (Exception e) {
            ret = false;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return ret;
    }

    public static String setSystemUserAgent(String userAgent) {
        long startTime = System.currentTimeMillis();

        // Overwrites any value stored earlier, including one written by initUserAgent's task, and
        // returns the value just stored.
        String result = systemUserAgent = userAgent;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return result;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context){
        long startTime = System.currentTimeMillis();

        // The height comes from a fresh DisplayMetrics filled from the default display of the
        // WindowManager service. It is read on every call and not cached.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringCipher.encrypt(""))).getDefaultDisplay().getMetrics(dm);

        int height = dm.heightPixels;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return height;
    }

    public static String getDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        // Sources are tried in a fixed order and the first non-empty one wins. The order is the
        // registered params' package name, then the debug-only stored and cached values, then the
        // static Android ID, then the test-mode empty string, then a fresh getAndroidId lookup.
        DeviceInfo2 defaultDeviceParams = ComponentRegistry.getInstance(DeviceInfo2.class);
        if (defaultDeviceParams != null) {
            // When non-empty, the value from DeviceInfo2.getPackageName is returned ahead of every
            // other source, debug values included.
            String packageId = defaultDeviceParams.getPackageName();
            if (!TextUtils.isEmpty(packageId)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145099578L) System.out.println(duration + "");

                return packageId;
            }
        }
        if (defaultDeviceParams != null && defaultDeviceParams.isDebug()) {
            // In debug mode only, getOsVersion serves as the lookup key. getStoredValue tries the
            // clipboard and then the provider; if both come back empty, ValueLookup's cached value
            // is tried next.
            String storedValue = getStoredValue(context, defaultDeviceParams.getOsVersion());
            if (!TextUtils.isEmpty(storedValue)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145099578L) System.out.println(duration + "");

                return storedValue;
            }

            String cachedValue = ValueLookup.readCachedValue(context, defaultDeviceParams.getOsVersion());
            if (!TextUtils.isEmpty(cachedValue)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145099578L) System.out.println(duration + "");

                return cachedValue;
            }
        }
        // Filled either by this method or by getAndroidId. Any non-null value is returned here,
        // including an empty one stored by getAndroidId.
        String androidId = DeviceInfo.androidId;
        if (androidId != null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return androidId;
        }
        // In test mode the method returns an empty string without reading or caching the Android
        // ID. This line dereferences defaultDeviceParams directly.
        if (defaultDeviceParams.isTestMode()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return "";
        }
        String androidId1 = getAndroidId(context);
        // Only a non-empty result is cached here. getAndroidId also writes the same field on its
        // own path.
        if (!TextUtils.isEmpty(androidId1)) {
            DeviceInfo.androidId = androidId1;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return androidId1;
    }

    public static String getWebUserAgent() {
        long startTime = System.currentTimeMillis();

        String result = webUserAgent;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return result;
    }

    /**
     * 获取IMSI
     */
    public static String getSubscriberId(Context context) {
        long startTime = System.currentTimeMillis();

        // Apps whose target SDK is 29 or higher skip the telephony query entirely: they only log a
        // warning and then fall through to the fallback string.
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else if (ContextCompat.checkSelfPermission(context, StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED) {
            // Reached only when the permission check passes. The TelephonyManager result is
            // returned unchanged and may be null.
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(StringCipher.encrypt(""));
            String imsi = telMgr.getSubscriberId();

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return imsi;
        }
        // Returned in both the target-29-or-higher case and the permission-denied case.
        String fallback = StringCipher.encrypt("");
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return fallback;
    }

     /**
     * 获取当前是否已链接上wifi
     */
    public static boolean isWifiConnected(Context context) {
        long startTime = System.currentTimeMillis();

        boolean isConnected = false;
        // A null context, a missing ConnectivityManager, or any exception during the query all
        // leave the result false.
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCipher.encrypt(""));
                if (connectivityManager != null) {
                    NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                    // True only when an active network exists, is connected, and is of TYPE_WIFI.
                    // A connected mobile network therefore gives false.
                    if ((netInfo != null) && netInfo.isConnected() && (netInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
                        isConnected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return isConnected;
    }

    /**
     * 获取当前大的UA
     */
    public static void initUserAgent(final Context context) {
        long startTime = System.currentTimeMillis();

        // Guards against queuing the user-agent task twice once it has been started.
        if (userAgentInitStarted) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return;
        }

        // The task is queued only when neither user agent is known. If a setter already supplied
        // one of them, nothing is scheduled and the started flag stays false.
        if (webUserAgent == null && systemUserAgent == null) {
            AsyncHandler.executeTask(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();

                    try {
                        // The system user agent is stored first and the WebView default second.
                        // Both calls sit in one try, so a Throwable from the first skips the
                        // second; the failure is printed and the fields keep their earlier values.
                        setSystemUserAgent(System.getProperty(StringCipher.encrypt("")));
                        setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }

                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1755145099577L) System.out.println(duration + "");
                }
            });
            // Set as soon as the task is handed off, before it runs. Callers of the getters may
            // therefore still see null for a while afterwards.
            userAgentInitStarted = true;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");
    }

    /**
     * 获取IMEI
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long startTime = System.currentTimeMillis();

        // Any non-null cached value, the empty string included, is returned without another query.
        // A non-empty value is also logged.
        if (imei != null) {
            if (!TextUtils.isEmpty(imei)) {
                AppLogger.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + imei);
            }
            String cached = imei;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return cached;
        }

        DeviceInfo2 defaultDeviceParams = ComponentRegistry.getInstance(DeviceInfo2.class);
        String deviceImei = null;
        // Below API 29 (Q) the IMEI is read only when the registered params report not registered
        // and the permission check passes. From O onward DeviceIdCache.getDeviceImei is used;
        // before O, DeviceIdCache.getImei is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!defaultDeviceParams.isRegistered() && (ContextCompat.checkSelfPermission(context, StringCipher.encrypt("")) == PackageManager.PERMISSION_GRANTED)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCipher.encrypt(""));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceImei = DeviceIdCache.getDeviceImei(tm);
                } else {
                    deviceImei = DeviceIdCache.getImei(tm);
                }
                // A null IMEI from the telephony helper only produces a warning log; the final
                // cache value is decided by the assignment further below.
                if (deviceImei == null) {
                    imei = "";
                    AppLogger.warn(StringCipher.encrypt(""),
                            StringCipher.encrypt(""));
                } else {
                    AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + deviceImei);
                }
            } else {
                // Registered params or a denied permission skip the query, leave deviceImei null
                // and log a warning.
                AppLogger.warn(StringCipher.encrypt(""),
                        StringCipher.encrypt(""));
            }
        } else {
            // On API 29 and above the empty string is the result, so the cache check at the top
            // returns it immediately on later calls.
            deviceImei = "";
        }

        // This assignment decides what is cached. A found IMEI or the API 29+ empty string is kept
        // for later calls. Any null outcome leaves imei null, so the next call runs the lookup
        // again.
        imei = deviceImei;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return deviceImei;
    }

    /**
     * 是否主参数是正常的制造商
     */
    public static boolean isManufacturerMatchPrimary() {
        long startTime = System.currentTimeMillis();

        // Build.MANUFACTURER is trimmed, or replaced by a fallback string when null, before a
        // case-insensitive comparison with the string from StringCipher.encrypt.
        String manuF = Build.MANUFACTURER;
        if (manuF == null) {
            manuF = StringCipher.encrypt("");
        } else {
            manuF = manuF.trim();
        }
        boolean matches = StringCipher.encrypt("").equalsIgnoreCase(manuF);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return matches;
    }

    private static boolean isLargeScreen(Context context){
        long startTime = System.currentTimeMillis();

        // The masked size bits are compared against LARGE (3). LARGE and XLARGE (4) give true,
        // while UNDEFINED (0), SMALL (1) and NORMAL (2) give false.
        boolean large = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return large;
    }

    /**
     * 获取地理位置
     */
    public static double[] getLocation(Context context) {
        long startTime = System.currentTimeMillis();

        // A cached fix is returned as-is, without checking permissions or provider state again.
        if (location != null) {
            double[] cached = location;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return cached;
        }

        // From API 23 (M), null is returned only when both permission checks fail, so one granted
        // permission is enough. Before M no runtime check is made. Null results are never cached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(context, StringCipher.encrypt("")) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringCipher.encrypt("")) != PackageManager.PERMISSION_GRANTED) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return null;
        }

        // Location services that are switched off also give an uncached null, so a later call can
        // succeed once they are enabled.
        boolean isEnable = isLocationEnabled(context);
        if (!isEnable) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return null;
        }
        LocationManager locationManager = (LocationManager) context
                .getSystemService(StringCipher.encrypt(""));
        Location bestLocation = null;
        // Only providers that are currently enabled are asked for their last known fix, and
        // providers with no fix are skipped.
        List<String> prividers = locationManager.getProviders(true);
        for (String providerStr : prividers) {
            Location location = locationManager.getLastKnownLocation(providerStr);
            if (location == null) continue;
            // A smaller getAccuracy value means a tighter radius, so it wins. Example: fixes
            // reporting 30 m and 12 m keep the 12 m one. On a tie the provider listed earlier is
            // kept.
            if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }

        if (bestLocation != null) {
             // Longitude is stored before latitude, which is the reverse of the usual
             // latitude-longitude order that callers may expect.
             location = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
            double[] result = location;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return result;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return null;
    }

    /**
     * 在4.4以上判断是否授予权限状态允许采集
     */
    public static boolean isAppOpAllowed(Context context) {
        long startTime = System.currentTimeMillis();

        // AppOpsManager exists only from KitKat (API 19), so older platforms are reported as
        // allowed without any check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int code;
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(),
                        0);
                AppOpsManager appOps = (AppOpsManager) context
                        .getSystemService(StringCipher.encrypt(""));

                appOps.checkOpNoThrow(StringCipher.encrypt(""), ai.uid, ai.packageName);
                // Only this second checkOpNoThrow result is used. Only MODE_ALLOWED gives true;
                // MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give false.
                code = appOps.checkOpNoThrow(StringCipher.encrypt(""), ai.uid, ai.packageName);
            } catch (Exception e) {
                // A failed package lookup, a failed service cast, or any other exception gives
                // false.
                e.printStackTrace();

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145099578L) System.out.println(duration + "");

                return false;
            }
            boolean allowed = code == AppOpsManager.MODE_ALLOWED;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return allowed;
        } else {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return true;
        }
    }

    /**
     * 获取mac地址
     */
    public static String getMacAddress(Context context) {
        long startTime = System.currentTimeMillis();

         // Any non-null cached value, an empty string included, is returned without a new lookup.
         if (macAddress != null) {
            String cached = macAddress;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return cached;
        }

        String mac = null;
        //小于6.0获取方式
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getWifiMacAddress(context);
            //大于6.0小于7.0获取方式
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mac = getMacFromShell();
            //大于7.0（包含）
        } else {
            mac = getMacFromInterface();
        }
        // Only null is left uncached. An empty string, such as the null-context result or a failed
        // interface lookup, is cached and returned on every later call.
        if (mac != null) macAddress = mac;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return mac;
    }

    /**
     * 获取首次安装时间
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();

        // A positive cached time is returned directly.
        if (firstInstallTime > 0) {
            long cached = firstInstallTime;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        long time = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // PackageInfo.firstInstallTime is given in milliseconds since the Unix epoch.
            time = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // On NameNotFoundException zero is stored, which keeps the cache empty so the next call
        // queries again.
        firstInstallTime = time;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return time;
    }

    /**
     * 获取CPU数目
     */
    public static int getCpuCount() {
        long startTime = System.currentTimeMillis();

        // Read fresh on each call and not cached, since the runtime may report a different count
        // over time.
        int count = Runtime.getRuntime().availableProcessors();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return count;
    }

    public static String getCountryCode(Context context) {
        long startTime = System.currentTimeMillis();

        Locale locale = Locale.getDefault();
        String code = null;
        try {
            // The SIM country is preferred over the locale country, and any Throwable from the
            // telephony lookup is ignored. Example: language "en" with SIM country "US" passes
            // "en" and "us" to the format string.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCipher.encrypt(""));
            if (tm != null) {
                code = tm.getSimCountryIso();
                if (code != null && !code.equals("")) {
                    code = String.format(StringCipher.encrypt(""), locale
                            .getLanguage().toLowerCase(), code.toLowerCase());
                }
            }
        } catch (Throwable th) {
        }
        // When the SIM gives nothing, the default locale's language and country are used instead,
        // again lowercased, through the same format string.
        if (code == null || code.equals("")) {
            code = String.format(StringCipher.encrypt(""), locale
                    .getLanguage().toLowerCase(), locale.getCountry()
                    .toLowerCase());
        }
        String result;
        // String.format does not return null, so after the fallback above code is normally
        // non-null at this point.
        if (code == null) {
            result = StringCipher.encrypt("");
        } else {
            result = code;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return result;
    }
    public static int getScreenWidth(Context context) {
        long startTime = System.currentTimeMillis();

        // Width in pixels from a fresh DisplayMetrics for the default display, read on every call
        // and not cached.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringCipher.encrypt(""))).getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return width;
    }
    public static String getSystemUserAgent() {
        long startTime = System.currentTimeMillis();

        String result = systemUserAgent;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return result;
    }

    public static String getSimCountryCode(Context context) {
        long startTime = System.currentTimeMillis();

        String code = null;
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCipher.encrypt(""));
            if (tm != null) {
                // The SIM value is returned as TelephonyManager gives it, without lowercasing.
                code = tm.getSimCountryIso();
            }
        } catch (Throwable th) {
        }
        if (code == null || code.equals("")) {
            // Only this fallback is lowercased. Example: no SIM and locale country "DE" gives
            // "de".
            code = Locale.getDefault().getCountry().toLowerCase();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return code;
    }

    /**
     * 获取屏幕尺寸
     */
    public static String getScreenSize(Context context) {
        long startTime = System.currentTimeMillis();

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringCipher.encrypt(""))).getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // Joins width, a separator from StringCipher.encrypt, then height. Example: 1080 and 2400
        // become "1080", the separator, and "2400".
        String sizeStr = screenWidth + StringCipher.encrypt("") + screenHeight;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return sizeStr;
    }

    /**
     * 是否次级参数是正常的制造商
     */
    public static boolean isManufacturerMatchSecondary() {
        long startTime = System.currentTimeMillis();

        // Same trimming and null handling as isManufacturerMatchPrimary, compared against a second
        // string from StringCipher.encrypt.
        String manuS = Build.MANUFACTURER;
        if (manuS == null) {
            manuS = StringCipher.encrypt("");
        } else {
            manuS = manuS.trim();
        }
        boolean matches = StringCipher.encrypt("").equalsIgnoreCase(manuS);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return matches;
    }

    /**
     * 检测是否开发者参数
     */
    public static boolean isDevelopmentEnabled(Context context) {
        long startTime = System.currentTimeMillis();

        boolean ret = false;
        try {
            // Settings.Secure.getInt with default 0 covers the setting being absent. Any non-zero
            // value counts as enabled, and any Throwable gives false.
            int enabled = Settings.Secure.getInt(context.getContentResolver(), StringCipher.encrypt(""), 0);
            ret = enabled != 0;
        } catch (Throwable th) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return ret;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return ret;
    }

    public static boolean isSignatureValid() {
        long startTime = System.currentTimeMillis();

        // Passing true means the result is true only when the identifier's last character has an
        // odd char code. An even code or a missing identifier gives false.
        boolean result = checkSignatureParity(true);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return result;
    }

    /**
     * 根据设备号最后一个字符的奇偶决定是否翻转 flag
     */
    public static boolean checkSignatureParity(boolean flag) {
        long startTime = System.currentTimeMillis();

        // The identifier comes from DeviceParams.getDeviceId for the registered Application. A
        // null Application or an empty identifier returns false whatever flag was passed.
        Application app = ComponentRegistry.getInstance(DeviceInfo2.class).getApplication();
        String pkgName = app == null ? "" : DeviceParams.getDeviceId(app);
        if (TextUtils.isEmpty(pkgName)) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return false;
        }
        // Parity is taken from the char code of the last character. Example: '7' (55) keeps the
        // flag and '4' (52) flips it; 'a' (97) keeps it and 'b' (98) flips it.
        char c = pkgName.charAt(pkgName.length() - 1);
        if (c % 2 == 1) {
        } else {
            flag = !flag;
        }
        // Logs the character that was checked, with no tag.
        AppLogger.debug(
                null,
                StringCipher.encrypt("") + c + StringCipher.encrypt(""));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return flag;
    }

    private static String getMacFromInterface() {
        long startTime = System.currentTimeMillis();

        String macString = "";
        try {
            // Walks the interfaces until one whose name matches, ignoring case, the string from
            // StringCipher.encrypt. When the list runs out, nextElement throws
            // NoSuchElementException, and a null enumeration causes a NullPointerException. Both
            // are caught and leave the empty string as the result.
            Enumeration<NetworkInterface> interfaces = NetworkInterface
                    .getNetworkInterfaces();
            while (true) {
                NetworkInterface ni = interfaces.nextElement();
                if (ni == null) {
                    break;
                } else if (ni.getName().equalsIgnoreCase(StringCipher.encrypt(""))) {
                    byte[] macByte = ni.getHardwareAddress();

                    // An interface with no hardware address ends the search with the empty string.
                    if (macByte == null) {
                        break;
                    }

                    StringBuilder sb = new StringBuilder();
                    for (Byte b : macByte) {
                        // Each byte is autoboxed and formatted by the same format string, with the
                        // outputs concatenated in order.
                        sb.append(String.format(StringCipher.encrypt(""),
                                b));
                    }
                    // The final character of the joined output is removed before it is returned.
                    if (!TextUtils.isEmpty(sb))
                        sb.deleteCharAt(sb.length() - 1);
                    macString = sb.toString();
                    break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return macString;
    }

    private static String getMacFromShell() {
        long startTime = System.currentTimeMillis();

        String str = null;
        try {
            // Runs a single command and keeps only its first output line, trimmed. No output gives
            // null, and an IOException gives null.
            Process pp = Runtime.getRuntime().exec(
                    StringCipher.encrypt(""));
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            // 只读取第一行输出
            String line = input.readLine();
            if (line != null) {
                str = line.trim();
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return str;
    }


    public static boolean isSimCardReady() {
        long startTime = System.currentTimeMillis();

        try {
            // Any Throwable from the utility library is treated as a ready SIM, so the method
            // returns true.
            boolean ready = PhoneUtils.isSimCardReady();

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return ready;
        } catch (Throwable e) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return true;
        }
    }

    private static String getWifiMacAddress(Context context) {

        long startTime = System.currentTimeMillis();

        // A null context returns an empty string rather than null, and getMacAddress caches that
        // value.
        if (context == null) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return "";
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(StringCipher.encrypt(""));
        WifiInfo info = null;
        try {
            // A failed WifiManager query leaves info null, which returns null and is not cached by
            // getMacAddress.
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return null;
        }
        String macAddress = info.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Uppercased with Locale.ENGLISH, so the result does not depend on the device's
            // default locale.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return macAddress;
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkType(Context context) {
        long startTime = System.currentTimeMillis();

        String netType = "";
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(StringCipher.encrypt(""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network gives an empty string.
            if (networkInfo == null) {

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1755145099578L) System.out.println(duration + "");

                return "";
            }
            // Wi-Fi gets one label. Mobile subtypes fall into four labels: the GPRS and EDGE pair,
            // the UMTS/CDMA/EVDO/HSPA family plus subtype 17, LTE, and everything else. Any other
            // network type, such as ethernet, gets a label of its own.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringCipher.encrypt("");
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        netType = StringCipher.encrypt("");
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case 17: // TD-SCDMA
                        netType = StringCipher.encrypt("");
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = StringCipher.encrypt("");
                        break;
                    default:
                        netType = StringCipher.encrypt("");
                        break;
                }
            } else {
                netType = StringCipher.encrypt("");
            }
        } catch (Exception e) {
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return netType;
    }


    public static boolean isLargeScreenCached(Context context){
        long startTime = System.currentTimeMillis();

        // Only the first call computes the answer; later calls return the stored flag.
        if (largeScreenChecked) {
            boolean cached = largeScreen;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return cached;
        }
         // The flag is set before the computation runs. If isLargeScreen throws, later calls
         // therefore return the default false.
         largeScreenChecked = true;
        boolean result = largeScreen = isLargeScreen(context);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return result;
    }


    public static String getStoredValue(Context context, String key) {

        long startTime = System.currentTimeMillis();
        // The key is passed unchanged to the clipboard reader first and the provider reader
        // second. The first non-empty value wins, and an empty string is returned when both are
        // empty.
        String fromClipboard = ValueLookup.readClipboardValue(context, key);
        if (!TextUtils.isEmpty(fromClipboard)) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return fromClipboard;
        }

        String fromProvider = ValueLookup.readProviderValue(context, key);
        if (!TextUtils.isEmpty(fromProvider)) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return fromProvider;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return "";
    }

    public static String setWebUserAgent(String userAgent) {
        long startTime = System.currentTimeMillis();

        // Overwrites any earlier web user agent, including one stored by initUserAgent's task, and
        // returns the value just stored.
        String result = webUserAgent = userAgent;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return result;
    }

    /**
     * 获取是否启用地理位置
     */
    private static boolean isLocationEnabled(Context context) {
        long startTime = System.currentTimeMillis();

        LocationManager locationManager = (LocationManager) context.getSystemService(StringCipher.encrypt(""));
        // Two providers named by StringCipher.encrypt are checked, and either one being enabled is
        // enough for true.
        boolean providerEnabled = locationManager.isProviderEnabled(StringCipher.encrypt(""));
        boolean otherProviderEnabled = locationManager.isProviderEnabled(StringCipher.encrypt(""));
        boolean enabled = providerEnabled || otherProviderEnabled;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return enabled;
    }

    /**
     * 检测当前是否有可用网路
     */
    public static boolean isNetworkConnected(Context context) {
        long startTime = System.currentTimeMillis();

        boolean isConnected = false;
        try {
            // A null context, a missing ConnectivityManager, or any exception gives false.
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCipher.encrypt(""));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // Unlike isWifiConnected, any connected active network counts, whatever its
                    // type.
                    if (null != networkInfo && networkInfo.isConnected()) {
                        isConnected = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return isConnected;
    }

    /**
     * 获取应用版本号
     */
    public static String getVersionName(Context context) {
        long startTime = System.currentTimeMillis();

        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // PackageInfo.versionName can be null when no version name is declared. A failed
            // lookup keeps the empty string.
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return versionName;
    }

    public static boolean isAdbEnabled(Context context) {
        long startTime = System.currentTimeMillis();

        boolean ret = false;
        try {
            // Same rules as isDevelopmentEnabled, for another setting name from
            // StringCipher.encrypt: absent counts as 0, non-zero counts as enabled, and any
            // Throwable gives false.
            int enabled = Settings.Secure.getInt(context.getContentResolver(), StringCipher.encrypt(""), 0);
            ret = enabled != 0;
        } catch (Throwable th) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return ret;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return ret;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        long startTime = System.currentTimeMillis();

        int versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // A failed lookup keeps 0.
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return versionCode;
    }

    public static String getSimOperator(Context context) {
        long startTime = System.currentTimeMillis();

        // The fallback from StringCipher.encrypt is kept when the context is null or the lookup
        // throws. Otherwise TelephonyManager's value is returned as it is, which may be empty.
        String operator = StringCipher.encrypt("");
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(StringCipher.encrypt(""));
                operator = telephonyManager.getSimOperator();
            } catch (Throwable th) {
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return operator;
    }

    /**
     * 获取AndroidId
     */
    public static String getAndroidId(Context context) {
        long startTime = System.currentTimeMillis();

        // Any non-null cached value is returned, including an empty one.
        if (androidId != null) {
            String cached = androidId;

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return cached;
        }
        DeviceInfo2 sAPMParams = ComponentRegistry.getInstance(DeviceInfo2.class);
        // In test mode an empty string is returned and the cache is left untouched.
        if (sAPMParams.isTestMode()) {

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099578L) System.out.println(duration + "");

            return "";
        }

        String id = null;
        // A null context returns null and leaves the cache unchanged.
        if (context != null) {
            id = DeviceIdCache.getSecureString(
                    context.getContentResolver(), StringCipher.encrypt(""));
            // The result is cached whatever it is. A null result leaves the cache empty so the
            // next call reads again, while an empty string stays cached.
            androidId = id;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099578L) System.out.println(duration + "");

        return id;
    }
}
