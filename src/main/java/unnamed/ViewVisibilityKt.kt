package unnamed

import android.view.View

/**
 *
 * Controls the visibility of the current View.
 *
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
