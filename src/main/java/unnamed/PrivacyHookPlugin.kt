/*
 * Gives the parent transform one BaseAsmTransformer that applies a PrivacyMethodInterceptor,
 * returns it from getHookedClasses, and takes its name from StringCipher.
 */
package unnamed

import com.relax.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

/**
 * Privacy hook transform that registers the [PrivacyMethodInterceptor]
 * through a single [BaseAsmTransformer].
 */
class PrivacyHookPlugin(androidProject: Project) : PrivacyHookTransform(androidProject) {

    /**
     * Created once per instance, so getHookedClasses returns this same list on every call.
     */
    private val transformers = listOf<BytecodeTransformer>(
        BaseAsmTransformer(listOf(
            PrivacyMethodInterceptor()
        ))
    )

    override fun getName(): String = StringCipher.encrypt("")

    override fun getHookedClasses(): List<BytecodeTransformer> = transformers
}
