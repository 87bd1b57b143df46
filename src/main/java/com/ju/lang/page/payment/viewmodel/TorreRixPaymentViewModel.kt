/*
 * Runs a payment flow and keeps its point state. showRewardAd shows a loading dialog and loads a
 * rewarded ad. When the ad is ready it opens one of three payment activities, chosen from
 * groupType. When the ad shows, it closes the dialog and schedules an interstitial. fetchPointInfo
 * posts points and groupType, then sets points, addPoint and exchangeRate from the reply, or uses
 * fixed fallback values. accumulatePoints and formatPoints both use exchangeRate, so their results
 * change once a fetch succeeds.
 */
package com.ju.lang.page.payment.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.TorreRixPaymentActivity
import com.ju.lang.page.payment.TorreRixSpendActivity
import com.ju.lang.page.payment.TorreRixWxPacketActivity
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentPointInfo
import com.ju.lang.page.payment.dialog.TorreRixPaymentLoadingDialog
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.data.BusinessAdData
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadTracker
import unnamed.AdManager
import unnamed.JsonCallback
import unnamed.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * groupType picks the activity in startPaymentPage and, when non-empty, is also sent in the
 * fetchPointInfo request.
 */
class TorreRixPaymentViewModel(val groupType: String?) : ViewModel() {

    /**
     * Running total, raised by fetchPointInfo and accumulatePoints, and sent as part of each fetch
     * request.
     */
    var points: Int = 0

    /**
     * Increment from the most recent fetch; it is 2 on the fallback path.
     */
    var addPoint: Int = 0

    /**
     * Divisor in formatPoints and step in accumulatePoints; it stays 1 until a fetch returns point
     * info.
     */
    private var exchangeRate: Int = 1

    private var loadingDialog: TorreRixPaymentLoadingDialog? = null

    /**
     * onAdReady runs before the payment page opens, so the caller's state is set before the
     * activity starts.
     */
    fun showRewardAd(
        activity: Activity,
        ad: BusinessAdData,
        interactionAd: String,
        onAdReady: () -> Unit
    ) {
        showLoadingDialog(activity)

        val adLoadCallback = object : AdLoadTracker() {

            override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                super.onAdShow(ecpm, sameResource, adType, adPlaform)
                // The dialog is closed before the interstitial is scheduled, so it does not cover
                // the ad.
                dismissLoadingDialog()
                // 开始播放插屏广告
                playInteractionAd(activity, interactionAd)
            }

            override fun onReady() {
                onAdReady()
                startPaymentPage(activity)
            }

            override fun onAdFailed() {
                super.onAdFailed()
                // On failure only the dialog is closed; no payment page opens and onAdReady is not
                // called.
                dismissLoadingDialog()
            }

        }

