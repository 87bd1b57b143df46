// Stand-in for the vendor's BusinessAdData (com.relax.game, not served): one ad request of the business
// SDK — its ad type, position id and priority.
package com.relax.game.business.data

data class BusinessAdData(val adType: Int, val positionId: String, val priority: Int)
