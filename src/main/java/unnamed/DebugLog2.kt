/*
 * Wraps android.util.Log so that messages are written only while DebugConfig.isDebugMode() returns
 * true. The single-argument methods log under the object's fixed tag.
 */
package unnamed

import android.util.Log

object DebugLog2 {

    /**
     * Computed once when the object is first used, then shared by the four single-argument
     * overloads.
     */
    private val tag = StringCipher.encrypt("")

    fun info(msg: String) {
        info(tag, msg)
    }

    fun debug(msg: String) {
        debug(tag, msg)
    }

    fun verbose(msg: String) {
        verbose(tag, msg)
    }

    fun error(msg: String) {
        error(tag, msg)
    }

    fun info(tag: String, msg: String) {
        // The debug check runs on each call, so the mode can change between calls.
        if (DebugConfig.isDebugMode()) {
            Log.i(tag, msg)
        }
    }

    fun debug(tag: String, msg: String) {
        if (DebugConfig.isDebugMode()) {
            Log.d(tag, msg)
        }
    }

    fun verbose(tag: String, msg: String) {
        if (DebugConfig.isDebugMode()) {
            Log.v(tag, msg)
        }
    }

    fun error(tag: String, msg: String) {
        if (DebugConfig.isDebugMode()) {
            Log.e(tag, msg)
        }
    }
}
