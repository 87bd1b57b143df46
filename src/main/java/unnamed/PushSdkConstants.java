/*
 * Holds compile-time settings for a push SDK: a debug flag, the build type, the version name and
 * code, the package names, and a client action string.
 */
package unnamed;

public final class PushSdkConstants
{
    public static final boolean debug = false;
    /**
     * Deprecated, and holds the same value as packageName.
     */
    @Deprecated
    public static final String legacyPackageName = "com.vivo.push";
    public static final String versionName = "3.0.0.4";
    public static final int versionCode = 484;
    public static final String packageName = "com.vivo.push";
    public static final String buildType = "release";
    public static final String clientAction = "openClient";

    public PushSdkConstants()
    {
    }
}
