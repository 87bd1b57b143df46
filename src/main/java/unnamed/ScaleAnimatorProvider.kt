/*
 * Supplies a pair of ObjectAnimators that scale a view from fromScale to full size on both axes.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放动画提供者
 * 负责提供实际的Animator实现
 */
class ScaleAnimatorProvider @JvmOverloads constructor(
    private val fromScale: Float = DEFAULT_FROM
) : BaseAnimation {

    /**
     * Both animators share the 300 ms duration and deceleration, so X and Y stay in step when the
     * caller plays them together.
     */
    override fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", fromScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", fromScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        private const val DEFAULT_FROM = 0.5f
    }
}
