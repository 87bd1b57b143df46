/*
 * Builds a single animator that slides a view upward into its resting position.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimatorProvider : BaseAnimation {
    public override fun createAnimators(view: View): Array<Animator> {
        // The view starts one measured height below rest, so an unmeasured view (height 0) does
        // not move; a 200 px view rises to 0 over 400 ms, decelerating.
        val translationY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.getMeasuredHeight().toFloat(), 0f)
        translationY.setDuration(400)
        translationY.setInterpolator(DecelerateInterpolator(1.3f))
        return arrayOf<Animator>(translationY)
    }
}
