/*
 * After the ad, refreshes point info through the view model, then continues with
 * AmountPayBannerAction.
 */
package com.ju.lang.page.payment

/**
 * 全屏视频广告的回调：请求广告后弹出横幅弹窗
 */
internal class AmountPayAdAction(private val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.fetchPointInfo(AmountPayBannerAction(activity))
    }
}
