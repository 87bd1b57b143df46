/*
 * Signs the user in with WeChat and binds that WeChat identity to the account, reporting the
 * boolean outcome through a callback. The flow has three stages: check that WeChat is installed,
 * log in through AccountManager, then send the returned social profile to
 * RequestNetData.bindWechat. Each stage reports analytics events, and the failure stages also show
 * a toast. Only a successful bind posts a BindAccountData event and replaces the shared WeChat
 * data held by TorreRixPacketDataManager.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.relax.game.business.data.BindAccountData
import com.relax.game.business.util.AccountManager
import com.relax.game.data.bean.SocialInfo
import com.relax.game.data.net.RequestNetData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketWeChatData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus as EventDispatcher
import org.json.JSONObject

import unnamed.AnalyticsReporter3
import unnamed.JsonCallback
import unnamed.StringCipher

class TorreRixPacketWechatViewModel : ViewModel() {

    /**
     * callback receives false on the early exit, on login failure and on a rejected bind, and
     * receives the bind result otherwise. Each shown path invokes it once.
     */
    fun loginWithWechat(activity: Activity, callback: (result: Boolean) -> Unit) {
        AnalyticsReporter3.reportActivity(StringCipher.encrypt(""))
        val isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)
        // Without the WeChat app, login is never attempted and the caller gets false at once.
        if (!isInstall) {
            Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            AnalyticsReporter3.reportActivity(StringCipher.encrypt(""))
            callback(false)
            return
        }
        AccountManager.Companion.login(activity, SHARE_MEDIA.WEIXIN, object :
            AccountManager.LoginCallback {
            override fun onFail(msg: String) {
                Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                // The failure message from the login layer is appended to the reported event so
                // the cause reaches analytics.
                AnalyticsReporter3.reportActivity(StringCipher.encrypt("") + msg + "")
                callback(false)
            }

            override fun onSuccess(socialInfo: SocialInfo) {
                // The unionid, name, openid, gender and icon URL from the login result are
                // forwarded as the bind request fields.
                RequestNetData.Companion.bindWechat(
                    socialInfo.unionid,
                    socialInfo.name,
                    socialInfo.openid,
                    socialInfo.gender,
                    socialInfo.iconurl,
                    object : JsonCallback {
                        override fun callback(jsonObject: JSONObject) {
                            var result: Boolean
                            // optInt returns 0 when the key is missing, which falls outside
                            // 200–299 and so counts as failure.
                            val code = jsonObject.optInt(StringCipher.encrypt(""))
                            val json = jsonObject.optString(StringCipher.encrypt(""))
                            // Binding succeeds only on a 2xx status whose nested payload reports code 0.
                            if (code < 200 || code > 299) {
                                AnalyticsReporter3.reportActivity(StringCipher.encrypt(""))
                                result = false
                            } else {
                                if (!json.isNullOrBlank()) {
                                    val response = JSONObject(json)
                                    // This inner code shadows the outer status code. Its default
                                    // of -1 means a payload with no code is treated as failure
                                    // rather than success.
                                    val code = response.optInt(StringCipher.encrypt(""), -1)
                                    val msg = response.optString(StringCipher.encrypt(""), "")
                                    result = code == 0
                                    // On failure, the server message is appended to the event so
                                    // the rejection reason is recorded.
                                    AnalyticsReporter3.reportActivity(if (result) StringCipher.encrypt("") else StringCipher.encrypt("") + msg + "")
                                } else {
                                    AnalyticsReporter3.reportActivity(StringCipher.encrypt(""))
                                    result = false
                                }
                            }
                            Toast.makeText(activity, StringCipher.encrypt(if (result) "" else ""), Toast.LENGTH_SHORT).show()
                            if (result) {
                                // Listeners are told about the new binding before the shared
                                // WeChat data is updated, and the caller's callback runs only
                                // after both.
                                EventDispatcher.getDefault().post(
                                    BindAccountData(
                                        socialInfo.name,
                                        socialInfo.iconurl,
                                        socialInfo.gender
                                    )
                                )
                                TorreRixPacketDataManager.instance.weChatData = TorreRixPacketWeChatData(socialInfo.iconurl, socialInfo.name)
                            }
                            callback(result)
                        }
                    })
            }
        })
    }
}
