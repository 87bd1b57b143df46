// Stand-in for the vendor's RequestNetData (com.relax.game, not served): the business SDK's requests to
// the app's backend. Each request is handed on to GameNetSdk's stand-in (okhttp against the base URL
// setting, this machine) and answered on the main thread as {"code": HTTP status, "data": body}.
// Account services can't be had here: WeChat sign-in and binding answer not signed in, and the Alipay
// state answers not bound.
package com.relax.game.data.net

import android.os.Handler
import android.os.Looper
import com.relax.game.data.bean.AlipayStateResponse
import com.relax.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.BaseDataCallback
import unnamed.JsonCallback

class RequestNetData {

    fun requestData(params: JSONObject, callback: JsonCallback) = Companion.requestData(params, callback)

    companion object {
        const val NOT_SIGNED_IN = 401

        @JvmStatic
        val instance = RequestNetData()

        private val main = Handler(Looper.getMainLooper())

        fun requestData(params: JSONObject, callback: JsonCallback) = send("business/data", params, callback)

        @JvmStatic
        fun request(params: JSONObject, callback: JsonCallback) = send("business/request", params, callback)

        @JvmStatic
        fun postRequest(params: JSONObject, callback: JsonCallback) = send("business/post", params, callback)

        @JvmStatic
        fun requestLingDongConfig(params: JSONObject, callback: JsonCallback) = send("business/lingdong/config", params, callback)

        @JvmStatic
        fun wechatLogin(unionid: String, name: String, openid: String, gender: String, iconurl: String, callback: JsonCallback) =
            answer(callback, NOT_SIGNED_IN, "")

        @JvmStatic
        fun bindWechat(unionid: String, name: String, openid: String, gender: String, iconurl: String, callback: JsonCallback) =
            answer(callback, NOT_SIGNED_IN, "")

        @JvmStatic
        fun queryAlipayState(callback: BaseDataCallback) {
            main.post { callback.callback(AlipayStateResponse(AlipayStateResponse.Data(false))) }
        }

        private fun send(path: String, params: JSONObject, callback: JsonCallback) {
            GameNetSdk.postJson(path, params, object : GameNetSdk.RequestCallback {
                override fun onFailure(response: GameNetSdk.Response) = answer(callback, response.code(), response.body())
                override fun onSuccess(response: GameNetSdk.Response) = answer(callback, response.code(), response.body())
            })
        }

        private fun answer(callback: JsonCallback, code: Int, body: String) {
            main.post { callback.callback(JSONObject().put("code", code).put("data", body)) }
        }
    }
}
