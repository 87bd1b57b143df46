/*
 * Converts between pixels and dp or sp, and reads dimension resources, using a Context's display
 * metrics. The View and Fragment versions forward to the Context versions. The Fragment versions
 * use context!!, so they throw NullPointerException when the fragment is not attached.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

fun Context.contextDimenPixelSize(@DimenRes resource: Int): Int {
    return resources.getDimensionPixelSize(resource)
}

fun View.viewPxToDp(px: Int): Float {
    return context.contextPxToDp(px)
}

fun View.viewDpToPx(value: Float): Int {
    return context.contextDpToPx(value)
}

fun View.viewPxToSp(px: Int): Float {
    return context.contextPxToSp(px)
}

fun Context.contextPxToSp(px: Int): Float {
    // scaledDensity includes the user's font scale. For example, 30 px at a scaledDensity of 1.5
    // gives 20f.
    return px / resources.displayMetrics.scaledDensity
}

fun Context.contextSpToPx(value: Float): Int {
    // toInt() truncates toward zero. For example, 10.5f sp at 1.5 gives 15.75, which is returned
    // as 15.
    return (value * resources.displayMetrics.scaledDensity).toInt()
}

fun Context.contextSpToPxInt(value: Int): Int {
    return (value * resources.displayMetrics.scaledDensity).toInt()
}

fun Fragment.fragmentPxToSp(px: Int): Float {
    return context!!.contextPxToSp(px)
}

fun Fragment.fragmentSpToPxInt(value: Int): Int {
    return context!!.contextSpToPxInt(value)
}

fun Fragment.fragmentPxToDp(px: Int): Float {
    return context!!.contextPxToDp(px)
}

fun Context.contextPxToDp(px: Int): Float {
    // Uses density rather than scaledDensity, so font scale has no effect. For example, 3 px at
    // density 2 gives 1.5f.
    return px / resources.displayMetrics.density
}

fun View.viewSpToPx(value: Float): Int {
    return context.contextSpToPx(value)
}

fun View.viewSpToPxInt(value: Int): Int {
    return context.contextSpToPxInt(value)
}

fun Fragment.fragmentDimenPixelSize(@DimenRes resource: Int): Int {
    return context!!.contextDimenPixelSize(resource)
}

fun View.viewDpToPxInt(value: Int): Int {
    return context.contextDpToPxInt(value)
}

fun View.viewDimenPixelSize(@DimenRes resource: Int): Int {
    return context.contextDimenPixelSize(resource)
}

fun Context.contextDpToPx(value: Float): Int {
    return (value * resources.displayMetrics.density).toInt()
}

fun Fragment.fragmentSpToPx(value: Float): Int {
    return context!!.contextSpToPx(value)
}

fun Context.contextDpToPxInt(value: Int): Int {
    // The Int is multiplied as a Float before truncation. For example, 3 dp at density 1.5 gives
    // 4.5, which is returned as 4.
    return (value * resources.displayMetrics.density).toInt()
}

fun Fragment.fragmentDpToPx(value: Float): Int {
    return context!!.contextDpToPx(value)
}

fun Fragment.fragmentDpToPxInt(value: Int): Int {
    return context!!.contextDpToPxInt(value)
}
