/*
 * Holds a list of BusinessAdData entries that may be null or empty.
 */
package com.ju.lang.web.page.data

import com.relax.game.business.data.BusinessAdData

data class TorreRixUninstallCompAdList(
    val commonUninstallCompAdConfigList: List<BusinessAdData>?,
)
