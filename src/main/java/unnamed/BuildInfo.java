/*
 * Holds build flags and version values as compile-time constants, which the compiler inlines into
 * any code that reads them.
 */
package unnamed;

/**
 * Build configuration constants.
 */
public final class BuildInfo {
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
    public static final String packageName = "com.yao.guang.antiaddictionsdk";
    public static final int versionCode = 30920;
    public static final String versionName = "3.9.2.0";
}
