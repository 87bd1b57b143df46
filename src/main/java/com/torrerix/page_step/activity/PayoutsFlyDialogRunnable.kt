/*
 * Starts the coin burst on PayoutsActivity. The fly view aims at the bottom centre of the
 * total-money label, becomes visible, and explodes from the root's centre, handing that target
 * point on to FlyViewAnimationCallback.
 */
package com.torrerix.page_step.activity

import android.view.View

class PayoutsFlyDialogRunnable(private val activity: PayoutsActivity): Runnable {

    override fun run() {
        val centerX = activity.binding.totalMoney.x + activity.binding.totalMoney.width / 2.0f

        val bottomY = activity.binding.totalMoney.y + activity.binding.totalMoney.height

        activity.binding.flyView.setTarget(centerX, bottomY)

        activity.binding.flyView.visibility = View.VISIBLE

        activity.binding.flyView.explode(
            activity.binding.root.width / 2.0f,
            activity.binding.root.height / 2.0f,
            100f,
            FlyViewAnimationCallback(activity, centerX, bottomY)
        )

    }
}
