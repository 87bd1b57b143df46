/*
 * Writes error messages to the Android log only when GameNetSdk.debug() returns true.
 */
package unnamed

import android.util.Log

import com.relax.game.utils.net.GameNetSdk

object NetLog {
    private val TAG: String? = null

    fun logError(msg: String, tag: String? = "") {
        if (GameNetSdk.debug()) Log.e(StringCipher.encrypt("") + tag, msg)
    }
}
