/*
 * Exposes Android Gradle transform scope sets as static fields, read once from TransformManager
 * and booster's AGP when the object initializes.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.AGP

object TransformScopes {
    /**
     * PROJECT_ONLY limits a transform to the current project's classes, while SCOPE_FULL_PROJECT
     * also covers subprojects and external libraries.
     */
    @JvmStatic
    val projectOnlyScopes: MutableSet<in QualifiedContent.Scope> = TransformManager.PROJECT_ONLY
    @JvmStatic
    val fullProjectScopes: MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_PROJECT

    /**
     * Both sets are read once, from booster's `AGP`, when the object initializes.
     */
    @JvmStatic
    val agpScopesFirst: MutableSet<in QualifiedContent.Scope> = AGP.scopeFullWithFeatures
    @JvmStatic
    val agpScopesSecond: MutableSet<in QualifiedContent.Scope> = AGP.scopeFullLibraryWithFeatures
}
