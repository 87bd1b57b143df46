/*
 * Handles the end of a video ad started from the payout button. Whether the ad fails or is closed,
 * this records the claim date, reloads the action reward and fires the random-money view's click
 * handler.
 */
package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

class PayoutsClickAdCallback (private val listener: PayoutsClickListener) : BusinessAdLoader.AdLoadCallback {

    override fun onAdFailed() {
        listener.activity.saveClaimDate()
        listener.activity.stepRepository.loadActionReward(false, false)
        listener.activity.binding.randomMoney.root.performClick()
    }

    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        listener.activity.saveClaimDate()
        listener.activity.stepRepository.loadActionReward(false, false)
        listener.activity.binding.randomMoney.root.performClick()
    }

    /**
     * Nothing happens when the ad is shown. The reward steps run only once the ad ends, so a
     * failed ad still grants them.
     */
    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
    }
}
