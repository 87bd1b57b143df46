/*
 * Constants naming the group, artifact, version and commit of a build artifact.
 */
package unnamed;

public interface BoosterArtifactInfo {

    String GROUP_ID = "com.didiglobal.booster";

    String ARTIFACT_ID = "booster-transform-asm";

    String VERSION = "4.2.0";

    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";

}
