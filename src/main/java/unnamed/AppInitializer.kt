package unnamed

import android.content.Context
import android.util.TypedValue

/** Holds the application context that the app's utilities work with, and converts dp and sp to pixels. */
object AppInitializer {
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /** [value] dp in whole pixels on this screen. */
    fun dp(value: Number): Int = toPixels(TypedValue.COMPLEX_UNIT_DIP, value)

    /** [value] sp in whole pixels on this screen at the user's font scale. */
    fun spToPx(value: Number): Int = toPixels(TypedValue.COMPLEX_UNIT_SP, value)

    private fun toPixels(unit: Int, value: Number): Int =
        Math.round(TypedValue.applyDimension(unit, value.toFloat(), appContext.resources.displayMetrics))
}
