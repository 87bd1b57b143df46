/*
 * Merges every value of four artifact-type enums into one lookup map keyed by name(), built once
 * when the object is first used.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

/**
 * If two enums share a name, associateBy keeps the last one listed, so InternalArtifactType
 * overrides earlier entries.
 */
object ArtifactTypeRegistry3 {
    // All known artifact types, keyed by their name
    @JvmStatic
    val artifactTypesByName: Map<String, ArtifactType> =
        listOf<ArtifactType>(
            *AnchorOutputType.values(),
            *BuildArtifactType.values(),
            *SourceArtifactType.values(),
            *InternalArtifactType.values()
        )
            .associateBy { it.name() }
}
