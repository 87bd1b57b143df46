/*
 * Holds fixed build constants: a numeric code version, a debug flag set to false, an empty-string
 * value, and build type, package and jar name strings.
 */
package unnamed;

public final class BuildInfo3 {
    public static final int CODE_VERSION = 0x0000000D;
    public static final boolean DEBUG = false;
    public static final String EMPTY_VALUE = "";
    public static final String IDENTIFIER_PACKAGE = "com.vivo.identifier";
    public static final String BUILD_TYPE = "release";
    public static final String JAR_NAME = "1.0.0.12.jar";
}
