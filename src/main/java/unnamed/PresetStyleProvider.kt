package unnamed

abstract class PresetStyleProvider : BaseVertexBuffer() {

    final override val componentCount: Int
        get() = styleId

    private val styleId: Int = 3

}
