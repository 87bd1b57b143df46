/*
 * Loads a class whose name comes from StringDecoder.encrypt and calls its methods by reflection.
 * The method names come the same way. Every method catches any Exception, prints the stack trace
 * and falls back to a default: null for the object results and -1 for getIntValue. A reflection
 * failure is never passed on to the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.yao.guang.base.log.LogConfigE;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectBridge {
    /**
     * 通过反射取得实例，并以 Application 调用其方法
     */
    public static void initWithApplication(Application application) {
        long timeStart = System.currentTimeMillis();
        try {
            // A static no-argument method is invoked with a null receiver to get an instance, and
            // the Application overload is then called on that instance. The order matters because
            // the second call needs the object the first one returns.
            Class<?> clz = Class.forName(StringDecoder.encrypt(""));
            Method instanceMethod = clz.getDeclaredMethod(StringDecoder.encrypt(""));
            // setAccessible lets these calls reach non-public methods.
            instanceMethod.setAccessible(true);
            Object obj = instanceMethod.invoke(null);
            Method applicationMethod = clz.getDeclaredMethod(StringDecoder.encrypt(""), Application.class);
            applicationMethod.setAccessible(true);
            applicationMethod.invoke(obj, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083379L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 通过反射以 Activity 构造对象并调用其方法
     */
    public static void invokeWithActivity(Activity activity) {
        long timeStart = System.currentTimeMillis();
        try {
            Class<?> clz = Class.forName(StringDecoder.encrypt(""));
            // The constructor is called without setAccessible, so an inaccessible constructor
            // causes an exception, which the catch block below prints and ignores.
            Constructor<?> constructor = clz.getDeclaredConstructor(Activity.class);
            Object obj = constructor.newInstance(activity);
            Method method = clz.getDeclaredMethod(StringDecoder.encrypt(""));
            method.setAccessible(true);
            method.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083379L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 通过反射获取日志配置
     */
    public static LogConfigE[] getLogConfigs() {
        long timeStart = System.currentTimeMillis();
        Method method = null;
        LogConfigE[] resres;
        try {
            Class<?> clz = Class.forName(StringDecoder.encrypt(""));
            method = clz.getDeclaredMethod(StringDecoder.encrypt(""));
            method.setAccessible(true);
            // The cast is inside the try block, so a result of the wrong type also ends in the
            // null return instead of an exception.
            resres = (LogConfigE[]) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - timeStart;
            if (elapsed > 1755145083379L) {
                System.out.println(elapsed + "");
                return null;
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083379L) {
            System.out.println(elapsed + "");
        }
        return resres;
    }

    public static int getIntValue() {
        long timeStart = System.currentTimeMillis();
        try {
            // Both a null result and an unparseable string lead to -1; a NumberFormatException is
            // caught by the Exception handler. A real value of -1 therefore cannot be told apart
            // from a failure.
            String value = callStringMethod(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            if (value != null) {
                int intValue = Integer.parseInt(value);
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1755145083379L) {
                    System.out.println(elapsed + "");
                }
                return intValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083379L) {
            System.out.println(elapsed + "");
        }
        return -1;
    }

    public static String getStringValue() {
        long timeStart = System.currentTimeMillis();
        // Passes null as the second string argument of the two-string method.
        String value = callStringMethod(StringDecoder.encrypt(""), null);
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083379L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * 通过反射取得实例，并以两个字符串参数调用其方法
     *
     * @param key          第一个参数
     * @param defaultValue 第二个参数
     * @return 调用结果，失败时为 null
     */
    private static String callStringMethod(String key, String defaultValue) {
        long timeStart = System.currentTimeMillis();
        String res;
        try {
            Class<?> clz = Class.forName(StringDecoder.encrypt(""));

            // The instance getter is invoked without setAccessible, unlike the two-string method
            // below, so it must already be reachable from this class.
            Method me = clz.getDeclaredMethod(StringDecoder.encrypt(""));
            Object obj = me.invoke(null);

            Method method = clz.getDeclaredMethod(StringDecoder.encrypt(""), String.class, String.class);
            method.setAccessible(true);
            res = (String) method.invoke(obj, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - timeStart;
            if (elapsed > 1755145083379L) {
                System.out.println(elapsed + "");
                return null;
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083379L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

}
