/*
 * Starts the Getui push SDK through the PushInitializer contract. GetuiLogger is attached only
 * when GamePushSdk reports debug mode.
 */
package unnamed

import com.igexin.sdk.PushManager
import com.relax.game.push.api.GamePushSdk

class GetuiPushInit : PushInitializer {
    override fun init() {
        initGetui()
    }

    private fun initGetui() {
        val TAG_LOG: String = StringCipher.encrypt("")
        DebugLog.logDebug(TAG_LOG)
        PushManager.getInstance().initialize(GamePushSdk.getContext())
        if (GamePushSdk.isDebug()) {
            // Set after initialize on the same PushManager instance, so runs that are not in debug
            // mode get no logger.
            PushManager.getInstance().setDebugLogger(GamePushSdk.getContext(), GetuiLogger())
        }
    }
}
