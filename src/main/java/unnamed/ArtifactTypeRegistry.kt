package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import com.android.build.gradle.internal.scope.BuildArtifactType
import org.gradle.api.file.FileSystemLocation
import kotlin.reflect.KClass

/**
 * Quick API to access the ArtifactType objects instances without having to convert the class
 * name into a Kotlin public static final field name (AnchorOutputType::BUILD_CONFIG) for instance.
 */
val artifactTypes: Map<String, ArtifactType<out FileSystemLocation>> =
    arrayOf<KClass<*>>(
        AnchorOutputType::class, BuildArtifactType::class,
        SourceArtifactType::class, InternalArtifactType::class)
        .map { kClass -> kClass.sealedSubclasses }
        .flatten()
        .map {
            kClass -> kClass.objectInstance as ArtifactType<out FileSystemLocation>
        }.map {
            artifactType -> artifactType.javaClass.simpleName to artifactType
        }.toMap()

fun preload() {
}
