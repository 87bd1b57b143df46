/*
 * Wraps a nullable EGL display so that it prints with an EglDisplay(native=...) label.
 */
package unnamed

import android.opengl.EGLDisplay

data class EglDisplayWrapper(val display: EGLDisplay?) {
    override fun toString(): String = "EglDisplay(native=$display)"
}
