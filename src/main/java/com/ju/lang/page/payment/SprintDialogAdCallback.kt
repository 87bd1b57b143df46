/*
 * A no-argument callback that opens the get-money dialog on the callback's activity.
 */
package com.ju.lang.page.payment

/**
 * 冲刺弹窗的广告播放后弹出领钱弹窗
 */
internal class SprintDialogAdCallback(private val callback: SprintDialogCallback) : () -> Unit {
    override fun invoke() {
        callback.activity.showGetMoneyDialog()
    }
}
