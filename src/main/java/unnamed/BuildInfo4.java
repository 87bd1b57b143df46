/*
 * Fixed build constants: a release build type, debug off, and the application id.
 */
package unnamed;

public final class BuildInfo4{
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.relax.game.push";
}
