/*
 * Callable action that aims the fly view at the given point and runs its fly-away animation. When
 * the animation finishes, it shows the amount as a "+" tip.
 */
package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.StringCipher

/**
 * AudioActivity中的自定义类
 *
 */
class AudioActivityFlyDialogAction(
    private val activity: AudioActivity,
    private val amount: Float,
    private val targetX: Float,
    private val targetY: Float
) : () -> Unit {
    override fun invoke() {
        activity.binding.flyView.setTarget(targetX, targetY)
        activity.binding.flyView.startFlyAway {
            activity.binding.addTips.text =
                "+" + String.format(StringCipher.encrypt(""), amount)
            activity.binding.addTips.visibility = View.VISIBLE
            // Posted to the main looper so that the tip and the fly view are both hidden 1000 ms
            // after the animation ends. Each invocation posts its own hide.
            Handler(Looper.getMainLooper()).postDelayed({
                activity.binding.addTips.visibility = View.GONE
                activity.binding.flyView.visibility = View.GONE
            }, 1000)
        }

    }


}
