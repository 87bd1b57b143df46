/*
 * Finishes a rewarded video started from the payout button. Whether the ad fails or is closed,
 * this advances the activity's progress and reloads the action reward.
 */
package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

class PayoutsRewardAdCallback (private val listener: PayoutsClickListener) : BusinessAdLoader.AdLoadCallback {

    /**
     * A failed ad takes the same path as a closed one, so progress still moves when no ad plays.
     */
    override fun onAdFailed() {
        listener.activity.updateProgress()
        listener.activity.stepRepository.loadActionReward(false, false)
    }

    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        listener.activity.updateProgress()
        listener.activity.stepRepository.loadActionReward(false, false)
    }

    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
    }
}
