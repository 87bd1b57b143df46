/*
 * Constant identifiers for the build artifact: its group, artifact name, version and commit.
 */
package unnamed;

public interface BoosterInfo {

    String GROUP_ID = "com.didiglobal.booster";

    String ARTIFACT_ID = "booster-android-gradle-v3_5";

    String VERSION = "4.2.0";

    String COMMIT_ID = "2a4581ceac600a151b42f093cece1882158dd66c";
}
