/*
 * Reports an event, then shows a banner dialog whose message is parsed from HTML. Dismissing it
 * passes control to AmountPayBannerDismissAction, which is built from this action.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 上报后弹出带 HTML 文案的横幅弹窗
 */
internal class AmountPayBannerAction(internal val activity: TorreRixSpendActivity) : () -> Unit {

    override fun invoke() {
        StateReporter.reportAction(StringCipher.decrypt(""))
        val message = HtmlCompat.fromHtml(StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The report runs before the dialog is built.
        activity.showBannerDialog(StringCipher.decrypt(""), message, dismissBlock = AmountPayBannerDismissAction(this))
    }
}
