/*
 * Compile-time build constants: a release build type with debug off, revision 1, an SDK version
 * string and a provider authority name.
 */
package unnamed;

public final class AppBuildInfo {
  public static final String BUILD_TYPE = "release";
  public static final String EMPTY_STRING = "";
  public static final String MIUI_DEVICE_ID_PROVIDER = "com.miui.deviceid";
  public static final String SDK_VERSION = "1.0";
  public static final boolean IS_DEBUG = false;
  public static final int REVISION = 1;
}
