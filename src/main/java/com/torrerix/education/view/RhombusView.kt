/*
 * Draws three outlined diamonds stacked vertically and linked by vertical lines, sized from the
 * view's width with rounded corners. initAttributes reads the line colour, width and corner radius
 * from XML and sets up the stroke paint. onDraw then traces each diamond and link as a path, and
 * setPaintColor changes the colour later and redraws.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.R
import unnamed.DimensionUtils
import unnamed.StringCipher

/**
 * 边长自适应的菱形边框
 *
 */
class RhombusView : View {

    private val paint: Paint
    /**
     * These initializers run before either constructor body, and initAttributes then overwrites
     * them with attribute values or the same defaults.
     */
    private var paintColor = Color.parseColor(StringCipher.decrypt(""))
    private var lineWidth: Float = DimensionUtils.dpToPx(context, 1).toFloat()
    private var lineCorner: Float = DimensionUtils.dpToPx(context, 10).toFloat()

    constructor(context: Context) : super(context, null) {
        // The paint must exist before initAttributes runs, because that method sets its colour and
        // style.
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        initAttributes(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        initAttributes(context, attrs)
    }

    private fun drawRhombus(canvas: Canvas) {

        val path = Path()
        paint.strokeWidth = lineWidth
        // Rounds each path corner with radius lineCorner, so the diamond tips come out curved, not
        // sharp.
        paint.pathEffect = CornerPathEffect(lineCorner)

        // Each diamond is a square turned on its point, as wide and as tall as the view.
        val sideLength = width.toFloat()
        // The height left over after three diamonds is split into two equal links. For example,
        // width 100 and height 400 give yStep 50, so the diamonds span y 0–100, 150–250 and
        // 300–400.
        val yStep = (height - width * 3) / 2.0f
        val xStep = sideLength / 2

        //1
        path.moveTo(xStep, 0f)
        path.lineTo(0f, xStep)
        path.lineTo(xStep, sideLength)
        path.lineTo(sideLength, xStep)
        path.close()

        canvas.drawPath(path, paint)

        //2
        path.rewind()
        path.moveTo(xStep, sideLength)
        // This link joins the bottom tip of the first diamond to the top tip of the second.
        path.lineTo(xStep, sideLength + yStep)
        canvas.drawPath(path, paint)

        //3
        path.rewind()
        path.moveTo(xStep, sideLength + yStep)
        path.lineTo(0f, sideLength + xStep + yStep)
        path.lineTo(xStep, 2 * sideLength + yStep)
        path.lineTo(sideLength, sideLength + xStep + yStep)
        path.close()

        canvas.drawPath(path, paint)

        //4
        path.rewind()
        path.moveTo(xStep, 2 * sideLength + yStep)
        path.lineTo(xStep, 2 * sideLength + yStep * 2)
        canvas.drawPath(path, paint)

        //5
        path.rewind()
        path.moveTo(xStep, 2 * sideLength + 2 * yStep)
        path.lineTo(0f, 2 * sideLength + xStep + 2 * yStep)
        path.lineTo(xStep, 3 * sideLength + 2 * yStep)
        path.lineTo(sideLength, 2 * sideLength + xStep + 2 * yStep)
        path.close()
        canvas.drawPath(path, paint)
    }

    /**
     * 处理自定义属性
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Calling this with null attrs still works and falls back to every default given below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RhombusView)
        paintColor = typedArray.getColor(
                R.styleable.RhombusView_line_color,
                Color.parseColor(StringCipher.decrypt(""))
        )
        lineWidth = typedArray.getDimension(
                R.styleable.RhombusView_line_width,
                DimensionUtils.dpToPx(context, 1).toFloat()
        )
        lineCorner = typedArray.getDimension(
                R.styleable.RhombusView_line_corner,
                DimensionUtils.dpToPx(context, 10).toFloat()
        )
        // The TypedArray must be recycled once its values are read.
        typedArray.recycle()

        paint.color = paintColor
        // Stroke style makes the paths draw as outlines only, with nothing filled.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = paint.strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        // The shape is drawn before super.onDraw.
        drawRhombus(canvas)
        super.onDraw(canvas)
    }

    fun setPaintColor(paintColor: Int) {
        this.paintColor = paintColor
        paint.color = paintColor
        // Requests a redraw so the new colour appears straight away.
        invalidate()
    }

}
