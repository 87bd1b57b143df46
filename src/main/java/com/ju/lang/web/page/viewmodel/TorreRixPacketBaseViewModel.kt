/*
 * Provides shared behaviour for the packet page view models: a five-second click throttle, a
 * single loading dialog per instance, and a luck-draw data request. requestLuckData builds a
 * nested JSON body and sends it through RequestNetData. On a 2xx response it parses the payload
 * with fastjson and then Gson. It copies the counts into the shared TorreRixPacketDataManager
 * singleton through updateVideoCounts and passes the record to the caller, or passes null when any
 * step finds no data.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.TorreRixPacketActivity
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckData
import com.ju.lang.web.page.data.TorreRixPacketWatchVideoData
import com.ju.lang.web.page.dialog.TorreRixPacketLoadingDialog
import com.relax.game.data.net.RequestNetData

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringCipher

/**
 * Base ViewModel for the TorreRixPacket pages.
 * Handles the loading dialog, click throttling and luck-draw data requests.
 */
open class TorreRixPacketBaseViewModel : ViewModel() {

    companion object {
        /**
         * Throttle window in milliseconds used by isIntervalElapsed.
         */
        private const val CLICK_INTERVAL = 5000L
    }

    private var loadingDialog: TorreRixPacketLoadingDialog? = null

    private var lastClickTime: Long = 0L

    /**
     * Only accepted calls update lastClickTime, so rejected taps do not extend the wait; e.g.
     * accepted at 10000 ms, a call at 14999 returns false and one at 15000 returns true.
     */
    fun isIntervalElapsed(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = currentTime
            true
        } else {
            false
        }
    }

    /**
     * A null record or null field keeps the singleton's current value, so a partial response never
     * clears an existing count.
     */
    fun updateVideoCounts(data: TorreRixPacketLuckData?) {
        TorreRixPacketDataManager.instance.currentVideoCount =
            data?.currentTimes ?: TorreRixPacketDataManager.instance.currentVideoCount
        TorreRixPacketDataManager.instance.nextTargetVideoCount =
            data?.nextTargetTimes ?: TorreRixPacketDataManager.instance.nextTargetVideoCount
        TorreRixPacketDataManager.instance.luckDrawCount =
            data?.luckDrawTimes ?: TorreRixPacketDataManager.instance.luckDrawCount
    }

    fun openPacketPage(activity: Activity) {
        activity.startActivity(Intent(activity, TorreRixPacketActivity::class.java))
    }

    fun showLoadingDialog(activity: Activity) {
        // Guard so at most one dialog exists per view model; repeated calls do nothing until
        // dismissLoadingDialog runs.
        if (loadingDialog != null) {
            return
        }
        loadingDialog = TorreRixPacketLoadingDialog(activity)
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Resetting to null lets the next showLoadingDialog create a fresh dialog.
        loadingDialog = null
    }

    fun requestLuckData(
        adScene: Int,
        adSource: String? = null,
        adType: Int? = null,
        dupStatus: Boolean? = null,
        ecpm: Int? = null,
        callback: (TorreRixPacketLuckData?) -> Unit
    ) {
        val params = JSONObject().apply {
            put(StringCipher.encrypt(""), StringCipher.encrypt(""))
            put(StringCipher.encrypt(""), JSONObject().apply {
                put(StringCipher.encrypt(""), adScene)
                // Optional arguments are written only when non-null, so absent ones are left out
                // of the body instead of being sent as null.
                adSource?.let { put(StringCipher.encrypt(""), it) }
                adType?.let { put(StringCipher.encrypt(""), it) }
                dupStatus?.let { put(StringCipher.encrypt(""), it) }
                ecpm?.let { put(StringCipher.encrypt(""), it) }
                put(StringCipher.encrypt(""), 2)
            })
        }
        RequestNetData.instance.requestData(params, object : JsonCallback {
            override fun callback(result: JSONObject) {
                val code = result.optInt(StringCipher.encrypt(""))
                // Any code from 200 to 299 counts as success; a missing code reads as optInt's 0
                // and fails.
                val isSuccessful = code in (200..299)
                val respData: String
                var filterData: TorreRixPacketLuckData? = null
                if (isSuccessful) {
                    respData = result.optString(StringCipher.encrypt(""), "")
                    if (respData.isNotBlank()) {
                        // A string field is extracted from the payload with fastjson and then
                        // mapped with Gson; a null parse result or an empty field yields null.
                        // Otherwise the counts are written to the singleton before the callback
                        // sees the record.
                        filterData =
                            (JSON.parseObject(respData)?.getString(StringCipher.encrypt("")) ?: "")
                                .let {
                                    if (it.isNotEmpty()) {
                                        val record = Gson().fromJson(
                                            it,
                                            TorreRixPacketWatchVideoData::class.java
                                        ).userLeLuckDrawRecord
                                        updateVideoCounts(record)
                                        record
                                    } else {
                                        null
                                    }
                                }
                    }
                }
                // Reached on every path through this handler that does not throw, with null for
                // failure codes, a blank payload or an empty inner field.
                callback.invoke(filterData)
            }
        })
    }
}
