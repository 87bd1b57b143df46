package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

class PayoutsRewardAdCallback (private val listener: PayoutsClickListener) : BusinessAdLoader.AdLoadCallback {

    override fun onAdFailed() {
        PayoutsActivity.refreshProgress(listener.activity)
        PayoutsActivity.getStepRepository(listener.activity).refreshData(showLoading = false)
    }

    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        PayoutsActivity.refreshProgress(listener.activity)
        PayoutsActivity.getStepRepository(listener.activity).refreshData(showLoading = false)
    }

    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
    }
}
