/*
 * Handles the Boolean answer from the get-money dialog by branching into an ad path or a retain
 * path. Each branch reports its own event first.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.relax.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 领钱弹窗的回调：确认时播放广告，否则弹出挽留弹窗
 */
internal class GetMoneyAction(private val activity: TorreRixSpendActivity) : (Boolean) -> Unit {

    /**
     * If true, plays a full-screen video from the fifth video slot with the second interaction
     * slot, then refreshes points and shows the get-money banner. If false, shows the retain
     * dialog.
     */
    override fun invoke(isGetMoney: Boolean) {
        // 弹提现
        if (isGetMoney) {
            StateReporter.reportAction(StringCipher.decrypt(""))
            activity.viewModel.showRewardAd(
                activity,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.paymentAd.videoAdFive, 0),
                activity.paymentAd.interactionAdTwo
            ) {
                // Points are fetched first, so the banner appears only inside the refresh
                // callback.
                activity.viewModel.fetchPointInfo {
                    activity.showGetMoneyBannerDialog()
                }
            }
        } else { // 挽留弹窗
            StateReporter.reportAction(StringCipher.decrypt(""))
            activity.showRetainDialog()
        }
    }
}
