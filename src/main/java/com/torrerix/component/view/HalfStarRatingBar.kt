package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** Five stars rated in half steps. */
class HalfStarRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {
    init {
        numStars = 5
        stepSize = 0.5f
    }

    /** Draws the empty part of the stars with [resId]. */
    fun setGrayStarImg(resId: Int) {
        progressBackgroundTintList = null
        (progressDrawable as? android.graphics.drawable.LayerDrawable)
            ?.setDrawableByLayerId(android.R.id.background, context.getDrawable(resId))
    }
}
