/*
 * Base for EGL surface wrappers that adds a buffer swap by passing its surface handle to EglCore.
 */
package unnamed

/**
 * 管理一个EGL surface的基类
 */
abstract class EglSurfaceBase(eglCore: EglCore, eglSurface: EglSurfaceHandle) :
    EglSurface(eglCore, eglSurface) {
    /**
     * 通过EglCore交换当前surface的缓冲区
     */
    fun swapBuffers(): Boolean {
        return eglCore.swapBuffers(eglSurface)
    }
}
