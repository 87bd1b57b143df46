/*
 * Starts the fly animation by aiming flyView at the bottom centre of crashOutBg, showing it, and
 * exploding it from the root view's centre; offset and that origin go to
 * AudioActivityFlyDialogAction.
 */
package com.torrerix.page_step.activity

import android.util.Log
import android.view.View
import unnamed.StringCipher

class FlyDialogRunnable(
    val activity: AudioActivity,
    val offset: Float
) : Runnable {
    override fun run() {
        Log.d(activity.TAG, StringCipher.decrypt(""))
        // Horizontal centre and bottom edge of crashOutBg
        val originX = activity.binding.crashOutBg.x + activity.binding.crashOutBg.width / 2f
        val originY = activity.binding.crashOutBg.y + activity.binding.crashOutBg.height
        // The same origin is handed to the completion action below, so the target and the action
        // agree.
        activity.binding.flyView.setTarget(originX, originY)
        activity.binding.flyView.visibility = View.VISIBLE
        activity.binding.flyView.explode(
            activity.binding.root.width / 2f,
            activity.binding.root.height / 2f,
            100f,
            AudioActivityFlyDialogAction(activity, offset, originX, originY)
        )
    }

}
