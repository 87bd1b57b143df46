package unnamed;

/**
 * The type Push sdk config.
 */
public final class PushSdkConfig {

    /**
     * The constant emptyValue.
     */
    public static final String emptyValue = "";
    /**
     * The constant sdkPackage.
     */
    public static final String sdkPackage = "com.pushsdk";
    /**
     * The constant isLoggingEnabled.
     */
    public static final boolean isLoggingEnabled = true;

    /**
     * The constant versionCode.
     */
    public static final int versionCode = 3100;

    /**
     * The constant versionName.
     */
    public static final String versionName = "3.1.0";

    /**
     * The constant isTrackingEnabled.
     */
    public static final boolean isTrackingEnabled = true;

    /**
     * The constant buildType.
     */
    public static final String buildType = "debug";

}
