/*
 * Base for float vertex buffers: subclasses supply the buffer, its component count and drawing,
 * and the vertex count and stride are derived from them.
 */
package unnamed

import com.otaliastudios.opengl.core.Egloo
import java.nio.FloatBuffer

abstract class BaseVertexBuffer : ViewportTracker() {
    val vertices = Egloo.IDENTITY_MATRIX.clone()

    var updateCount: Int = 0
        private set

    abstract fun getBuffer(): FloatBuffer

    abstract fun setBuffer(buffer: FloatBuffer)

    abstract fun getComponentCount(): Int

    /**
     * With a limit of 8 floats and 2 components, this gives 4 vertices.
     */
    open val vertexCount: Int
        get() = getBuffer().limit() / getComponentCount()

    /**
     * Each float component takes 4 bytes.
     */
    open val strideBytes: Int
        get() = getComponentCount() * 4

    fun incrementUpdateCount() {
        updateCount++
    }

    open fun release() {
        getBuffer().disposeIfNeeded()
    }

    abstract fun draw()
}
