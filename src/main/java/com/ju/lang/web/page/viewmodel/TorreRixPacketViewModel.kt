/*
 * Drives a reward and withdrawal page: it loads init data, adds rewards, loads a cash-out list and
 * submits cash-outs through RequestNetData. Parsed results are stored in the shared
 * TorreRixPacketDataManager singleton. Every reply is handled the same way. A status code in
 * 200..299 and a non-blank body are required. The body is parsed with fastjson, one field is read
 * out as a string, and Gson maps that string to a data class. Withdrawal paths first check whether
 * WeChat is bound (a non-empty avatarUrl or nickname in weChatData). If it is not, a bind dialog
 * opens and its result decides whether to go on. playQuickCompAd loads a bid ad inside a
 * main-thread coroutine and reports the outcome through a callback.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessBidAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.data.net.RequestNetData
import com.ju.lang.web.page.data.TorreRixPacketAddRewardsData
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketCashListData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketInitData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.dialog.TorreRixPacketBindWechatDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxResultDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadTracker
import unnamed.EventReporter
import unnamed.JsonCallback
import unnamed.StringCipher

class TorreRixPacketViewModel : TorreRixPacketBaseViewModel() {

    /**
     * Coroutines launched here run on the main thread, so playQuickCompAd can show dialogs and ads
     * directly from inside launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Goes straight to the withdrawal result dialog when the cached WeChat data counts as bound.
     * Otherwise it reports an event and opens the bind dialog. A successful bind reports again and
     * then shows the result. A failed bind only shows a long toast.
     */
    private fun checkBindWechat(activity: Activity, point: Int, cashOutId: Long?) {
        val weChatData = TorreRixPacketDataManager.instance.weChatData
        if (weChatData != null) {
            // 判断是否绑定
            if (weChatData.avatarUrl?.isNotEmpty() == true) {
                showTxResult(activity, point, cashOutId)
                return
            }
            if (weChatData.nickname?.isNotEmpty() == true) {
                showTxResult(activity, point, cashOutId)
                return
            }
        }

        EventReporter.reportState(StringCipher.microcode(""))

        val bind = TorreRixPacketBindWechatDialog(activity) {

            if (it) {
                EventReporter.reportState(StringCipher.microcode(""))

                showTxResult(activity, point, cashOutId)
            } else {
                Toast.makeText(activity, StringCipher.microcode(""), Toast.LENGTH_LONG).show()
            }
        }

        // Channel values of 200 and above start binding at once through bindWechat. Lower values
        // show the dialog instead.
        if (CommonConfig.activityChannel.toInt() >= 200) {
            bind.bindWechat()
        } else {
            bind.show()
        }

    }

    // 提现结果
    private fun showTxResult(activity: Activity, point: Int, cashOutId: Long?) {

        EventReporter.reportStatus(
            StringCipher.microcode(""), StringCipher.microcode(""), point
        )

        // The third argument is the number of videos still needed: for example, a target of 10 and
        // a current count of 7 pass 3.
        val txResult = TorreRixPacketTxResultDialog(
            activity, point,
            TorreRixPacketDataManager.instance.nextTargetVideoCount - TorreRixPacketDataManager.instance.currentVideoCount,
            cashOutId
        )
        txResult.show()
    }


    /**
     * Uses the same bound check as checkBindWechat but hands the outcome to callback instead of
     * showing the result dialog. When already bound, callback(true) runs at once. Otherwise
     * callback runs later from the dialog. No events are reported on this path.
     */
    private fun checkBindWechatThen(activity: Activity, callback: (Boolean) -> Unit) {
        val weChatData = TorreRixPacketDataManager.instance.weChatData
        if (weChatData != null) {
            // 判断是否绑定
            if (weChatData.avatarUrl?.isNotEmpty() == true) {
                callback(true)
                return
            }
            if (weChatData.nickname?.isNotEmpty() == true) {
                callback(true)
                return
            }
        }
        val bind = TorreRixPacketBindWechatDialog(activity) {
            // The toast appears only on failure. The callback runs either way, so the caller
            // decides what a failed bind means.
            if (!it) {
                Toast.makeText(activity, StringCipher.microcode(""), Toast.LENGTH_LONG).show()
            }
            callback(it)
        }
        if (CommonConfig.activityChannel.toInt() >= 200) {
            bind.bindWechat()
        } else {
            bind.show()
        }
    }

    /**
     * 增加金币
     * @param addType 类型
     * @param adSource 广告来源
     * @param adType 广告类型
     * @param ecpm 广告价格
     * @param type 类型，为空时为 0
     */
    fun addRewards(addType: Int, adSource: String? = null, adType: Int? = null, ecpm: Int? = null, type: Int? = null, callback: (TorreRixPacketAddRewardsData?) -> Unit) {
        val urlJson = JSONObject()
        val json = JSONObject()
        json.put(StringCipher.microcode(""), addType)
        json.put(StringCipher.microcode(""), type ?: 0)
        if (adSource != null)
            json.put(StringCipher.microcode(""), adSource)
        if (adType != null)
            json.put(StringCipher.microcode(""), adType)
        if (ecpm != null)
            json.put(StringCipher.microcode(""), ecpm)
        // The outer object carries a fixed value under one key and the nested parameter object
        // under another.
        urlJson.put(StringCipher.microcode(""), StringCipher.microcode(""))
        urlJson.put(StringCipher.microcode(""), json)
        RequestNetData.requestData(urlJson, object : JsonCallback {
            override fun callback(obj: JSONObject) {
                var data: TorreRixPacketAddRewardsData? = null
                val code = obj.optInt(StringCipher.microcode(""))
                // Only 2xx counts as success. A missing code key reads as 0 through optInt and
                // fails, as does 302.
                val success = code in 200..299
                val response = obj.optString(StringCipher.microcode(""), "")
                if (!success || response.isBlank()) {
                    callback(data)
                    return
                }
                // 解析数据
                val jsonResultObj = JSON.parseObject(response)
                // A missing field, or a null parse result, becomes "". The Gson step is then
                // skipped and callback receives null.
                val result = jsonResultObj?.getString(StringCipher.microcode("")) ?: ""
                if (result.isNotEmpty()) {
                    data = Gson().fromJson(result, TorreRixPacketAddRewardsData::class.java)
                    // The Elvis operator keeps the previous total and rate when integral or its
                    // fields are null.
                    TorreRixPacketDataManager.instance.userTotalPoint = data.integral?.point ?: TorreRixPacketDataManager.instance.userTotalPoint
                    TorreRixPacketDataManager.instance.exchangeRate = data.integral?.exchangeRate ?: TorreRixPacketDataManager.instance.exchangeRate
                }
                // 回调
                callback(data)
            }
        })
    }

    /**
     * 请求首页初始化数据
     */
    fun fetchIndex(onFinished: () -> Unit) {
        // requestIndex is set before the request and cleared only on failure. After one successful
        // fetch, every later call returns here without running onFinished. On failure onFinished
        // is not called either.
        if (TorreRixPacketDataManager.instance.requestIndex) {
            return
        }
        TorreRixPacketDataManager.instance.requestIndex = true
        val json = JSONObject()
        json.put(StringCipher.microcode(""), StringCipher.microcode(""))
        RequestNetData.requestData(json, object : JsonCallback {
            override fun callback(obj: JSONObject) {
                val code = obj.optInt(StringCipher.microcode(""))
                val success = code in 200..299
                val response = obj.optString(StringCipher.microcode(""), "")
                if (!success || response.isBlank()) {
                    TorreRixPacketDataManager.instance.requestIndex = false
                    return
                }
                // 解析数据
                val jsonResultObj = JSON.parseObject(response)
                val result = jsonResultObj?.getString(StringCipher.microcode("")) ?: ""
                if (result.isNotEmpty()) {
                    val initData = Gson().fromJson(result, TorreRixPacketInitData::class.java)
                    TorreRixPacketDataManager.instance.initData = initData

                    TorreRixPacketDataManager.instance.weChatData = initData?.weChat
                    // Passes the draw record, which may be null, to refresh the video counters
                    // used by showTxResult.
                    updateVideoCounts(initData?.userLeLuckDrawRecord)
                }
                // Runs after any 2xx non-blank reply, even when the extracted field was empty and
                // nothing was stored.
                onFinished()
            }
        })
    }

    /**
     * 处理抽奖结果
     */
    fun handleLuckResult(activity: Activity, luckResultData: TorreRixPacketLuckResultData?) {
        // A null result does nothing. Type 2 credits points locally: it reports the amount and
        // adds it to userTotalPoint. Any other type goes through the bind check to the withdrawal
        // result dialog with cashOutId.
        luckResultData?.apply {
            if (type == 2) {
                EventReporter.reportStatus(
                    StringCipher.microcode(""), StringCipher.microcode(""), point
                )
                // 添加金币
                TorreRixPacketDataManager.instance.userTotalPoint += point
            } else {
                checkBindWechat(activity, point, cashOutId)
            }
        }
    }

    /**
     * 播放快速赚广告
     */
    fun playQuickCompAd(activity: Activity, luckDraw: Boolean, callback: (TorreRixPacketAdResultData?) -> Unit) {
        // The loading dialog is shown before launch. If initData or its ad config list is null,
        // the coroutine ends without calling callback.
        showLoadingDialog(activity)
        scope.launch {
            val initData = TorreRixPacketDataManager.instance.initData ?: return@launch
            val configAds = initData.fastEarnMoneyCompAdConfigList ?: return@launch
            val ad = BusinessBidAdLoader.loadBidAd(configAds, activity)
            // A positionId equal to this fixed value means no usable ad was returned, so the else
            // branch dismisses the dialog and reports null.
            if (ad.positionId != StringCipher.microcode("")) {
                BusinessAdLoader.showAd(activity, ad, object : AdLoadTracker() {

                    // The loading dialog closes when the ad starts. When luckDraw is true, an
                    // extra state event is reported.
                    override fun onStart(ecpm: Int?) {
                        super.onStart(ecpm)
                        dismissLoadingDialog()

                        if (luckDraw)
                            EventReporter.reportState(StringCipher.microcode(""))
                    }

                    // The packet page opens first. callback then gets null if isStarted is true.
                    // Otherwise it gets result data built from the tracker's ecpm, sameResource,
                    // adType and adPlatform.
                    override fun onReady() {
                        openPacketPage(activity)

                        if (isStarted) {
                            callback(null)
                        } else {
                            callback(TorreRixPacketAdResultData(ecpm, sameResource, adType, adPlatform))
                        }
                    }

                    // Also dismisses the loading dialog, so it closes at whichever of load or
                    // start happens first.
                    override fun onLoaded() {
                        super.onLoaded()
                        dismissLoadingDialog()
                    }
                })
            } else {
                dismissLoadingDialog()
                callback(null)
            }
        }
    }

    /**
     * 请求提现列表
     */
    fun loadCashList(callback: () -> Unit) {
        // callback runs on every reply path, stored or not. cashListData keeps its old value when
        // the extracted field is empty.
        val urlJson = JSONObject()
        urlJson.put(StringCipher.microcode(""), StringCipher.microcode(""))
        RequestNetData.requestData(urlJson, object : JsonCallback {
            override fun callback(obj: JSONObject) {
                val code = obj.optInt(StringCipher.microcode(""))
                val success = code in 200..299
                val response = obj.optString(StringCipher.microcode(""), "")
                if (!success || response.isBlank()) {
                    callback()
                    return
                }

                // 解析数据
                val jsonResultObj = JSON.parseObject(response)
                val result = jsonResultObj?.getString(StringCipher.microcode("")) ?: ""
                if (result.isNotEmpty()) {
                    TorreRixPacketDataManager.instance.cashListData = Gson().fromJson(result, TorreRixPacketCashListData::class.java)
                }
                callback.invoke()
            }
        })
    }

    /**
     * A non-empty rule is shown as a toast and blocks the cash-out, so only an empty rule lets the
     * request go ahead. The request is sent only after the bind check reports true.
     */
    fun cashOut(activity: Activity, id: Long, rule: String) {
        if (rule.isNotEmpty()) {
            Toast.makeText(activity, rule, Toast.LENGTH_LONG).show()
            return
        }
        // 检查是否绑定微信
        checkBindWechatThen(activity) {
            if (it) {
                val urlJson = JSONObject()
                val json = JSONObject()
                json.put(StringCipher.microcode(""), id)
                urlJson.put(StringCipher.microcode(""), json)
                urlJson.put(StringCipher.microcode(""), StringCipher.microcode(""))
                RequestNetData.requestData(urlJson, object : JsonCallback {
                    override fun callback(obj: JSONObject) {
                        val code = obj.optInt(StringCipher.microcode(""))
                        val success = code in 200..299
                        val response = obj.optString(StringCipher.microcode(""), "")
                        // A non-2xx or blank reply ends silently, with no toast.
                        if (!success || response.isBlank()) {
                            return
                        }
                        // 解析数据
                        val flag = JSON.parseObject(response)?.getIntValue(StringCipher.microcode("")) ?: -1
                        val msg = JSON.parseObject(response)?.getString(StringCipher.microcode("")) ?: StringCipher.microcode("")
                        if (flag == 0) {
                            Toast.makeText(activity, StringCipher.microcode(""), Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                        }
                    }
                })
            }
        }

    }
}
