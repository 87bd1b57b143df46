package unnamed

import com.relax.game.push.RomUtil
import com.relax.game.push.api.GamePushSdk

class PushInitializer2 : PushInitializer {
    private fun initPush() {
        val romType = RomUtil.getString(GamePushSdk.context, StringDecoder.decode(""))
        val brand = RomUtil.getString(GamePushSdk.context, StringDecoder.decode(""))
        PushLogger.logDebug(StringDecoder.decode("") + romType + StringDecoder.decode("") + brand)

        // 设置调试模式
        SensorsDataApi.setDebugMode(
            GamePushSdk.context,
            GamePushSdk.isDebug
        )

        // 检查 SDK 是否启用
        val isEnabled = SensorsDataApi.isEnabled(GamePushSdk.context)
        if (isEnabled) {

            // 传入 ROM 信息并监听回调
            SensorsDataApi.trackCustomDefault(
                GamePushSdk.context,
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
                        if (responseCode == 0 && null != registerID && registerID.isNotEmpty()) {
                            val platformLoginListener = GamePushSdk.platformLoginListener
                            platformLoginListener?.onPlatformLogin(StringDecoder.decode(""), registerID)
                        }
                    }
                }
            )
        } else {
            GetuiPushInit().init()
        }
    }

    override fun init() {
        initPush()
    }

}