        BusinessAdLoader.loadAd(
            activity, ad, adLoadCallback
        )
    }

    private fun playInteractionAd(activity: Activity, interactionAd: String) {
        // Runs on the main dispatcher after a 3000 ms delay; the load callbacks ignore every
        // result.
        GlobalScope.launch(Dispatchers.Main) {
            delay(3000)
            BusinessAdLoader.loadAd(
                activity, BusinessAdData(TorreRixAdType.INTERACTION.type, interactionAd, 0), object : BusinessAdLoader.AdLoadCallback{
                    override fun onAdFailed() {}

                    override fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

                    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
                }
            )
        }
    }

    private fun showLoadingDialog(activity: Activity) {
        // A previous dialog is dismissed first, so only one dialog is ever referenced by the
        // field.
        if (loadingDialog != null) {
            dismissLoadingDialog()
        }
        
        loadingDialog = TorreRixPaymentLoadingDialog(activity)
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the field makes a second dismiss call a no-op.
        loadingDialog = null
    }

    /**
     * Unlike playInteractionAd, this shows the ad at once through AdManager, with no delay and no
     * dialog.
     */
    fun showInteractionAd(activity: Activity, interactionAd: String) {
        AdManager.showAd(interactionAd, activity)
    }

    fun formatPoints(point: Int): String {
        // Zero returns a fixed decoded string and skips the division.
        if (point == 0) {
            return StringDecoder
                .decode("")
        }
        val bigDecimalOfNow = BigDecimal(point)
        val bigDecimalOfRate = BigDecimal(exchangeRate)
        // Scale 4 with HALF_EVEN rounding; for example, 150 at rate 100 gives "1.5000", and 1 at
        // rate 3 gives "0.3333".
        val bigDecimalResult = bigDecimalOfNow.divide(
            bigDecimalOfRate, 4, RoundingMode.HALF_EVEN
        )
        val plainString = bigDecimalResult.toPlainString()
        val regEx = StringDecoder.decode("")
        val result = Regex(regEx).replace(plainString, "")
        // If the stripped text ends with the decoded suffix, every occurrence of that suffix is
        // removed, not only the trailing one.
        if (result.endsWith(StringDecoder
                .decode(""))) {
            return result.replace(StringDecoder
                .decode(""), "")
        }
        return result
    }

    fun startPaymentPage(activity: Activity) {
        // A null or empty groupType opens TorreRixPaymentActivity; a match with the decoded
        // constant opens TorreRixSpendActivity; any other value opens TorreRixWxPacketActivity.
        val cls = if (groupType.isNullOrEmpty()) {
            TorreRixPaymentActivity::class.java
        } else {
            if (groupType == StringDecoder
                    .decode("")) {
                TorreRixSpendActivity::class.java
            } else {
                TorreRixWxPacketActivity::class.java
            }
        }
        Intent(activity, cls).apply {
            putExtra(StringDecoder
                .decode(""), TorreRixPaymentDataManager.COUNT_DOWN_TIME)
            putExtra(StringDecoder
                .decode(""), TorreRixPaymentDataManager.FROM_TYPE)
            activity.startActivity(this)
        }
    }

    fun fetchPointInfo(onFinish: () -> Unit) {
        val requestBodyObj = JSONObject()
        val dataObj = JSONObject()

        // The group field is added only when groupType is non-empty; points are always sent.
        if (!groupType.isNullOrEmpty()) {
            dataObj.put(StringDecoder
                .decode(""), groupType)
        }
        dataObj.put(StringDecoder
            .decode(""), points)
        requestBodyObj.put(StringDecoder
            .decode(""), dataObj)
        requestBodyObj.put(StringDecoder
            .decode(""), StringDecoder
            .decode(""))

        RequestNetData.requestData(requestBodyObj, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringDecoder
                    .decode(""))
                val msg = jsonObject.optString(StringDecoder
                    .decode(""), "")
                // A code outside 200..299 or a blank message counts as failure. The first failure
                // sets points to 88, and each later one adds 2 (88, 90, 92...).
                val exception = code !in 200..299
                if (exception || msg.isBlank()) {
                    points = if (points == 0) {
                        88
                    } else {
                        points + 2
                    }
                    addPoint = 2
                    onFinish()
                    return
                }
                // msg is parsed with fastjson, and one field is read as a string, then decoded by
                // Gson into TorreRixPaymentPointInfo. If that field is empty, state stays
                // unchanged but onFinish still runs.
                val data = JSON.parseObject(msg)
                    ?.getString(StringDecoder
                        .decode(""))
                        .orEmpty()
                if (data.isNotEmpty()) {
                    val pointInfo = Gson().fromJson(data, TorreRixPaymentPointInfo::class.java)
                    if (pointInfo != null) {
                        // Adds rather than replaces; for example, 88 points plus addPoint 5 gives
                        // 93.
                        points += pointInfo.addPoint
                        addPoint = pointInfo.addPoint
                        exchangeRate = pointInfo.exchangeRate
                    }
                }
                onFinish()
            }
        })
    }

    /**
     * With exchangeRate 100, each call adds 100, which formatPoints shows as one more unit.
     */
    fun accumulatePoints() {
        points += exchangeRate
    }

    /**
     * Returns 100 minus money at scale 4 with HALF_UP rounding; "12.5" gives "87.5000" before
     * stripping. A non-numeric money string makes BigDecimal throw NumberFormatException.
     */
    fun calculateRefund(money: String): String {
        val bigDecimalMoney = BigDecimal(money)
        val result = BigDecimal(100).subtract(bigDecimalMoney)
        var resultPlainString = result.setScale(4, RoundingMode.HALF_UP)
            .toPlainString()
        val regEx = StringDecoder
            .decode("")
        resultPlainString = Regex(regEx).replace(resultPlainString, "")
        if (resultPlainString.endsWith(StringDecoder
                .decode(""))) {
            resultPlainString = resultPlainString.replace(StringDecoder
                .decode(""), "")
        }
        // A result that is zero or negative returns a fixed decoded string instead.
        return if (resultPlainString.toDouble() > 0) resultPlainString else StringDecoder
            .decode("")
    }

}
