package unnamed

import android.util.Log
import com.relax.game.push.api.GamePushSdk

/**
 * Debug logging utility.
 * All log output is gated behind [GamePushSdk.Companion.isLogEnabled].
 */
object DebugLog {

    private val TAG = StringCipher.encrypt("")

    /**
     * Logs a debug-level message if logging is enabled.
     */
    fun logDebug(msg: String) {
        if (GamePushSdk.Companion.isLogEnabled()) {
            Log.d(TAG, msg)
        }
    }
}
