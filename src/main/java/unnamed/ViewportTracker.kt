package unnamed

import android.opengl.GLES20

/**
 * Tracks the viewport/window size.
 */
abstract class ViewportTracker {
    var width = -1
    var height = -1

    private val viewport = IntArray(4)

    /**
     * Determines whether the size is already known, and if not, updates it.
     */
    fun updateViewport() {
        if (height == -1 || width == -1) {
            GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0)
            // viewport holds x, y, width, height
            setSize(viewport[2], viewport[3])
        }
    }

    /**
     * To be called when the viewport/window is resized.
     */
    fun setSize(
        width: Int,
        height: Int
    ) {
        if (width != this.width || height != this.height) {
            this.width = width
            this.height = height
            onSizeChanged()
        }
    }

    open fun onSizeChanged() {
    }
}
