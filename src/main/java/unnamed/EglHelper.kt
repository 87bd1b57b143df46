package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLExt

/**
 * Kotlin front over the Android EGL14 and EGLExt bindings, exposing attribute constants as getters
 * and wrapping each native display, config, surface and context in its own wrapper type. The
 * methods follow EGL's usual order: getDisplay, initialize, chooseConfigs, createContext and a
 * window or pbuffer surface, then makeCurrent, swapBuffers per frame, and finally destroySurface,
 * destroyContext and terminate. Each method passes the raw EGL result through, so failures show up
 * as false or a wrapped no-object handle and need getEglError.
 */
object EglHelper {

    // 1. 成功
    val success: Int get() = EGL14.EGL_SUCCESS

    // 2. OpenGL ES 2.0 可渲染类型标志
    val es2Bit: Int get() = EGL14.EGL_OPENGL_ES2_BIT

    // 3. PBuffer 表面标志
    val pbufferBit: Int get() = EGL14.EGL_PBUFFER_BIT

    // 4. EGL_NONE 标志（配置属性列表结束标志）
    val none: Int get() = EGL14.EGL_NONE

    // 5. 宽度属性标志
    val width: Int get() = EGL14.EGL_WIDTH

    // 6. 高度属性标志
    val height: Int get() = EGL14.EGL_HEIGHT

    // 7. 绿色位大小属性标志
    val greenSize: Int get() = EGL14.EGL_GREEN_SIZE

    // 8. 蓝色位大小属性标志
    val blueSize: Int get() = EGL14.EGL_BLUE_SIZE

    // 9. 红色位大小属性标志
    val redSize: Int get() = EGL14.EGL_RED_SIZE

    // 10. 上下文客户端版本属性标志
    val contextClientVersion: Int get() = EGL14.EGL_CONTEXT_CLIENT_VERSION

    // 11. OpenGL ES 3.0 可渲染类型标志
    val es3Bit: Int get() = EGLExt.EGL_OPENGL_ES3_BIT_KHR

    // 12. Alpha 位大小属性标志
    val alphaSize: Int get() = EGL14.EGL_ALPHA_SIZE

    // 13. 读表面标志
    val read: Int get() = EGL14.EGL_READ

    // 14. 表面类型属性标志
    val surfaceType: Int get() = EGL14.EGL_SURFACE_TYPE

    // 15. 可渲染类型属性标志
    val renderableType: Int get() = EGL14.EGL_RENDERABLE_TYPE

    // 16. 窗口表面标志
    val windowBit: Int get() = EGL14.EGL_WINDOW_BIT

    // 17. 绘制表面标志
    val draw: Int get() = EGL14.EGL_DRAW

    // 18. 空显示
    val noDisplay: EglDisplayWrapper = EglDisplayWrapper(EGL14.EGL_NO_DISPLAY)

    // 19. 空表面
    val noSurface: EglSurface2 = EglSurface2(EGL14.EGL_NO_SURFACE)

    // 20. 空上下文
    val noContext: EglContext = EglContext(EGL14.EGL_NO_CONTEXT)

    fun getDisplay(): EglDisplayWrapper {
        return EglDisplayWrapper(EGL14.eglGetDisplay(0))
    }

    fun initialize(display: EglDisplayWrapper, major: IntArray, minor: IntArray): Boolean {
        // Writes the EGL version into major[0] and minor[0], so both arrays need at least one
        // element.
        return EGL14.eglInitialize(display.display, major, 0, minor, 0)
    }

    fun terminate(display: EglDisplayWrapper): Boolean {
        return EGL14.eglTerminate(display.display)
    }

    fun chooseConfigs(
        display: EglDisplayWrapper,
        attributes: IntArray,
        configs: Array<EglConfigWrapper?>,
        configSize: Int,
        numConfigs: IntArray
    ): Boolean {
        // The native array has configs.size slots, so configSize must not exceed that length or
        // the binding throws.
        val nativeConfigs = arrayOfNulls<EGLConfig>(configs.size)
        val result = EGL14.eglChooseConfig(display.display, attributes, 0, nativeConfigs, 0, configSize, numConfigs, 0)
        if (result) {
            // Runs only on success, and every slot is rewrapped. With four slots and one match,
            // configs[0] gets a wrapper and configs[1] to configs[3] become null. On failure,
            // configs keeps its old contents.
            for (i in configs.indices) {
                configs[i] = if (nativeConfigs[i] != null) EglConfigWrapper(nativeConfigs[i]!!) else null
            }
        }
        return result
    }

