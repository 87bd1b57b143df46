/*
 * Shows one step-count row with an icon, a text label, a number and a progress bar, set up through
 * chained with-methods that each return the view. The set-prefixed methods forward to those same
 * builders. withProgress reads the current color when it runs, so withColor must come before it
 * for a custom color to reach the bar.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.traffic.databinding.TrafficViewStepCountProgressBinding
import unnamed.ColorUtils2
import unnamed.ImageLoader2
import unnamed.StringCipher

class StepCountItemProgressView: FrameLayout {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        addView(binding.root)
    }

    val binding = TrafficViewStepCountProgressBinding.inflate(LayoutInflater.from(context))
    /**
     * Parsed only inside withProgress, so it must be a string that Color.parseColor accepts, or
     * that call throws IllegalArgumentException.
     */
    var color: String = StringCipher.encrypt("")

    fun withIcon(icon: String): StepCountItemProgressView {
        ImageLoader2.with(context.applicationContext).load(icon).into(binding.icon)
        return this
    }

    fun withTitle(title: String): StepCountItemProgressView {
        // The title text goes into the view named unit.
        binding.unit.setText(title)
        return this
    }

    fun withNumber(number: Int): StepCountItemProgressView {
        binding.number.setText(number.toString())
        return this
    }

    fun withColor(color: String): StepCountItemProgressView {
        this.color = color
        return this
    }

    fun withProgress(progress: Float): StepCountItemProgressView {

        // A full bar gets the parsed color unchanged; any lower value, such as 0.6, gets the same
        // color passed through ColorUtils2.parseColorWithAlpha with 0.3F.
        if (progress >= 1F) {
            binding.progress.setFgColor(Color.parseColor(this.color))
        } else {
            val color = ColorUtils2.parseColorWithAlpha(this.color, 0.3F)
            binding.progress.setFgColor(color)
        }

        binding.progress.setProgress(progress)
        return this
    }

    fun setTitle(title: String) = withTitle(title)

    /**
     * The argument is an image source, handed on to withIcon.
     */
    fun setUnit(icon: String) = withIcon(icon)

    fun setPercent(progress: Float) = withProgress(progress)

    fun setValue(number: Int) = withNumber(number)
}
