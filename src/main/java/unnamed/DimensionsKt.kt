/*
 * Extension helpers that convert dp and sp values to whole pixels, delegating to AppInitializer
 * or, when given a Context, to DimensionUtils.
 */
package unnamed

import android.content.Context

fun Double.dp(): Int = AppInitializer.dp(toFloat())

fun Int.dp(): Int = AppInitializer.dp(this)

fun Float.dp(): Int = AppInitializer.dp(this)

fun Float.sp(): Int = AppInitializer.spToPx(this)

fun Int.sp(): Int = AppInitializer.spToPx(this)

val Int.dpToPx: Int get() = AppInitializer.dp(this)

fun Int.dpToPx(context: Context): Int = DimensionUtils.instance.dpToPx(context, this)
