/*
 * Draws the top half of a ring with one reused paint, the background arc first and the foreground
 * arc over it; each property setter redraws.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A half ring filled from the left by [progress] (0 to 1) in [fgColor] over [bgColor]. */
class Half2CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var bgColor: Int = Color.LTGRAY
        set(value) { field = value; invalidate() }
    var fgColor: Int = Color.BLUE
        set(value) { field = value; invalidate() }
    var progress: Float = 0f
        set(value) { field = value.coerceIn(0f, 1f); invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 12 * resources.displayMetrics.density
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        // The oval is a square taken from the width alone, so the arc ignores the height and
        // reaches down to half the width plus half the stroke.
        oval.set(inset, inset, width - inset, width - inset)
        paint.color = bgColor
        canvas.drawArc(oval, 180f, 180f, false, paint)
        paint.color = fgColor
        // Starts at 180 degrees (nine o'clock) and sweeps clockwise over the top; a progress of
        // 0.5 gives 90 degrees, ending at twelve.
        canvas.drawArc(oval, 180f, 180f * progress, false, paint)
    }
}