    fun createPbufferSurface(
        display: EglDisplayWrapper,
        config: EglConfigWrapper,
        attributes: IntArray
    ): EglSurface2 {
        // attributes is read from index 0 and must end with none; for example width, 1, height, 1,
        // none asks for a 1 by 1 pbuffer.
        val surface = EGL14.eglCreatePbufferSurface(display.display, config.config, attributes, 0)
        return EglSurface2(surface)
    }

    fun createContext(
        display: EglDisplayWrapper,
        config: EglConfigWrapper,
        sharedContext: EglContext,
        attributes: IntArray
    ): EglContext {
        // Pass noContext as sharedContext for an unshared context; attributes such as
        // contextClientVersion, 2, none pick the ES version.
        val context = EGL14.eglCreateContext(display.display, config.config, sharedContext.nativeContext, attributes, 0)
        return EglContext(context)
    }

    fun getCurrentContext(): EglContext {
        return EglContext(EGL14.eglGetCurrentContext())
    }

    fun makeCurrent(
        display: EglDisplayWrapper,
        draw: EglSurface2,
        read: EglSurface2,
        context: EglContext
    ): Boolean {
        // Passing noSurface twice together with noContext releases the current context from the
        // calling thread.
        return EGL14.eglMakeCurrent(
            display.display,
            draw.nativeSurface,
            read.nativeSurface,
            context.nativeContext
        )
    }

    /**
     * readdraw takes the read or draw constant above.
     */
    fun getCurrentSurface(readdraw: Int): EglSurface2 {
        return EglSurface2(EGL14.eglGetCurrentSurface(readdraw))
    }

    fun getCurrentDisplay(): EglDisplayWrapper {
        return EglDisplayWrapper(EGL14.eglGetCurrentDisplay())
    }

    fun createWindowSurface(
        display: EglDisplayWrapper,
        config: EglConfigWrapper,
        surface: Any,
        attributes: IntArray
    ): EglSurface2 {
        // The Android binding accepts only surface-like objects such as a Surface or
        // SurfaceTexture here and throws for anything else.
        val eglSurface = EGL14.eglCreateWindowSurface(display.display, config.config, surface, attributes, 0)
        return EglSurface2(eglSurface)
    }

    fun destroySurface(display: EglDisplayWrapper, surface: EglSurface2): Boolean {
        return EGL14.eglDestroySurface(display.display, surface.nativeSurface)
    }

    fun destroyContext(display: EglDisplayWrapper, context: EglContext): Boolean {
        return EGL14.eglDestroyContext(display.display, context.nativeContext)
    }

    fun swapBuffers(display: EglDisplayWrapper, surface: EglSurface2): Boolean {
        return EGL14.eglSwapBuffers(display.display, surface.nativeSurface)
    }

    /**
     * Returns the error of the last EGL call on this thread and resets it to success, so read it
     * once, right after the failing call.
     */
    fun getEglError(): Int {
        return EGL14.eglGetError()
    }

    fun querySurface(
        display: EglDisplayWrapper,
        surface: EglSurface2,
        attribute: Int,
        value: IntArray
    ): Boolean {
        // The queried value lands in value[0], for example the width or height of the surface.
        return EGL14.eglQuerySurface(display.display, surface.nativeSurface, attribute, value, 0)
    }

    fun releaseThread(): Boolean {
        return EGL14.eglReleaseThread()
    }

    fun setPresentationTime(
        display: EglDisplayWrapper,
        surface: EglSurface2,
        nanoseconds: Long
    ): Boolean {
        // Uses the EGL_ANDROID_presentation_time extension to tag the next swapped frame with a
        // timestamp in nanoseconds.
        return EGLExt.eglPresentationTimeANDROID(display.display, surface.nativeSurface, nanoseconds)
    }
}
