/*
 * Builds an EglCoreBase from an optional shared EGL context and flags. It routes destroy and
 * release to the base-class implementations, including the release that finalize triggers at
 * garbage collection.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLContext

/**
 * EGL 上下文持有者
 */
class EglContextHolder @JvmOverloads constructor(
    sharedContext: EGLContext? = EGL14.EGL_NO_CONTEXT,
    flags: Int = 0 // FLAG_TRY_GLES3 或 FLAG_RECORDABLE
) : EglCoreBase(EglContext(sharedContext), flags) {
    companion object {
        /**
         * The two flags are separate bits, so they can be combined with or.
         */
        const val FLAG_RECORDABLE = 0x01
        const val FLAG_TRY_GLES3 = 0x02
    }

    /**
     * 调用父类的 release 实现
     */
    fun releaseEgl() {
        super@EglContextHolder.release()
    }

    /**
     * 调用父类的 destroy 实现
     */
    fun destroyEgl() {
        super@EglContextHolder.destroy()
    }

    override fun destroy() = destroyEgl()

    override fun release() = releaseEgl()

    // 析构函数
    fun finalize() {
        releaseEgl()
    }
}
