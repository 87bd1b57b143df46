/*
 * Runs after the speed-up dialog. It reports an event and plays a full-screen video from the
 * second payment video slot. The ad callback then builds an HTML message, reports again and shows
 * a banner whose dismissal opens the amount-pay queue dialog.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 加速弹窗的回调：播放全屏视频广告后弹出横幅弹窗
 */
internal class SpeedAction(private val activity: TorreRixSpendActivity) : () -> Unit {

    override fun invoke() {
        StateReporter.reportAction(StringCipher.decrypt(""))
        activity.viewModel.showRewardAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdTwo, 0),
            activity.paymentAd.interactionAdOne
        ) {
            // Here the message is parsed before the report, the reverse of the other banner
            // actions. Neither step uses the other's result.
            val sp = HtmlCompat.fromHtml(StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            StateReporter.reportAction(StringCipher.decrypt(""))
            activity.showBannerDialog(
                StringCipher.decrypt(""), sp,
                dismissBlock = {
                    activity.showAmountPayQueueDialog()
                }
            )
        }
    }
}
