/*
 * Reports a state event, then asks the activity's view model to show a full-screen video ad built
 * from its spend-ad configuration, along with an interaction ad and a follow-up callback.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 优惠成功弹窗回调，上报后加载全屏视频广告
 */
class SpendDiscountSuccessCallback(
    internal val activity: TorreRixSpendActivity
) : Function0<Unit> {

    override fun invoke() {
        StateReporter.reportStateResume(StringCipher.decode(""))
        activity.viewModel.showRewardAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.spendAd.videoAdTwo, 0),
            activity.spendAd.interactionAdOne,
            SpendDiscountAdCallback(this)
        )
    }
}
