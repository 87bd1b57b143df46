/*
 * Aims the activity's fly view at a fixed target point and starts its fly-away animation, passing
 * this callback to a FlyViewEndListener.
 */
package com.torrerix.page_step.activity


class FlyViewAnimationCallback (val activity: PayoutsActivity,
                                private val targetX: Float,
                                private val targetY: Float) : () -> Unit {

    override fun invoke() {
        activity.binding.flyView.setTarget(targetX, targetY)
        activity.binding.flyView.startFlyAway(FlyViewEndListener(this))
    }
}
