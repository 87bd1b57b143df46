/*
 * Release build constants. Being compile-time constants, they are inlined into any class that
 * reads them, so changes need those classes recompiled.
 */
package unnamed;

public final class BuildConfig6 {
  public static final boolean DEBUG = false;
  public static final String VERSION = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String NAMESPACE = "tyrant.explosionfield";
  public static final String EMPTY = "";
  public static final int VERSION_CODE = 1;
}
