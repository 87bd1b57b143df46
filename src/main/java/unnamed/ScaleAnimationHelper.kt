/*
 * Runs two infinite animators per view, one on scaleX and one on scaleY, each cycling from 0.8 to
 * 1 to 0.8 over 1000 ms. All of them are kept in one shared list, which stopAll cancels and
 * empties.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View

/** Endless pulse (scale 0.8 to 1 and back) on the views that call for attention, stopped together. */
object ScaleAnimationHelper {
    val instance: ScaleAnimationHelper get() = this

    private val animators = mutableListOf<ObjectAnimator>()

    fun start(view: View) = startPulse(view)

    fun startPulse(view: View) {
        listOf("scaleX", "scaleY").forEach { property ->
            ObjectAnimator.ofFloat(view, property, 0.8f, 1.0f, 0.8f).apply {
                duration = 1000
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                animators.add(this)
                start()
            }
        }
    }

    fun stopAll() {
        animators.forEach { it.cancel() }
        animators.clear()
    }
}
