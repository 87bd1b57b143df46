/*
 * Sets a view's background from view data: an image URL loaded through Glide first, otherwise a
 * vertical two-color gradient.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

object ViewBackgroundBinder {

    fun applyBackground(data: BaseJsonViewData, view: View) {
        when {
            data.bgImgUrl.isNotBlank() -> {
                GlideUtils.loadBackground(data.bgImgUrl, view)
            }
            // Needs both colors; Color.parseColor throws IllegalArgumentException on malformed
            // values. With no URL and a missing color, the background is left as is.
            data.bgColorStart.isNotBlank() && data.bgColorEnd.isNotBlank() -> {
                view.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(data.bgColorStart),
                        Color.parseColor(data.bgColorEnd)
                    )
                )
            }
        }
    }
}
