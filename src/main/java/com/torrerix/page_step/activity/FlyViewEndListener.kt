package com.torrerix.page_step.activity

/**
 * End of the coins' flight on PayoutsActivity: the fly view is hidden a second later.
 */
class FlyViewEndListener(private val callback: FlyViewAnimationCallback) : () -> Unit {

    override fun invoke() {
        callback.activity.binding.root.postDelayed(FlyViewHideRunnable(callback.activity), 1000)
    }
}
