/*
 * Compile-time constants describing a release build: debugging off, package name, and numeric and
 * dotted version.
 */
package unnamed;

public final class BuildConfig4 {
	public static final boolean DEBUG = false;
	public static final String BUILD_TYPE = "release";
	public static final String PACKAGE_NAME = "com.example.sdk";
	public static final int VERSION_CODE = 31002;
	public static final String VERSION_NAME = "3.10.0.2";
}
