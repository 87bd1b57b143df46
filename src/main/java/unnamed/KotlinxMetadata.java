/*
 * Constants naming the published artifact's package, version, id and commit hash.
 */
package unnamed;

public interface KotlinxMetadata {
    String PACKAGE_NAME = "com.didiglobal.booster";
    String VERSION = "4.2.0";
    String ARTIFACT_ID = "booster-kotlinx";
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
