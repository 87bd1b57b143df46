package unnamed

import android.opengl.EGLSurface

/**
 * Value wrapper for a possibly null EGL surface, compared through the wrapped handle.
 */
data class EglSurface2(val nativeSurface: EGLSurface?)
