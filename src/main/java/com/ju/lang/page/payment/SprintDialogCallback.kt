/*
 * Handles the sprint dialog's result code: 0 reports a state event and shows a full-screen video
 * ad from the payment-ad configuration, 1 reports a state event and opens the retain dialog, and 2
 * opens the fail dialog.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 冲刺弹窗回调
 */
class SprintDialogCallback(
    internal val activity: TorreRixSpendActivity
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        // Any code other than 0, 1 or 2 matches no branch and does nothing.
        when (p1) {
            0 -> {
                StateReporter.reportStateResume(StringCipher.decode(""))
                activity.viewModel.showRewardAd(
                    activity,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdFour, 0),
                    activity.paymentAd.interactionAdTwo,
                    SprintDialogAdCallback(this)
                )
            }

            1 -> {
                StateReporter.reportStateResume(StringCipher.decode(""))
                activity.showRetainDialog()
            }

            // This branch makes no state report before its dialog, unlike the other two.
            2 -> {
                activity.showFailDialog()
            }
        }
    }
}
