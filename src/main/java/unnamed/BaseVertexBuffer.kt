package unnamed

import java.nio.FloatBuffer

abstract class BaseVertexBuffer : ViewportTracker() {
    val vertices = MatrixUtils.createFloatArray(FloatConstants.DEFAULT_CAPACITY)

    var updateCount: Int = 0
        private set

    abstract fun getBuffer(): FloatBuffer

    abstract fun setBuffer(buffer: FloatBuffer)

    abstract fun getComponentCount(): Int

    open val vertexCount: Int
        get() = getBuffer().limit() / getComponentCount()

    open val strideBytes: Int
        get() = getComponentCount() * 4

    fun incrementUpdateCount() {
        updateCount++
    }

    open fun release() {
        disposeIfNeeded(getBuffer())
    }

    abstract fun draw()
}
