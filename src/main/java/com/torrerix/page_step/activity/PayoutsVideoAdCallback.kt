/*
 * Finishes the first-claim video started from the submit button. Whether the ad fails or is
 * closed, this reloads the action reward, sets the unlock label, saves the claim date, fires the
 * random-money view's click handler and updates progress.
 */
package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader
import unnamed.StringCipher

class PayoutsVideoAdCallback (private val listener: PayoutsSubmitClickListener) : BusinessAdLoader.AdLoadCallback {

    override fun onAdFailed() {
        listener.activity.stepRepository.loadActionReward(false, false)
        listener.activity.binding.unLock.text = StringCipher.decrypt("")
        // Once the saved date is non-zero, the next submit tap goes to the Alipay check or the
        // same-day toast instead of playing another video.
        listener.activity.saveClaimDate()
        listener.activity.binding.randomMoney.root.performClick()
        listener.activity.updateProgress()
    }

    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        listener.activity.stepRepository.loadActionReward(false, false)
        listener.activity.binding.unLock.text = StringCipher.decrypt("")
        listener.activity.saveClaimDate()
        listener.activity.binding.randomMoney.root.performClick()
        listener.activity.updateProgress()
    }

    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
    }
}
