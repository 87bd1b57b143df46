// Stand-in for the vendor's BusinessBidAdLoader (com.relax.game, not served): picks the ad of a list of
// configured ads that wins the bid. No ad network bids here, so the first configured ad is taken
// (an empty position id when the list is empty).
package com.relax.game.business.ad

import android.app.Activity
import com.relax.game.business.data.BusinessAdData

object BusinessBidAdLoader {

    @JvmStatic
    suspend fun loadBidAd(ads: List<BusinessAdData>, activity: Activity): BusinessAdData =
        ads.firstOrNull() ?: BusinessAdData(0, "", 0)

    @JvmStatic
    suspend fun loadBid(ads: List<BusinessAdData>, activity: Activity): BusinessAdData = loadBidAd(ads, activity)
}
