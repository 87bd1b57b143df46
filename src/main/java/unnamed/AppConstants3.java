/*
 * Holds compile-time build settings for the application: a debug flag, the build type, the package
 * name, and the version code and name.
 */
package unnamed;

public final class AppConstants3 {
   public static final boolean debug = false;
   public static final String buildType = "release";
   public static final String packageName = "com.yao.guang.business";
   public static final int versionCode = 31002;
   public static final String versionName = "3.10.0.2";

   public AppConstants3() {
   }
}
