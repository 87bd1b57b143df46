/*
 * Runs after the queue dialog. It reports an event and plays a full-screen video from the third
 * payment video slot. The ad's completion lambda then reports a second event and shows an HTML
 * banner, and dismissing that banner opens the user list dialog.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 排队弹窗的回调：播放全屏视频广告后弹出横幅弹窗
 */
class AmountPayQueueAction(private val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        StateReporter.reportAction(StringCipher.decrypt(""))
        activity.viewModel.showRewardAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdThree, 0),
            activity.paymentAd.interactionAdOne
        ) {

            // This runs only when showRewardAd invokes the lambda, so the second report and the
            // banner always follow the ad.
            StateReporter.reportAction(StringCipher.decrypt(""))
            val sp = HtmlCompat.fromHtml(StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Dismissing this banner ends the chain at the user list dialog.
            activity.showBannerDialog(
                StringCipher.decrypt(""), sp,
                dismissBlock = {
                    /**
                     * 关闭后弹出用户列表弹窗
                     */
                    activity.showUserListDialog()
                }
            )
        }
    }
}
