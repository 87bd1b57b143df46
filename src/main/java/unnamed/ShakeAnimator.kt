/*
 * Shakes a view by animating one float property linearly through 0, +10dp, 0, -10dp and 0 over
 * each 3-second cycle, repeating forever. Only one animator reference is kept, so stop ends only
 * the animation started most recently.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

object ShakeAnimator {
    private var animator: ObjectAnimator? = null
    fun start(view: View, context: Context): ObjectAnimator? {
        animator = ObjectAnimator.ofFloat(
            view,
            StringCipher.encrypt(""),
            0f,
            DimensionUtils.dpToPx(context, 10).toFloat(),
            0f,
            -DimensionUtils.dpToPx(context, 10).toFloat(),
            0f
        )
        animator?.interpolator = LinearInterpolator()
        animator?.duration = 3000
        animator?.repeatMode = ObjectAnimator.RESTART
        animator?.repeatCount = ObjectAnimator.INFINITE
        animator?.start()
        return animator
    }

    fun stop() {
        // Listeners are removed first so that end does not deliver their end callbacks.
        animator?.removeAllListeners()
        animator?.end()
    }
}
