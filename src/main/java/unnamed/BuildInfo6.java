/*
 * Holds fixed build constants, which Java inlines into any class that reads them at compile time.
 */
package unnamed;

public final class BuildInfo6 {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.2.17";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE = "pl.droidsonroids.gif";
  public static final String FLAVOR = "";
  public static final int UNSET_CODE = -1;
}
