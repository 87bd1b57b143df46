package com.torrerix.page_step.activity

import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.StringCipher

class PayoutsVideoAdCallback (private val listener: PayoutsSubmitClickListener) : BusinessAdLoader.AdLoadCallback {

    override fun onAdFailed() {
        PayoutsActivity.getStepRepository(listener.activity).refreshData(showLoading = false)
        listener.activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().unLock.text = StringCipher.decrypt("")
        PayoutsActivity.triggerSaveClaimDate(listener.activity)
        listener.activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().randomMoney.root.performClick()
        PayoutsActivity.refreshProgress(listener.activity)
    }

    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        PayoutsActivity.getStepRepository(listener.activity).refreshData(showLoading = false)
        listener.activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().unLock.text = StringCipher.decrypt("")
        PayoutsActivity.triggerSaveClaimDate(listener.activity)
        listener.activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().randomMoney.root.performClick()
        PayoutsActivity.refreshProgress(listener.activity)
    }

    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
    }
}
