/*
 * Build-time constants: debug off, release build type, and the application identifier.
 */
package unnamed;

public final class AppConstants2 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.relax.share_library";
}
