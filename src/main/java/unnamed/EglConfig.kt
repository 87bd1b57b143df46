/*
 * Wraps an android.opengl.EGLConfig handle in a value-equality data class.
 */
package unnamed

import android.opengl.EGLConfig

data class EglConfig(
    val native: EGLConfig
)
