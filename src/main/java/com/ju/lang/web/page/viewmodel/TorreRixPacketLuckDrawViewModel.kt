/*
 * Drives the lucky-draw page: it plays a bid-selected reward ad, shows a banner and an interaction
 * ad, fetches the prize list and submits a draw. The results of these requests come back through
 * caller-supplied callbacks. A bid ad reports its ecpm, platform and type as a
 * TorreRixPacketAdResultData. lottery attaches that data to the draw request, and the draw result
 * updates the inherited video counts before it reaches the caller. Loading-dialog, page and
 * luck-data helpers come from the base view model.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckData
import com.ju.lang.web.page.data.TorreRixPacketLuckListData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessBidAdLoader
import com.relax.game.business.data.BusinessAdData
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadTracker
import unnamed.EventReporter
import unnamed.JsonCallback
import unnamed.StringDecoder

class TorreRixPacketLuckDrawViewModel : TorreRixPacketBaseViewModel() {
    /**
     * Runs on the main dispatcher, so the ad callbacks and dialog calls below stay on the UI
     * thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    fun playLuckCompAd(
        activity: Activity, callback: (TorreRixPacketAdResultData?, Boolean) -> Unit
    ) {
        showLoadingDialog(activity)
        coroutineScope.launch {
            // The block runs only when both the init data and its turntable ad config list are
            // non-null.
            TorreRixPacketDataManager.instance.initData?.turntableCompAdConfigList?.let {
                val data = BusinessBidAdLoader.loadBid(it, activity)
                // A positionId equal to the decoded marker means the bid picked no ad. The dialog
                // is then closed and the callback gets (null, false).
                if (data.positionId != StringDecoder.decode("")) {
                    BusinessAdLoader.loadAd(activity, data, object : AdLoadTracker() {
                        override fun onClosed() {
                            super.onClosed()
                            dismissLoadingDialog()
                        }

                        // When isStarted is already true, the callback gets null ad data.
                        // Otherwise it gets the ecpm, resource, type and platform for a later
                        // lottery call. Both cases report true.
                        override fun onReady() {
                            openPacketPage(activity)
                            if (isStarted) {
                                callback.invoke(null, true)
                            } else {
                                callback.invoke(
                                    TorreRixPacketAdResultData(
                                        ecpm, sameResource, adType, adPlatform
                                    ), true
                                )
                            }
                        }

                        // A failed load only closes the dialog and reports a status event. The
                        // callback is not invoked.
                        override fun onFailed(ecpm: Int?) {
                            super.onFailed(ecpm)
                            dismissLoadingDialog()
                            EventReporter.reportStatus(StringDecoder.decode(""))
                        }
                    })
                } else {
                    dismissLoadingDialog()
                    callback.invoke(null, false)
                }
            }
        }
    }

    fun showBannerAd(activity: Activity, adContainer: ViewGroup) {
        BusinessAdLoader.loadBanner(activity, adContainer, StringDecoder.decode(""))
    }

    fun loadInteractionAd(activity: Activity) {
        BusinessAdLoader.loadAd(
            activity,
            BusinessAdData(TorreRixAdType.INTERACTION.type, StringDecoder.decode(""), 1),
            object : AdLoadTracker() {})
    }

    fun requestLuckList(callback: (TorreRixPacketLuckListData?) -> Unit) {
        val params = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        RequestNetData.request(params, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val status = jsonObject.optInt(StringDecoder.decode(""))
                // Any 2xx status counts as success. For example, 200 passes and 404 does not. The
                // callback fires only on success with a non-blank payload.
                val isSuccess = status in 200..299
                var dataInfo: String? = jsonObject.optString(StringDecoder.decode(""), "")
                if (isSuccess && !dataInfo.isNullOrBlank()) {
                    // The payload string is itself JSON, and one field of it is handed to Gson. If
                    // that field is missing, "" is passed, and Gson yields null.
                    dataInfo = JSON.parseObject(dataInfo)?.getString(StringDecoder.decode("")) ?: ""
                    val bean =
                        Gson().fromJson(dataInfo, TorreRixPacketLuckListData::class.java)
                    callback.invoke(bean)
                }
            }

        })
    }

    fun lottery(
        adResultData: TorreRixPacketAdResultData?,
        callback: (TorreRixPacketLuckResultData?) -> Unit
    ) {
        // Builds the draw request. It is handed to requestLuckData as its completion callback, so
        // the draw is sent only if that callback runs.
        val lotteryCallback =
            fun(data: TorreRixPacketLuckData?) {
                val params = JSONObject().apply {
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                }
                val adInfo = JSONObject().apply {
                    // The platform is added only when it is non-empty, and the type only when it
                    // is non-null. Without an ad result, ecpm falls back to 0.
                    if (!adResultData?.adPlaform.isNullOrEmpty()) {
                        put(StringDecoder.decode(""), adResultData?.adPlaform)
                    }
                    adResultData?.adType?.let {
                        put(StringDecoder.decode(""), it)
                    }
                    put(StringDecoder.decode(""), adResultData?.ecpm ?: 0)
                    put(StringDecoder.decode(""), 1)
                }
                // The ad fields are sent as a nested object under their own key, not spread into
                // params.
                params.put(StringDecoder.decode(""), adInfo)
                RequestNetData.request(params, object : JsonCallback {
                    override fun callback(jsonObject: JSONObject) {
                        requestLuckData(2, adResultData?.adPlaform, adResultData?.adType, adResultData?.sameResource, adResultData?.ecpm) { }
                        val status = jsonObject.optInt(StringDecoder.decode(""))
                        val isSuccess = status in 200..299
                        var dataInfo: String? = jsonObject.optString(StringDecoder.decode(""), "")
                        if (isSuccess && !dataInfo.isNullOrBlank()) {
                            dataInfo = JSON.parseObject(dataInfo)?.getString(StringDecoder.decode("")) ?: ""
                            val bean =
                                Gson().fromJson(dataInfo, TorreRixPacketLuckResultData::class.java)
                            bean?.let {
                                // The draw record updates the video counts before the caller sees
                                // the result.
                                updateVideoCounts(it.userLeLuckDrawRecord)
                            }
                            callback.invoke(bean)
                        }
                    }

                })
            }
        requestLuckData(2, adResultData?.adPlaform, adResultData?.adType, adResultData?.sameResource, adResultData?.ecpm, lotteryCallback)
    }
}
