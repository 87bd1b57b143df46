/*
 * Styles the inherited text view once, as a centred white "+" with radius 100; setBgColor only
 * passes its colour on to setBackgroundColor.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity

/** A round "+" button whose fill is the widget's theme colour. */
class AddButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundTextView(context, attrs) {

    init {
        text = "+"
        gravity = Gravity.CENTER
        // A float text size is taken in sp, as TextView's setter reads it.
        textSize = 24f
        setTextColor(Color.WHITE)
        setRadius(100f)
    }

    fun setBgColor(color: Int) {
        setBackgroundColor(color)
    }
}
