/*
 * Shared singleton state for a view shake animation and two independent click debouncers. shake
 * builds two endlessly repeating ObjectAnimators on the same view and starts both. Each debouncer
 * keeps its own last-accepted timestamp, so calls to one never affect the other.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

object ShakeHelper {
    val instance: ShakeHelper get() = this
    private var shakeAnimator: ObjectAnimator = ObjectAnimator()
    private var secondShakeAnimator: ObjectAnimator = ObjectAnimator()
    private const val DEBOUNCE_INTERVAL_MS = 500L
    private var lastClickTime: Long = 0
    private var lastClickTimeAlt: Long = 0
    /**
     * Both animators run for 1100 ms per cycle and restart forever; one peaks at 10dp and the
     * other at 20dp, each returning to 0. Their property names come from StringCipher.encrypt.
     */
    fun shake(view: View, context: Context) {
        val propertyName = StringCipher.encrypt("")
        shakeAnimator =
            ObjectAnimator.ofFloat(view, propertyName, 0f, DimensionUtils.dpToPx(context, 10).toFloat(), 0f)
        secondShakeAnimator =
            ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), 0f, DimensionUtils.dpToPx(context, 20).toFloat(), 0f)
        shakeAnimator.apply {
            duration = 1100
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
        secondShakeAnimator.apply {
            duration = 1100
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
        shakeAnimator.start()
        secondShakeAnimator.start()
    }
    /**
     * The timestamp only moves when a click is accepted. For example, after an accepted click at
     * 1000 ms, a click at 1300 returns true. A click at 1600 then gives 600 ≥ 500, returns false
     * and stores 1600.
     */
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime < DEBOUNCE_INTERVAL_MS) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }
    fun isFastClickAlt(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTimeAlt < DEBOUNCE_INTERVAL_MS) {
            true
        } else {
            lastClickTimeAlt = currentTime
            false
        }
    }
}
