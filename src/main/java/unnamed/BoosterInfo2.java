/*
 * Constants naming a build plugin: group, plugin identifier, release and commit.
 */
package unnamed;

public interface BoosterInfo2 {
    String GROUP_ID = "com.didiglobal.booster";
    String VERSION = "4.2.0";
    String PLUGIN_ID = "booster-android-gradle-v3_6";
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
