/*
 * Adapts a Kotlin function to Gradle's Transformer by passing each value straight through to it.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer(private val func: (p: Any?) -> Any?) : Transformer<Any?, Any?> {
    override fun transform(javaClass: Any?): Any? {
        return func(javaClass)
    }
}
