/*
 * Maps each dot to a bar: x in minutes across a 1440-minute day, height as its value over the
 * largest value; setting the colour or the dots redraws.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The day's walks as bars over 24 hours: each [GraphDot] spans its start and end minute, as high as its
 * value is against the highest one.
 */
class GraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    data class GraphDot(val startX: Float, val endX: Float, val value: Float)

    data class FocusData(val startX: Float, val endX: Float, val value: Int)

    private var dots: List<GraphDot> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4CAF50") }

    fun setGraphColor(color: String) {
        if (color.isNotBlank()) paint.color = Color.parseColor(color)
        invalidate()
    }

    fun setGraphDotsList(list: ArrayList<GraphDot>) {
        // Copies the list, so later changes to the caller's list show only after another call.
        dots = list.toList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Draws nothing when there are no dots or when the largest value is not above zero.
        val max = dots.maxOfOrNull { it.value }?.takeIf { it > 0f } ?: return
        val perMinute = width / (24 * 60f)
        dots.forEach {
            val top = height - height * (it.value / max)
            // With a width of 720 a minute is 0.5 px, so a dot from 60 to 90 spans 30 to 45 px; an
            // end not past start + 1 still gets one minute.
            canvas.drawRect(it.startX * perMinute, top, maxOf(it.endX, it.startX + 1) * perMinute, height.toFloat(), paint)
        }
    }
}
