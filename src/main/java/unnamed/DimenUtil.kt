/*
 * Converts between dp, sp and pixels using the display metrics, and reads screen and view sizes.
 * Every converted result is truncated to an Int, not rounded.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/** Converts between dp, sp and pixels, and reads the screen's and a view's sizes. */
object DimenUtil {
    /**
     * Uses the system resources rather than a context, so it ignores any display configuration
     * that differs per context.
     */
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    fun spToPx(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()

    /**
     * Plain division truncates: 100 px at density 2.75 gives 36.36, so 36 dp.
     */
    fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density).toInt()

    fun pxToSp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.scaledDensity).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context): Int {
        // Looked up by name in the android package; the method returns 0 when the platform has no
        // such resource.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getViewHeight(view: View): Int {
        // Measuring overwrites the view's previous measured size until its next layout pass.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.measuredHeight
    }
}
