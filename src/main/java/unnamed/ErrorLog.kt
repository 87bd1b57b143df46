package unnamed

import android.util.Log
import com.relax.game.business.api.GameBusinessSdk

object ErrorLog {

    private val TAG = StringCipher.encrypt("")

    /**
     * Logs an error-level message if logging is enabled in [GameBusinessSdk].
     */
    fun logError(msg: String, tag: String? = "") {
        if (GameBusinessSdk.Companion.isLogEnabled()) {
            Log.e(TAG + tag, msg)
        }
    }
}
