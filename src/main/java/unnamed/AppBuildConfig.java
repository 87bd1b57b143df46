/*
 * Build-time constants for a release build: debug off, application id, numeric and dotted version.
 */
package unnamed;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.example.support";

  public static final int VERSION_CODE = 31002;

  public static final String VERSION_NAME = "3.10.0.2";
}
