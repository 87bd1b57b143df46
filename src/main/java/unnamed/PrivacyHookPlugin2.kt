/*
 * Builds a Booster class transformer that AutoService registers under ClassTransformer. Its
 * hooked-class list is one BaseAsmTransformer wrapping a single MappingDumper.
 */
package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import com.google.auto.service.AutoService
import com.relax.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

@AutoService(ClassTransformer::class)
class PrivacyHookPlugin2(androidProject: Project) :
    PrivacyHookTransform(androidProject) {
    override fun getName(): String {
        return StringDecoder.decode("")
    }

    override fun getHookedClasses(): List<BytecodeTransformer> {
        return transformers
    }

    /**
     * This property is created during construction, so each plugin instance returns the same
     * one-element list from getHookedClasses.
     */
    private val transformers: List<BytecodeTransformer> = listOf(
        BaseAsmTransformer(
            listOf(MappingDumper())
        )
    )
}
