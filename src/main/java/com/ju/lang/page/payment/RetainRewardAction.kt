/*
 * When invoked, it first reports a resume state through StateReporter and then opens the get-money
 * banner dialog on the action's activity.
 */
package com.ju.lang.page.payment

import unnamed.StateReporter
import unnamed.StringDecoder

/**
 * 挽留弹窗的广告播放后弹出领钱横幅弹窗
 */
internal class RetainRewardAction(private val action: RetainAction) : () -> Unit {
    override fun invoke() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        action.activity.showGetMoneyBannerDialog()
    }
}
