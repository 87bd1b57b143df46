/*
 * Collects AnnotationHandler instances through a chained Builder, and the private constructor
 * makes Builder the only way to obtain a registry.
 */
package unnamed

/**
 * HandlerRegistry
 * →持有已注册的 AnnotationHandler，通过 Builder 构建
 */
class HandlerRegistry private constructor() {

    // 已注册的 annotation handler
    private val handlers = mutableListOf<AnnotationHandler>()

    // 遍历已注册的 handler，目前不做任何处理
    fun notifyHandlers() {
        for (handler in handlers) {
        }
    }

    // Builder 用于添加 AnnotationHandler
    class Builder {
        private val registry = HandlerRegistry()

        fun add(annotationHandler: AnnotationHandler): Builder {
            registry.handlers.add(annotationHandler)
            return this
        }

        fun addAll(annotationHandlers: List<AnnotationHandler>): Builder {
            registry.handlers.addAll(annotationHandlers)
            return this
        }

        /**
         * Returns the same instance the Builder has been filling, so any handler added through the
         * Builder after build also appears in the returned registry.
         */
        fun build(): HandlerRegistry {
            return registry
        }
    }
}
