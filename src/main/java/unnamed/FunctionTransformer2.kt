/*
 * Adapts a nullable Kotlin function into a Gradle Transformer, forwarding each transform call to
 * it.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer2<T, R>(
    private val function: (T?) -> R?
) : Transformer<R, T> {
    override fun transform(t: T?): R? = function(t)
}
