/*
 * Builds a lookup from simple class name to artifact singleton by gathering the sealed subclasses
 * of five artifact hierarchies. It then exposes that lookup read-only through artifacts.
 */
@file:JvmName("ArtifactRegistry2")

package unnamed

import com.android.build.api.artifact.SingleArtifact
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.BuildArtifactType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation
import kotlin.reflect.KClass

/**
 * Each sealed subclass is cast to a SingleArtifact through its object instance; associateBy keeps
 * the last entry when two subclasses share a simple name.
 */
private val artifactsByName = listOf(
    AnchorOutputType::class,
    BuildArtifactType::class,
    InternalArtifactType::class,
    SingleArtifact::class,
    SourceArtifactType::class
)
    .map(KClass<*>::sealedSubclasses)
    .flatten()
    .map { it.objectInstance as SingleArtifact<out FileSystemLocation> }
    .associateBy { it::class.java.simpleName }

/**
 * The getter returns the same map, which is built once when the file is loaded.
 */
val artifacts: Map<String, SingleArtifact<out FileSystemLocation>>
    get() = artifactsByName
