package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.`〇O8bbzy`

object TransformScopes {
    /**
     * JvmStatic gives Java callers static getters for these scope sets.
     */
    @JvmStatic
    val projectOnlyScopes: Set<in QualifiedContent.Scope> = TransformManager.PROJECT_ONLY
    @JvmStatic
    val fullProjectScopes: Set<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_PROJECT

    /**
     * Both sets are built once, from new `〇O8bbzy` instances, when the object initializes.
     */
    @JvmStatic
    val agpScopesFirst: Set<in QualifiedContent.Scope> = `〇O8bbzy`().`〇〇O8〇0〇bbzy`()
    @JvmStatic
    val agpScopesSecond: Set<in QualifiedContent.Scope> = `〇O8bbzy`().`oo0〇OO〇O8bbzy`()
}
