/*
 * Sets up push when init is called. It first reads two ROM config values through RomUtil and logs
 * them. It then sets the debug mode of the analytics API from GamePushSdk.isDebug. If that API
 * reports itself enabled, it passes both values to trackCustomDefault with a callback. Every
 * callback method logs its arguments, and onRegister can also report a login to the SDK's platform
 * listener. If the API is disabled, GetuiPushInit handles initialisation instead.
 */
package unnamed

import com.relax.game.push.RomUtil
import com.relax.game.push.api.GamePushSdk
import unnamed.AnalyticsApi as SensorsDataApi
import unnamed.DebugLog as PushLogger

class PushInitializer2 : PushInitializer {
    private fun initPush() {
        // romType and brand are read from the push SDK context. They are logged and, on the
        // enabled path, passed on as the ROM and brand arguments.
        val romType = RomUtil.getConfigValue(GamePushSdk.getContext(), StringDecoder.decode(""))
        val brand = RomUtil.getConfigValue(GamePushSdk.getContext(), StringDecoder.decode(""))
        PushLogger.logDebug(StringDecoder.decode("") + romType + StringDecoder.decode("") + brand)

        // 设置调试模式
        SensorsDataApi.setDebugMode(
            GamePushSdk.getContext(),
            GamePushSdk.isDebug()
        )

        // 检查 SDK 是否启用
        val isEnabled = SensorsDataApi.isEnabled(GamePushSdk.getContext())
        if (isEnabled) {

            // 传入 ROM 信息并监听回调
            SensorsDataApi.trackCustomDefault(
                GamePushSdk.getContext(),
                romType,
                brand,
                object : PushResultCallback {
                    override fun onResponse(responseCode: Int) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode)
                    }

                    override fun onError(code: Int, msg: String?) {
                        PushLogger.logDebug(StringDecoder.decode("") + code + StringDecoder.decode("") + msg)
                    }

                    override fun onPushTime(responseCode: Int, pushTime: String?) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + pushTime)
                    }

                    override fun onStatus(responseCode: Int, status: Int) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                    }

                    override fun onStatusUpdate(responseCode: Int, status: Int) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                    }

                    override fun onRegister(responseCode: Int, registerID: String?) {
                        PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + registerID)
                        // A registration ID is forwarded only when responseCode is 0 and the ID is
                        // non-null and non-empty. If there is no platformLoginListener, nothing
                        // happens beyond the log line.
                        if (responseCode == 0 && null != registerID && registerID.isNotEmpty()) {
                            val platformLoginListener = GamePushSdk.platformLoginListener
                            platformLoginListener?.onPlatformLogin(StringDecoder.decode(""), registerID)
                        }
                    }
                }
            )
        } else {
            // This is the only branch that runs when the API is disabled, so trackCustomDefault
            // and its callbacks are skipped entirely.
            GetuiPushInit().init()
        }
    }

    override fun init() {
        initPush()
    }

}
