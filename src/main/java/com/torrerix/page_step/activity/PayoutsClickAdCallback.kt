package com.torrerix.page_step.activity

import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding
import com.relax.game.business.ad.BusinessAdLoader

class PayoutsClickAdCallback (private val listener: PayoutsClickListener) : BusinessAdLoader.AdLoadCallback {

    override fun onAdFailed() {
        PayoutsActivity.triggerSaveClaimDate(listener.activity)
        PayoutsActivity.getStepRepository(listener.activity).refreshData(showLoading = false)
        listener.activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().randomMoney.root.performClick()
    }

    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        PayoutsActivity.triggerSaveClaimDate(listener.activity)
        PayoutsActivity.getStepRepository(listener.activity).refreshData(showLoading = false)
        listener.activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().randomMoney.root.performClick()
    }

    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
    }
}
