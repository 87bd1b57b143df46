/*
 * Handles Alipay binding. bindAliPay starts an Alipay login through the ad SDK, but only once that
 * SDK is initialized, and otherwise reports false at once. isAliPayBound answers from a locally
 * stored flag when it is true, and otherwise asks the server. Both report their answers only
 * through callbacks.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.content.Context
import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.data.bean.AlipayStateResponse
import com.relax.game.data.bean.BaseData
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.BaseDataCallback
import unnamed.MmkvManager
import unnamed.StringCipher

object AliPayUtils {

    private val scope = CoroutineScope(Dispatchers.Default)

    fun bindAliPay(activity: Activity,context: Context, callback: (Boolean) -> Unit) {
        if (!TorreRixAdSdk.instance.isInitialized()) {
            callback(false)
            return
        }
        // Only the success flag is forwarded, and the second callback value is dropped.
        TorreRixAdSdk.instance.requestAliLogin(activity) { success, _ ->
            callback(success)
        }
    }

    fun isAliPayBound(callback: (Boolean) -> Unit) {
        // Only a stored true skips the network, while a stored false or absent flag leads to a
        // server query, and nothing here ever writes that flag.
        if (MmkvManager.getInstance3(GameBusinessSdk.getContext()).getBoolean(StringCipher.decode(""),false)) {
            callback(true)
            return
        }
        RequestNetData.queryAlipayState(object : BaseDataCallback {
            override fun callback(data: BaseData?) {
                // A missing inner data object or bind field counts as not bound.
                callback.invoke((data as AlipayStateResponse).data?.bind ?: false)
            }
        })
    }
}
