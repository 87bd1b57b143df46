/*
 * Opens the discount dialog as a fragment. It passes the view model's current points, formatted
 * for display, along with a SpendDiscountAdAction for the dialog to call back.
 */
package com.ju.lang.page.payment

import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountDialog

/**
 * 显示折现弹窗
 */
internal class SpendDiscountAction(private val activity: TorreRixSpendActivity) : () -> Unit {

    override fun invoke() {
        activity.showFragment(
            TorreRixSpendDiscountDialog(
                activity.viewModel.formatPoints(activity.viewModel.points),
                SpendDiscountAdAction(activity)
            )
        )
    }
}
