/*
 * Page config that StepHomeFragment parses from its arguments with Gson. isMan picks the middle
 * layout (1, 2 or 3), isNewUser equal to 1 enables the new-user reward checks, and absent URLs
 * stay null.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

data class StepViewData(
    val crashUrl: String? = null,
    val crashStartColor: String? = null,
    val crashEndColor: String? = null,
    val redPacketUrl: String? = null,
    val chargeUrl: String? = null,
    val unChargeUrl: String? = null,
    val middleManUrl: String? = null,
    val floatingGoldUrl: String? = null,
    val isMan: Int = 1,
    val isNewUser: Int = 0,
) : BaseJsonViewData()
