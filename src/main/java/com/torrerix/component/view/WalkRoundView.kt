/*
 * Draws a progress ring: a background arc of sweepAngle degrees from startAngle, then a foreground
 * arc over it covering the progress share of that sweep. Every setter stores its value and
 * invalidates, and onDraw reads the current values on each pass, so the setters can be called in
 * any order.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring of [sweepAngle] degrees from [startAngle], filled by the progress (0 to 1). */
class WalkRoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var bgColor = Color.LTGRAY
    private var fgColor = Color.GREEN
    /**
     * Angles follow Canvas.drawArc, in degrees clockwise from 3 o'clock, so a start of 135 with a
     * sweep of 270 leaves a 90 degree gap at the bottom.
     */
    private var startAngle = 135f
    private var sweepAngle = 270f
    var progress = 0f
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 12 * resources.displayMetrics.density
    }
    private val oval = RectF()

    /** A blank colour keeps the one shown. */
    fun setBgColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on text it cannot read.
        if (color.isNotBlank()) bgColor = Color.parseColor(color)
        invalidate()
    }

    /** A blank colour keeps the one shown. */
    fun setFgColor(color: String) {
        if (color.isNotBlank()) fgColor = Color.parseColor(color)
        invalidate()
    }

    fun setStartAngle(angle: Float) {
        startAngle = angle
        invalidate()
    }

    fun setSweepAngle(angle: Float) {
        sweepAngle = angle
        invalidate()
    }

    fun setmStrokeWidth(width: Int) {
        paint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setProgress(value: Float) {
        // Out-of-range values are clamped: 1.4 draws the full sweep and -0.2 draws none.
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke keeps the centred stroke inside the view; a 12 px stroke
        // leaves 6 px on each side.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = bgColor
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint)
        paint.color = fgColor
        // With progress 0.5 and a sweep of 270, the foreground covers 135 degrees from the same
        // start.
        canvas.drawArc(oval, startAngle, sweepAngle * progress, false, paint)
    }
}
