/*
 * Compile-time build flags: debugging off, release build type, fixed application id.
 */
package unnamed;

public final class BuildConfig5 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.debugtools";
  public static final String BUILD_TYPE = "release";
}
