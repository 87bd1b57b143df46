/*
 * The message is split with chunked, so an empty message logs nothing.
 */
package unnamed

import android.util.Log

/** 日志：过长的内容分段打印（logcat 单条有长度上限） */
object Logger5 {
    private const val CHUNK = 3000

    fun logLong(tag: String, message: String) {
        message.chunked(CHUNK).forEach { Log.d(tag, it) }
    }
}
