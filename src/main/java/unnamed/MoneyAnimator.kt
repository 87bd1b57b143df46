/*
 * Animates a money value from a start amount to double that amount over three seconds. Each
 * frame's value goes to the callback, and doubleEnd runs at the end.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator

object MoneyAnimator {
  private var animator: ValueAnimator? = null
  var target: Float = 0f

  fun startAnimation(
    startMoney: Float, callback: (current: Float) -> Unit, doubleEnd: () -> Unit
  ) {
    animator = ValueAnimator.ofFloat(0f, 1f)
    var current = 0f
    // target is public, so changing it while the animation runs shifts the values of later frames.
    target = startMoney * 2
    animator?.run {
      this.duration = 3000L
      this.addUpdateListener { animation: ValueAnimator ->
        current = startMoney + (target - startMoney) * animation.animatedValue as Float
        callback(current)
      }
      this.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
          // ValueAnimator also calls onAnimationEnd after a cancel, so doubleEnd runs then as
          // well.
          doubleEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
      })
      this.start()
    }
  }
}
