/*
 * Wraps PackageManager, ActivityManager and activity-starting calls in static methods that mostly
 * return a neutral value (null, "", 0 or false) instead of throwing. Lookups of installed
 * packages, labels, icons and versions query PackageManager directly, while the launch helpers
 * build an Intent and usually hand it to startActivitySafely, which turns any start failure into
 * false. openFile chains buildFileOpenIntent into startActivitySafely, and getProcessName falls
 * back step by step, ending at getProcessNameByReflection. The only shared state is
 * cachedInstallTime, filled lazily by getFirstInstallTime. Each method also times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * constant, which never changes what it returns.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PackageHelper {

    /**
     * Returns null when either argument is null or when the package has no launchable entry, since
     * getLaunchIntentForPackage itself returns null in that case.
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long startTime = System.currentTimeMillis();
        if (packageName != null && context != null) {
            PackageManager pm = context.getPackageManager();
            Intent event = pm.getLaunchIntentForPackage(packageName);
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return event;
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return null;
        }
    }

    /**
     * Returns null only for a null context; a device where every installed package is a system
     * package gives an empty list instead.
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return null;
        } else {
            List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
            List<String> filteredList = new ArrayList<>();
            for (PackageInfo packageInfo : packageInfoList) {
                // Keeps a package only when the FLAG_SYSTEM bit is clear, so updated system apps,
                // which still carry that bit, are left out along with the rest of the system
                // image.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    filteredList.add(packageInfo.packageName);
                }
            }
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return filteredList;
        }
    }

    /**
     * Any failure, such as an unknown package or a null context raising NullPointerException
     * inside the try, is caught and leaves the "" default, so callers cannot tell "no label" from
     * "not installed".
     */
    public static String getAppNameByPackage(Context context, String pkg) {
        long startTime = System.currentTimeMillis();
        String appName = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(pkg, 0);
            appName = pm.getApplicationLabel(ai).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return appName;
    }

    /**
     * Loads the icon from an ApplicationInfo the caller already holds, so unlike
     * getAppIconByPackage there is no lookup that can fail on an unknown package name.
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo appInfo) {
        long startTime = System.currentTimeMillis();
        if (context != null && appInfo != null) {
            PackageManager pm = context.getPackageManager();
            Drawable icon = appInfo.loadIcon(pm);
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return icon;
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return null;
        }
    }

    /**
     * Null-safe counterpart of getAppNameByPackage for a known ApplicationInfo; it returns "" for
     * null arguments or a null label rather than throwing.
     */
    public static String getAppLabel(Context context, ApplicationInfo appInfo) {
        long startTime = System.currentTimeMillis();
        if (context != null && appInfo != null) {
            PackageManager pm = context.getPackageManager();
            CharSequence label = appInfo.loadLabel(pm);
            // loadLabel returns a CharSequence, so this guards against null before converting to
            // String.
            String appName = label != null ? label.toString() : "";
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return appName;
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return "";
        }
    }

    /**
     * Reports whether an explicit component can be resolved as an activity, for example before
     * starting it, so a missing or disabled component gives false instead of an
     * ActivityNotFoundException later.
     */
    public static boolean isActivityResolvable(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context != null && componentName != null) {
            try {
                PackageManager pm = context.getPackageManager();
                // An Intent with only a component set is explicit, so queryIntentActivities
                // matches just that one activity or nothing.
                Intent intent = new Intent();
                intent.setComponent(componentName);
                List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
                // A null or empty result both count as unresolvable; one or more matches count as
                // resolvable.
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    long endTime = System.currentTimeMillis();
                    long threshold = 1755145099576L;
                    long duration = endTime - startTime;
                    if (duration > threshold) {
                        System.out.println(duration + "");
                    }
                    return true;
                } else {
                    long endTime = System.currentTimeMillis();
                    long threshold = 1755145099576L;
                    long duration = endTime - startTime;
                    if (duration > threshold) {
                        System.out.println(duration + "");
                    }
                    return false;
                }
            } catch (Exception e) {
                // Any lookup failure is reported as false rather than propagated.
                e.printStackTrace();
                long endTime = System.currentTimeMillis();
                long threshold = 1755145099576L;
                long duration = endTime - startTime;
                if (duration > threshold) {
                    System.out.println(duration + "");
                }
                return false;
            }
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return false;
        }
    }

    /**
     * Unlike getAppIcon this fetches the icon of one activity, which may differ from the
     * application icon.
     */
    public static Drawable getActivityIcon(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context != null && componentName != null) {
            try {
                PackageManager pm = context.getPackageManager();
                Drawable icon = pm.getActivityIcon(componentName);
                long endTime = System.currentTimeMillis();
                long threshold = 1755145099576L;
                long duration = endTime - startTime;
                if (duration > threshold) {
                    System.out.println(duration + "");
                }
                return icon;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError outOfMemoryError) {
            }
            // Reached when getActivityIcon throws, for example NameNotFoundException for an
            // unknown component, or when loading the drawable runs out of memory; both give null.
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return null;
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return null;
        }
    }

    /**
     * Always returns an Intent; when the context is null or the file is missing or not a regular
     * file, it carries the action and flags but no data or type.
     */
    public static Intent buildFileOpenIntent(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(""));
        // 268435457 is FLAG_ACTIVITY_NEW_TASK (268435456) plus FLAG_GRANT_READ_URI_PERMISSION (1):
        // the first lets openFile start it from the application context, the second lets the
        // receiving app read a content URI.
        intent.setFlags(268435457);
        if (context == null || !file.exists() || !file.isFile()) {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return intent;
        }
        Uri uri = null;
        // The check needs both the device API level and this app's targetSdkVersion to be 24 or
        // higher; otherwise a plain file URI is used.
        ApplicationInfo appInfo = context.getApplicationInfo();
        int targetSdk = appInfo.targetSdkVersion;
        // From API 24 on, file:// URIs must go through a FileProvider
        if (android.os.Build.VERSION.SDK_INT >= 24 && targetSdk >= 24) {
            // The authority is this package name plus a suffix and must match a FileProvider
            // declared by the app; getUriForFile throws IllegalArgumentException otherwise, and
            // nothing here catches it.
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + StringDecoder.decode(""), file);
        } else {
            uri = Uri.fromFile(file);
        }
        // setDataAndType sets the URI and MIME type together; calling setData and setType
        // separately would clear each other.
        intent.setDataAndType(uri, StringDecoder.decode(""));
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return intent;
    }

    /**
     * Any exception from the lookup, including NameNotFoundException for an absent package, is
     * treated as "not installed".
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context != null && packageName != null) {
            PackageInfo info = null;
            try {
                PackageManager pm = context.getPackageManager();
                info = pm.getPackageInfo(packageName, 0);
            } catch (Exception e) {
                info = null;
            }
            boolean flag = info != null;
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return flag;
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return false;
        }
    }

    /**
     * Reads the process name through a static, no-argument method located by reflection, and is
     * used by getProcessName as its last resort.
     */
    public static String getProcessNameByReflection() {
        long startTime = System.currentTimeMillis();
        String processName = null;
        try {
            // Passing false to Class.forName loads the class without running its static
            // initializers.
            Class<?> targetClass = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader());
            Method method = targetClass.getDeclaredMethod(StringDecoder.decode(""));
            method.setAccessible(true);
            // invoke(null) only works for a static method; any Throwable here, including a missing
            // class or method or an access failure, ends in the catch and yields null.
            Object result = method.invoke(null);
            // A non-String result, including null, leaves processName null.
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable thr) {
            processName = null;
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return processName;
    }

    /**
     * Tries up to four sources in order and returns the first non-empty answer; context is used
     * only in the ActivityManager step, so earlier successes never touch it.
     */
    public static String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        String processName = null;
        // Application.getProcessName exists only from API 28, hence the guard; an empty result
        // there drops through to the file-based fallback.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long endTime = System.currentTimeMillis();
                long threshold = 1755145099576L;
                long duration = endTime - startTime;
                if (duration > threshold) {
                    System.out.println(duration + "");
                }
                return processName;
            }
        }
        // Fall back to a per-pid file, then to the running process list
        try {
            // The path is built from this process's pid, so each process reads its own entry.
            File f = new File(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode(""));
            BufferedReader br = new BufferedReader(new FileReader(f));
            // An empty file makes readLine return null and the trim throws; the catch below
            // absorbs that and the search continues with ActivityManager.
            processName = br.readLine().trim();
            br.close();
            if (!TextUtils.isEmpty(processName)) {
                long endTime = System.currentTimeMillis();
                long threshold = 1755145099576L;
                long duration = endTime - startTime;
                if (duration > threshold) {
                    System.out.println(duration + "");
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Matches the running processes against the current pid; a non-null list without a match
        // returns null without trying reflection.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : appProcesses) {
                if (info.pid == pid) {
                    processName = info.processName;
                    long endTime = System.currentTimeMillis();
                    long threshold = 1755145099576L;
                    long duration = endTime - startTime;
                    if (duration > threshold) {
                        System.out.println(duration + "");
                    }
                    return processName;
                }
            }
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return null;
        } else {
            // Only a null process list falls back to reflection.
            processName = getProcessNameByReflection();
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return processName;
        }
    }

    /**
     * Returns true once startActivity returns; an unknown package, a null context or a refused
     * start all end in the catch and give false.
     */
    public static boolean launchApp(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return false;
        }
    }

    /**
     * Zero means "not loaded yet"; a failed lookup leaves it at zero, so the next call queries
     * PackageManager again.
     */
    private static long cachedInstallTime = 0;

    /**
     * Returns the first-install time of this app in milliseconds since the epoch, read once and
     * then served from cachedInstallTime.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (cachedInstallTime != 0) {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return cachedInstallTime;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            long firstInstall = pi.firstInstallTime;
            long lastUpdate = pi.lastUpdateTime;
            // Logs both the first-install and last-update times, but only the first is cached and
            // returned.
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + firstInstall + StringDecoder.decode("") + lastUpdate);
            cachedInstallTime = firstInstall;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return cachedInstallTime;
    }

    /**
     * Unlike startPresetActivitySafely, a failed start here throws to the caller.
     */
    public static void startPresetActivity(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(""));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity.
        intent.addFlags(268435456);
        context.startActivity(intent);
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns "" only when the lookup throws; otherwise it returns whatever versionName the
     * package holds.
     */
    public static String getVersionName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return version;
    }

    /**
     * Builds an implicit intent for a fixed sample URI and checks whether any activity would
     * receive it, without starting anything.
     */
    public static boolean isUriIntentResolvable(Context context) {
        long startTime = System.currentTimeMillis();
        Uri sampleUri = Uri.parse(StringDecoder.decode(""));
        Intent intent = new Intent(StringDecoder.decode(""), sampleUri);
        PackageManager pm = context.getPackageManager();
        // resolveActivity returns the best-matching component or null when nothing can handle the
        // intent.
        boolean resolvable = intent.resolveActivity(pm) != null;
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return resolvable;
    }

    /**
     * Has three outcomes: start an activity when the permission is held, ask for it when the
     * context is an Activity, and do nothing for any other context.
     */
    public static void checkAndRequestPermission(Context context) {
        long startTime = System.currentTimeMillis();
        int permissionCheck = ContextCompat.checkSelfPermission(context, StringDecoder.decode(""));
        // Starting the activity only after the permission is granted avoids a start that the
        // receiving side would refuse.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The result comes back to that Activity's onRequestPermissionsResult with request
            // code 1001.
            ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode("")}, 1001);
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099577L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns false when no app can open the file or the start fails; an invalid file still
     * produces a data-less intent, which is started too.
     */
    public static boolean openFile(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent intent = buildFileOpenIntent(context, file);
        // The application context is used so the call does not depend on the caller's lifetime;
        // this works because buildFileOpenIntent sets FLAG_ACTIVITY_NEW_TASK.
        boolean success = startActivitySafely(context.getApplicationContext(), intent);
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return success;
    }

    /**
     * Gives true only when startActivity returned normally; an ActivityNotFoundException or any
     * other exception is logged and turned into false.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long startTime = System.currentTimeMillis();
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return true;
    }

    /**
     * Same intent as startPresetActivity, but routed through startActivitySafely, so a failed
     * start is swallowed; the boolean result is dropped.
     */
    public static void startPresetActivitySafely(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(268435456);
        startActivitySafely(context, intent);
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
    }

    /**
     * Reads the int versionCode field; 0 doubles as the failure value, so an unknown package and a
     * package whose code is 0 look the same.
     */
    public static int getVersionCode(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        int version = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            version = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return version;
    }

    /**
     * Tries one URI form built from packageId and, if nothing resolves it, a second form; when
     * neither resolves, nothing is started.
     */
    public static void openPackageUri(Context context, String packageId) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode("") + packageId);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(268435456);
        PackageManager pm = context.getPackageManager();
        // Checking resolveActivity first means the fallback is chosen only when the first form has
        // no handler, not when the start itself fails.
        if (intent.resolveActivity(pm) != null) {
            startActivitySafely(context, intent);
        } else {
            // Retry with the alternative URI form
            intent.setData(Uri.parse(StringDecoder.decode("") + packageId));
            intent.setFlags(268435456);
            // The outcome of startActivitySafely is not passed back; the caller cannot learn
            // whether a page opened.
            if (intent.resolveActivity(pm) != null) {
                startActivitySafely(context, intent);
            }
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
    }

    /**
     * Same two-step resolution as openPackageUri, applied to this app's own package name.
     */
    public static void openOwnPackageUri(Context context) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(268435456);
        PackageManager pm = context.getPackageManager();
        if (intent.resolveActivity(pm) != null) {
            startActivitySafely(context, intent);
        } else {
            // Retry with the alternative URI form
            intent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));
            intent.setFlags(268435456);
            if (intent.resolveActivity(pm) != null) {
                startActivitySafely(context, intent);
            }
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
    }

    /**
     * Starts an activity for an arbitrary URI string; success is true only when startActivity
     * returned without throwing.
     */
    public static boolean openUri(Context ctx, String uriString) {
        long startTime = System.currentTimeMillis();
        boolean success = false;
        // A null string is rejected up front because Uri.parse does not accept null.
        if (uriString == null) {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return false;
        }
        Uri uri = Uri.parse(uriString);
        if (uri != null) {
            // The action comes from StringDecoder.decode, and FLAG_ACTIVITY_NEW_TASK is set so ctx
            // need not be an Activity.
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            intent.setFlags(268435456);
            try {
                ctx.startActivity(intent);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return success;
    }

    /**
     * Returns the external storage directory path only when the state matches the expected value
     * ignoring case; any other state gives null.
     */
    public static String getExternalStorageDir() {
        long startTime = System.currentTimeMillis();
        String state = Environment.getExternalStorageState();
        if (state.equalsIgnoreCase(StringDecoder.decode(""))) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            String sdcardPath = sdcardDir.toString();
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return sdcardPath;
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return null;
        }
    }

    /**
     * Prefers AppUtils.getAppName and falls back to this app's own label; both steps swallow
     * errors, so "" is possible when both fail.
     */
    public static String getAppName(Context context) {
        long startTime = System.currentTimeMillis();
        String name = "";
        try {
            name = AppUtils.getAppName();
        } catch (Exception e) {
        }
        try {
            // The fallback runs only when the first source gave null or "", as TextUtils.isEmpty
            // checks both.
            if (TextUtils.isEmpty(name)) {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo ai = context.getApplicationInfo();
                name = ai.loadLabel(pm).toString();
            }
        } catch (Exception e) {
        }
        long endTime = System.currentTimeMillis();
        long threshold = 1755145099576L;
        long duration = endTime - startTime;
        if (duration > threshold) {
            System.out.println(duration + "");
        }
        return name;
    }

    /**
     * Returns the icon resource id from the target package's ApplicationInfo, or 0 for null
     * arguments, an unknown package or no icon.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context != null && packageName != null) {
            int resId = 0;
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                // The id belongs to the target package's resources, so it must be resolved with
                // that package's Resources, not this app's.
                resId = ai.icon;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError outOfMemoryError) {
            }
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return resId;
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return 0;
        }
    }

    /**
     * Looks the package up first and then loads its icon, returning null when the lookup fails or
     * loading runs out of memory.
     */
    public static Drawable getAppIconByPackage(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context != null && packageName != null) {
            Drawable iconDrawable = null;
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                iconDrawable = ai.loadIcon(pm);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError outOfMemoryError) {
            }
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return iconDrawable;
        } else {
            long endTime = System.currentTimeMillis();
            long threshold = 1755145099576L;
            long duration = endTime - startTime;
            if (duration > threshold) {
                System.out.println(duration + "");
            }
            return null;
        }
    }
}
