/*
 * StepHomeFragment shows the scroll-turn dialog when isDoubling is set, then opens payouts if
 * isShowPayoutsDialog is set.
 */
package com.torrerix.page_step.data

data class RewardData(
    val data: RewardInfo? = null,
    var isDoubling: Boolean = false,
    var showPayoutsDialog: Boolean = false,
    var actionTypeData: ActionTypeData = ActionTypeData.NULL,
) {
    val isShowPayoutsDialog: Boolean
        get() = showPayoutsDialog
}
