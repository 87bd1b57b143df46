/*
 * Turns a view into the animators that together animate it.
 */
package unnamed

import android.animation.Animator
import android.view.View

interface BaseAnimation {
    fun createAnimators(view: View): Array<Animator>
}
