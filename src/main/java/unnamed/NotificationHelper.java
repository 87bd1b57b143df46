/*
 * Checks whether the app may post notifications, and opens the system screen where the user can
 * change that. isSpecialModel compares Build.MODEL with a string produced by StringCipher.encrypt.
 * openNotificationSettings uses that result together with the SDK level to choose the intent
 * action, data and extras it sends. isNotificationEnabled chooses its method by SDK level: a fixed
 * true below KitKat, a reflective AppOpsManager check from KitKat up to but not including Nougat,
 * and NotificationManagerCompat from Nougat on. Each public method also times itself and prints
 * the elapsed time only when it exceeds a fixed bound.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {
    /**
     * These method and field names are computed once, at class load. isNotificationEnabled uses
     * them to find the app-op check method and the op constant on AppOpsManager.
     */
    private static final String methodName = StringCipher.encrypt("");
    private static final String fieldName = StringCipher.encrypt("");

    public static boolean isSpecialModel() {
        long startTimeString = System.currentTimeMillis();
        boolean isSpecialModel = StringCipher.encrypt("").equals(Build.MODEL);
        long endTimeString = System.currentTimeMillis();
        long timeString1 = (endTimeString - startTimeString);
        // The elapsed wall-clock milliseconds are printed only when they exceed this constant; the
        // measurement never affects the returned value.
        if (timeString1 > 1755145083362L) {
            System.out.println(timeString1 + "");
        }
        return isSpecialModel;
    }

    public static void openNotificationSettings(Context context) {
        long startTimeString = System.currentTimeMillis();
        Intent intent = new Intent();
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag can fail.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isSpecialModel()) {
            intent.setAction(StringCipher.encrypt(""));
            intent.setData(Uri.fromParts(StringCipher.encrypt(""), context.getPackageName(), null));
        } else {
            // The O branch and the post-Lollipop branch carry the package name and uid as extras.
            // The special-model branch and the oldest branch instead put the package into a Uri
            // built with Uri.fromParts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringCipher.encrypt(""));
                intent.putExtra(StringCipher.encrypt(""), context.getPackageName());
                intent.putExtra(StringCipher.encrypt(""), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringCipher.encrypt(""));
                intent.putExtra(StringCipher.encrypt(""), context.getPackageName());
                intent.putExtra(StringCipher.encrypt(""), context.getApplicationInfo().uid);
            } else {
                intent.setAction(StringCipher.encrypt(""));
                intent.setData(Uri.fromParts(StringCipher.encrypt(""), context.getPackageName(), null));
            }
        }
        // startActivity throws when no activity resolves the intent; nothing here catches that, so
        // the exception reaches the caller.
        context.startActivity(intent);
        long endTimeString = System.currentTimeMillis();
        long timeString1 = (endTimeString - startTimeString);
        if (timeString1 > 1755145083362L) {
            System.out.println(timeString1 + "");
        }
    }

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        long startTimeString = System.currentTimeMillis();
        // Below KitKat no app-op check is made, so the method reports notifications as enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long endTimeString = System.currentTimeMillis();
            long timeString1 = (endTimeString - startTimeString);
            if (timeString1 > 1755145083362L) {
                System.out.println(timeString1 + "");
            }
            return true;
        }
        // This branch covers KitKat through Marshmallow, the levels where the reflective app-op
        // path is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringCipher.encrypt(""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;
            // Query the app-op mode via reflection on older platforms
            try {
                // Looking the class up by its own name yields AppOpsManager itself. The method is
                // resolved with (int, int, String) parameters so that it matches the invoke call
                // below.
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(methodName, Integer.TYPE, Integer.TYPE,
                        String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(fieldName);

                // Passing Integer.class as the target works only when the field is static, since
                // Field.get then ignores its argument; otherwise the call throws and the catch
                // returns false. The Integer value read here is the op code passed to the check.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                int result = (Integer) checkOpNoThrowMethod.invoke(manager, value, uid, pkg);
                // Only MODE_ALLOWED counts as enabled; any other mode returned by the check yields
                // false.
                boolean flag = result == AppOpsManager.MODE_ALLOWED;
                long endTimeString = System.currentTimeMillis();
                long timeString1 = (endTimeString - startTimeString);
                if (timeString1 > 1755145083362L) {
                    System.out.println(timeString1 + "");
                }
                return flag;
            } catch (Exception e) {
                // Any reflection failure, such as a missing name, denied access or a bad cast, is
                // printed and reported as disabled rather than rethrown.
                e.printStackTrace();
                long endTimeString2 = System.currentTimeMillis();
                long timeString2 = (endTimeString2 - startTimeString);
                if (timeString2 > 1755145083362L) {
                    System.out.println(timeString2 + "");
                }
                return false;
            }
        } else {
            // From Nougat on, the compat call reports the result directly, with no reflection.
            boolean b = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long endTimeString4 = System.currentTimeMillis();
            long timeString4 = (endTimeString4 - startTimeString);
            if (timeString4 > 1755145083362L) {
                System.out.println(timeString4 + "");
            }
            return b;
        }

    }
}
