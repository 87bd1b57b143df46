/*
 * Holds fixed build constants: a release build type with debugging off, a bridge name, and a
 * version code and name.
 */
package unnamed;

public final class BuildConfig7 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";

  public static final String BRIDGE_NAME = "wendu.dsbridge";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
