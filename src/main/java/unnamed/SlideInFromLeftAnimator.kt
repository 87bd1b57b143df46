/*
 * Slides a view in from past the left edge of its root view.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromLeftAnimator: BaseAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        // Starts one full root width to the left: a 1080 px root gives -1080 to 0.
        val animator = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        animator.duration = 400
        // A factor of 1.8 slows down more sharply than the default of 1.0.
        animator.interpolator = DecelerateInterpolator(1.8f)
        return Array(1) { animator }
    }

}
