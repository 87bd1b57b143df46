/*
 * Draws its image clipped to a bottom band whose height follows a progress fraction, so the
 * picture appears to fill upward as progress rises.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ChargeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var progress: Float = 0f
    private val paint = Paint()


    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        // With height 200 and progress 0.25, the clip starts at 150, so only the bottom 50 pixels
        // are drawn.
        canvas.clipRect(0f, height * (1 - progress), width.toFloat(), height.toFloat())
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    fun setProgress(p: Float) {
        // Clamped so that values out of range draw either nothing or the whole image instead of an
        // inverted clip.
        progress = p.coerceIn(0f, 1f)
        invalidate()
    }

}
