/*
 * A no-argument callback that opens the spend-discount success dialog on the action's activity.
 */
package com.ju.lang.page.payment

/**
 * 折现横幅弹窗关闭后弹出优惠成功弹窗
 */
internal class SpendDiscountBannerDismissAction(private val action: SpendDiscountBannerAction) : () -> Unit {
    override fun invoke() {
        action.activity.showSpendDiscountSuccessDialog()
    }
}
