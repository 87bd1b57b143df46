/*
 * A no-argument callback that opens the speed dialog on the action's activity.
 */
package com.ju.lang.page.payment

/**
 * 金额支付横幅弹窗关闭后弹出加速弹窗
 */
internal class AmountPayBannerDismissAction(private val action: AmountPayBannerAction) : () -> Unit {
    override fun invoke() {
        action.activity.showSpeedDialog()
    }
}
