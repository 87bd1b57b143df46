package unnamed

/** A drawable whose vertices have two coordinates each. */
abstract class Vertices2DArray : BaseVertexBuffer() {

    final override fun getComponentCount(): Int = 2
}
