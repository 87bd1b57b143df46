/*
 * When invoked, it first reports a resume state through StateReporter and then opens the
 * amount-pay dialog on the callback's activity.
 */
package com.ju.lang.page.payment

import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 优惠成功弹窗的广告播放后弹出金额支付弹窗
 */
internal class SpendDiscountAdCallback(private val callback: SpendDiscountSuccessCallback) : () -> Unit {
    override fun invoke() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        callback.activity.showAmountPayDialog()
    }
}
