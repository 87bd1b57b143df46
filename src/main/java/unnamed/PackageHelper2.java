package unnamed;

import java.lang.reflect.Method;

/** Reads the system's properties (android.os.SystemProperties, which the SDK hides). */
public final class PackageHelper2 {
    private PackageHelper2() {
    }

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
