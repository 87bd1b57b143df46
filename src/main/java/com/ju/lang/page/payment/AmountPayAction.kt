/*
 * Reports an event, then asks the activity's view model to show a full-screen video ad and hands
 * it an AmountPayAdAction to continue the chain.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 金额支付弹窗的回调：上报后播放全屏视频广告
 */
internal class AmountPayAction(private val activity: TorreRixSpendActivity) : () -> Unit {

    override fun invoke() {
        StateReporter.reportAction(StringCipher.decrypt(""))
        // Uses the first payment video slot with the first interaction slot.
        activity.viewModel.showRewardAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdOne, 0),
            activity.paymentAd.interactionAdOne,
            AmountPayAdAction(activity)
        )
    }
}
