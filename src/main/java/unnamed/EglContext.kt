/*
 * Value wrapper for a possibly null EGL context, compared through the wrapped handle.
 */
package unnamed

import android.opengl.EGLContext

data class EglContext(val nativeContext: EGLContext?)
