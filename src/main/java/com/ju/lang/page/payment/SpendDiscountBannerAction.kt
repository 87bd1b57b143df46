/*
 * Builds an HTML message, reports an event and shows a banner dialog. On dismissal, control goes
 * to SpendDiscountBannerDismissAction, which receives this action.
 */
package com.ju.lang.page.payment

import androidx.core.text.HtmlCompat
import unnamed.StateReporter
import unnamed.StringCipher

/**
 * 折现广告后的横幅弹窗
 */
class SpendDiscountBannerAction(internal val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        val message = HtmlCompat.fromHtml(StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        StateReporter.reportAction(StringCipher.decrypt(""))
        // The banner's title and message both come from StringCipher.
        activity.showBannerDialog(StringCipher.decrypt(""), message,
            dismissBlock = SpendDiscountBannerDismissAction(this)
        )
    }
}
