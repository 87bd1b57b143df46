package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

/**
 * Reward-video callback of AudioActivity: a rewarded ad counts as a success.
 */
interface AdRewardCallback : BusinessAdLoader.AdLoadCallback {

    fun onAdSuccess(appid: String, isReward: Boolean)

    override fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        onAdSuccess(adPlaform ?: "", true)
    }
}
