/*
 * Reports an event and plays a full-screen video ad. Unlike the payment actions, it takes both ad
 * slots from the activity's spendAd instead of paymentAd. It hands SpendDiscountBannerAction to
 * run after the ad.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 折现弹窗的回调：上报后播放全屏视频广告
 */
internal class SpendDiscountAdAction(private val activity: TorreRixSpendActivity) : () -> Unit {

    override fun invoke() {
        StateReporter.reportAction(StringCipher.decrypt(""))
        activity.viewModel.showRewardAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.spendAd.videoAdOne, 0),
            activity.spendAd.interactionAdOne,
            SpendDiscountBannerAction(activity)
        )
    }

}
