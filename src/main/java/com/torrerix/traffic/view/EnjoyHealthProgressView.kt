/*
 * Shows one nutrient's consumed amount against a maximum, as a text pair and a bar whose fraction
 * is consume / max clamped to 1. setMax and setConsume each store their value and recompute the
 * bar from both fields, so either call order ends in the same bar.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt

import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthProgressBinding

class EnjoyHealthProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): FrameLayout(context, attributeSet) {

    val binding = TrafficViewEnjoyHealthProgressBinding.inflate(LayoutInflater.from(context))
    private var max = 0
    private var consume = 0

    // Progress is capped at 1.
    fun setProgress(progress: Float) {
        binding.progress.progress = if (progress <= 1f) progress else 1f
    }

    fun setMax(max: Int) {
        this.max = max
        // For a max of 170 the label reads "/170".
        binding.consumeTotal.text = "/" + max + ""

        // There is no positive-max guard here: a max of 0 gives infinity or NaN, which fails <= 1f
        // and fills the bar.
        val progress = consume / this.max.toFloat()
        binding.progress.progress = if (progress <= 1f) progress else 1f
    }

    fun setConsume(consume: Int) {
        this.consume = consume
        binding.consumeTv.text = consume.toString()
        // The bar is left untouched until a positive max exists. Example: consume 35 with max 70
        // gives 0.5.
        if (max > 0) {
            val progress = consume / max.toFloat()
            binding.progress.progress = if (progress <= 1f) progress else 1f
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setProgressColor(@ColorInt progressColor: Int) {
        binding.progress.setFgColor(progressColor)
    }

    init {
        addView(binding.root)
    }
}
