package com.torrerix.page_step.activity

import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding

class FlyViewAnimationCallback (val activity: PayoutsActivity,
                                private val targetX: Float,
                                private val targetY: Float) : () -> Unit {

    override fun invoke() {
        activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().flyView.setTargetPosition(targetX, targetY)
        activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().flyView.startFlyAnimation(FlyViewEndListener(this))
    }
}
