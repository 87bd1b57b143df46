/*
 * Runs block on view only while view is attached to a window.
 */
package unnamed

import android.view.View

class ViewBlockRunnable(
    val view: View,
    var block: (View) -> Unit
) : Runnable {
    override fun run() {
        if (view.isAttachedToWindow) {
            block(view)
        }
    }

}
