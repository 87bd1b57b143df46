/*
 * Adapts the ad loader callback to two lambdas: onClose runs when the ad closes and onReward runs
 * when it is rewarded. The ecpm, type and platform arguments are ignored.
 */
package com.torrerix.page_step.activity

import com.relax.game.business.ad.BusinessAdLoader

/**
 * AudioActivity中的自定义类
 *
 */
class AudioActivityPlayAdCallback(
    private val onClose: () -> Unit,
    private val onReward: () -> Unit,
) : BusinessAdLoader.AdLoadCallback {
    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
        onClose()
    }

    /**
     * ecpm reports are left unhandled.
     */
    override fun onAdEcpm(ecpm: Int?) {

    }

    override fun onAdRewarded(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlatform: String?
    ) {
        onReward()
    }
}
