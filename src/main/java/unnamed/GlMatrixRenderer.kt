package unnamed

import com.otaliastudios.opengl.program.GlProgram

/**
 * OpenGL renderers sharing the concept of matrices in the vertex shader can be
 * implemented by subclassing this class.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class GlMatrixRenderer: ViewportTracker() {
    companion object {
        @JvmStatic
        fun noOp() {

        }

        @JvmStatic
        fun doNothing() {

        }
    }

    val projectionMatrix = MatrixUtils.copyMatrix(FloatConstants.identityMatrix)
    val viewMatrix = MatrixUtils.copyMatrix(FloatConstants.identityMatrix)

    private val modelViewMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)


    /**
     * Updates the matrices multiplying them.
     */
    private fun updateMatrices(drawable: BaseVertexBuffer) {
        MatrixUtils.multiplyMatrices(modelViewMatrix, viewMatrix, drawable.getVertices())
        MatrixUtils.multiplyMatrices(mvpMatrix, projectionMatrix, modelViewMatrix)
    }


    /**
     * In subclasses, simply call `draw`.
     * @param program the GlProgram currently being use to render.
     * @param drawable the drawable to draw.
     */
    fun draw(program: GlProgram, drawable: BaseVertexBuffer) {
        updateViewport()
        drawable.setSize(viewportWidth, viewportHeight)
        updateMatrices(drawable)
        program.draw(drawable, mvpMatrix)
    }
}
