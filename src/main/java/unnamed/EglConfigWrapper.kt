/*
 * Value wrapper for an EGL config; equality and hashing follow the wrapped object.
 */
package unnamed

import android.opengl.EGLConfig

data class EglConfigWrapper(val config: EGLConfig)
