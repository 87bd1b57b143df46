/*
 * Makes one animator that slides a view in from the right: translationX runs from the root view's
 * width to 0 over 400 ms.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimatorFactory : AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        val slideIn = ObjectAnimator.ofFloat(
            view, "translationX",
            view.rootView.width.toFloat(), 0f
        ).apply {
            duration = 400
            // A factor above 1 makes the ease-out sharper than the default deceleration.
            interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(slideIn)
    }
}
