/*
 * Read-only source of a version name and a channel string.
 */
package unnamed;

public interface VersionInfo2 {
    String getVersionName();

    String getChannel();
}
