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
    override fun onAdClosed() {
        onClose()
    }

    override fun onEcpm(ecpm: Int?) {

    }

    override fun onAdReward(
        ecpm: Int?,
        sameResource: Boolean?,
        adType: Int?,
        adPlatform: String?
    ) {
        onReward()
    }
}
