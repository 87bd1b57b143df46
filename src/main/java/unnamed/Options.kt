/*
 * Holds view settings built through a builder block. The build method runs the block on a new
 * Builder and copies each Builder field into the Options once, so later changes to the Builder do
 * not reach the Options.
 */
package unnamed

/**
 * 配置项，通过 [build] 构建
 */
class Options internal constructor(params: Builder) {
    companion object {
        fun build(block: Options.Builder.() -> Unit): Options {
            return Builder().apply(block).build()
        }
    }

    class Builder {
        /**
         * Fields the block leaves unset keep these defaults. Style stays null and, unlike the
         * other fields, cannot be changed after building.
         */
        var minSize: Int = 0
        var style: Style? = null
        var maxSize: Int = 0
        var visible: Boolean = true
        var enabled: Boolean = true
        var title: String = ""
        var description: String = ""

        fun build(): Options {
            return Options(this)
        }
    }

    var maxSize: Int = params.maxSize

    var minSize: Int = params.minSize

    var visible: Boolean = params.visible
    var enabled: Boolean = params.enabled

    var title: String = params.title
    var description: String = params.description

    val style: Style? = params.style
}
