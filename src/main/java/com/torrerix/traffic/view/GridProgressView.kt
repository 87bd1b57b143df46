/*
 * Draws evenly spaced horizontal dashed lines across the view as a grid. Line count, dash color,
 * dash length and gap come from XML attributes read at construction, and setters change count,
 * color and stroke width later. onDraw rebuilds the dash effect from the current fields on each
 * draw.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.torrerix.traffic.R

import unnamed.StringCipher

class GridProgressView: View {

    constructor(context: Context):super(context)
    {
        readAttributes(context, null)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ):super(context, attributeSet)
    {
        readAttributes(context, attributeSet)
    }

    private var lineCount = 10
    private var strokeWidth = 2f
    private var dashSpace = 5f
    private var dashWidth = 10f
    private var dashColor = Color.parseColor(StringCipher.decrypt(""))
    /**
     * Paint caches color and stroke width, so setters that change those fields must update the
     * paint as well.
     */
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dashColor
        strokeWidth = this@GridProgressView.strokeWidth
        style = Paint.Style.STROKE
    }

    private fun drawGrid(canvas: Canvas)
    {
        paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashSpace), 0f)
        // Lines sit at height minus i times the spacing, e.g. height 100 and lineCount 10 give
        // lines at 100, 90 down to 10, none at the top edge; lineCount 0 draws nothing.
        val eachLength = height.toFloat()/lineCount
        for(i in 0 until lineCount)
        {
            canvas.drawLine(0f, height-i* eachLength,
                width*1f, height-i* eachLength, paint)
        }
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?)
    {
        val attributes = context.obtainStyledAttributes(attributeSet,
        R.styleable.GridProgressView)
        // Only attributes present in the XML are iterated, so absent ones keep the defaults above.
        for(i in 0 until attributes.indexCount)
        {
            val index = attributes.getIndex(i)
            when(index)
            {
                R.styleable.GridProgressView_line_count->{
                    lineCount = attributes.getInt(index, 10)
                }
                R.styleable.GridProgressView_dash_color->{
                    dashColor = attributes.getColor(index,
                    Color.parseColor(StringCipher.decrypt(""))
                    )
                }
                R.styleable.GridProgressView_dash_width->{
                    // getDimension returns the XML value converted to pixels.
                    dashWidth = attributes.getDimension(index, 10f)
                }
                R.styleable.GridProgressView_dash_space->{
                    dashSpace = attributes.getDimension(index, 5f)
                }
            }
        }
        // The TypedArray has to be recycled once reading is done.
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGrid(canvas)
    }

    fun setDashColor(color:Int)
    {
        dashColor = color
        paint.color = dashColor
        invalidate()
    }

    fun setDashCount(count:Int)
    {
        // No paint update is needed because drawGrid reads lineCount on every draw.
        lineCount = count
        invalidate()
    }

    fun setDashWidth(width:Float)
    {
        strokeWidth = width
        paint.strokeWidth = width
        invalidate()
    }
}
