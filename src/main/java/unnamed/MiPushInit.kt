/*
 * Registers with Xiaomi push using an app id and key read from the app's configuration through
 * RomUtil. MiPushLogger is attached when GamePushSdk is in debug mode.
 */
package unnamed

import com.relax.game.push.RomUtil
import com.relax.game.push.api.GamePushSdk
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

class MiPushInit : PushInitializer {
    override fun init() {
        initMiPush()
    }

    /**
     * 小米推送初始化
     */
    private fun initMiPush() {
        val appId = RomUtil.getConfigValue(GamePushSdk.getContext(), StringCipher.encrypt(""))
        val appKey = RomUtil.getConfigValue(GamePushSdk.getContext(), StringCipher.encrypt(""))
        // Only the app id is printed. The app key is left out and a mask follows in its place.
        DebugLog.logDebug(StringCipher.encrypt("") + appId + StringCipher.encrypt("") + "***")
        MiPushClient.registerPush(GamePushSdk.getContext(), appId, appKey)
            //输出log便于开发者调试
        if (GamePushSdk.isDebug()) {
            // Registered after registerPush, so only later SDK output is routed here.
            Logger.setLogger(GamePushSdk.getContext(), MiPushLogger())
        }
    }
}
