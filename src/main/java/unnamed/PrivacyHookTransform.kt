/*
 * Android Gradle Transform over the classes of the full project, which hands each run to
 * DelegateTransformInvocation. The Android extension is looked up during construction. The
 * boot-classpath pool is built only in afterEvaluate, so bootClasspathProcessor must not be read
 * before then. Subclasses supply their transformers through hookedClasses.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Transform
import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.BaseExtension
import com.android.build.gradle.internal.pipeline.TransformManager
import com.relax.plugin.privacymethodhook.transform.DelegateTransformInvocation
import org.gradle.api.Project

open class PrivacyHookTransform(val project: Project) : Transform() {

    /**
     * Starts false and can only be changed inside this class. Both isIncremental and isCacheable
     * return its negation.
     */
    var enabled = false
        private set

    private val androidExtension: BaseExtension

    open val hookedClasses: List<BytecodeTransformer> = emptyList()

    lateinit var bootClasspathProcessor: BaseClassPool
        private set

    init {
        androidExtension = project.extensions.getByName(StringCipher.encrypt("")) as BaseExtension
        // Deferred until the android block has been configured, since bootClasspath depends on
        // that configuration.
        project.afterEvaluate {
            initBootClasspathProcessor(it)
        }
    }

    private fun initBootClasspathProcessor(project: Project) {
        bootClasspathProcessor = object : BaseClassPool(this.androidExtension.bootClasspath) {

        }
    }

    override fun getName(): String {
        return this::class.java.simpleName
    }

    override fun isIncremental() = !enabled

    override fun getInputTypes(): MutableSet<QualifiedContent.ContentType> {
        return TransformManager.CONTENT_CLASS
    }

    override fun getScopes(): MutableSet<in QualifiedContent.Scope> {
        return TransformManager.SCOPE_FULL_PROJECT
    }

    override fun getReferencedScopes(): MutableSet<in QualifiedContent.Scope> {
        return TransformManager.SCOPE_FULL_PROJECT
    }

    override fun isCacheable() = !enabled

    final override fun transform(invocation: TransformInvocation) {
        val delegate = DelegateTransformInvocation(invocation, this)
        if (delegate.isIncremental()) {
            delegate.transformIncremental()
        } else {
            // Before a full run, all earlier outputs are deleted so that classes from a previous
            // build do not remain next to the new ones.
            delegate.getOutputProvider()?.deleteAll()
            delegate.transformFull()
        }
    }
}
