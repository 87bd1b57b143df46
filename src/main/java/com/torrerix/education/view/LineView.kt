/*
 * Draws one straight anti-aliased line, 2dp wide, between two points given in this view's pixel
 * coordinates. setPoints and setColor change the state and call invalidate, so onDraw repaints
 * with the new values.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.DimensionUtils
import unnamed.StringCipher

class LineView : View {

    /**
     * Property initializers run before the constructor body, so this width is ready when paint is
     * built.
     */
    private val strokeWidth: Float = DimensionUtils.dpToPx(context,2).toFloat()
    /**
     * Both points start at the origin, so nothing visible is drawn until setPoints is called.
     */
    private var startPoint: Pair<Float, Float> = Pair(0f, 0f)
    private var endPoint: Pair<Float, Float> = Pair(0f, 0f)
    private val paint: Paint
    private var colorHex: String = StringCipher.encrypt("")

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            strokeWidth = this@LineView.strokeWidth
            color = Color.parseColor(colorHex)
        }
    }

    fun setPoints(start: Pair<Float, Float>, end: Pair<Float, Float>) {
        startPoint = start
        endPoint = end
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(startPoint.first, startPoint.second, endPoint.first, endPoint.second, paint)
    }

    /**
     * colorHex is updated before parsing, so a string parseColor rejects changes colorHex but
     * throws before paint's color changes.
     */
    fun setColor(newColor: String) {
        colorHex = newColor
        paint.color = Color.parseColor(newColor)
        invalidate()
    }
}
