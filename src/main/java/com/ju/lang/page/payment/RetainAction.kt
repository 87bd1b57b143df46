/*
 * Handles the Boolean answer from the retain dialog. True plays a full-screen video from the sixth
 * video slot and continues with RetainRewardAction, while false goes to the exit splash. Both
 * branches report an event first.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 挽留弹窗
 */
class RetainAction(internal val activity: TorreRixSpendActivity) : (Boolean) -> Unit {
    override fun invoke(isRetain: Boolean) {
        if (isRetain) {
            StateReporter.reportAction(StringCipher.decrypt(""))
            // The second interaction slot is shared with the get-money path.
            activity.viewModel.showRewardAd(
                activity,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdSix, 0),
                activity.paymentAd.interactionAdTwo,
                RetainRewardAction(this)
            )
        } else {
            // Declining leaves the ad chain through the exit splash.
            StateReporter.reportAction(StringCipher.decrypt(""))
            activity.showExitSplash()
        }

    }
}
