@file:JvmName("ArtifactTypeRegistry4")

package unnamed

import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import com.android.build.gradle.internal.scope.SingleArtifactType
import org.gradle.api.file.FileSystemLocation

val artifactTypes: Map<String, SingleArtifactType<out FileSystemLocation>> =
    (AnchorOutputType::class.sealedSubclasses + InternalArtifactType::class.sealedSubclasses)
        .map { it.objectInstance as SingleArtifactType<out FileSystemLocation> }
        .associateBy { it.javaClass.simpleName }


/**
 * Make sure that the static `artifactTypes` object is initialized.
 */
fun initialize() {
    // no-op; loading this class initializes artifactTypes
}
