/*
 * Reports a fixed component count of three to the vertex buffer base, for all subclasses.
 */
package unnamed

abstract class PresetStyleProvider : BaseVertexBuffer() {

    final override fun getComponentCount(): Int = styleId

    private val styleId: Int = 3

}
