/*
 * Draws a vertical gauge: a rounded background, a rounded fill rising from the bottom by the
 * fraction in progress, and a stroked rounded outline, in that order on each onDraw. The one- and
 * two-argument constructors read colors, sizes, radii, inset and starting progress from the
 * CircleRectProgressView attributes in initAttrs. initAttrs then copies these values into the
 * three paints and rebuilds the corner-radius array. Setting progress or calling setPgColor
 * redraws the view; the other settings stay fixed after construction.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.torrerix.traffic.R

import unnamed.DimensionUtils
import unnamed.StringCipher

class CircleRectProgressView : View {

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttrs(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {

    }

    /**
     * Property initializers run before any secondary constructor body, so initAttrs can overwrite
     * these defaults.
     */
    private var bgColor = Color.parseColor(StringCipher.encrypt(""))

    private var progressColor = Color.parseColor(StringCipher.encrypt(""))

    private var progressWidth = DimensionUtils.dpToPx(context, 20).toFloat()

    private var topRadius = DimensionUtils.dpToPx(context, 0).toFloat()

    private var bottomRadius = DimensionUtils.dpToPx(context, 0).toFloat()

    /**
     * Fraction of the height to fill, from 0 (empty) to 1 (full); each assignment schedules a
     * redraw.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    private var borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var borderColor = Color.parseColor(StringCipher.encrypt(""))

    private var borderWidth = DimensionUtils.dpToPx(context, 1).toFloat()

    private var space = DimensionUtils.dpToPx(context, 0).toFloat()

    /**
     * addRoundRect takes an x/y radius pair per corner: top-left, top-right, bottom-right, then
     * bottom-left. The first four values use topRadius and the last four use bottomRadius.
     * initAttrs rebuilds this array after reading the attributes.
     */
    private var radii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)


    /**
     * Inset by space on the left, top and right, with 1px extra at the top; the bottom edge uses
     * the full height.
     */
    private fun drawBackground(canvas: Canvas) {
        var path = Path()
        val radii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
        path.addRoundRect(RectF(space, 1f + space, width - space, height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(path, bgPaint)
    }

    private fun drawProgress(canvas: Canvas) {
        // Set on every draw so a color from setPgColor takes effect on the next invalidate.
        progressPaint.color = progressColor
        // The filled part grows from the bottom, so its top edge sits at the unfilled fraction of the height
        val fakeProgress = (1 - progress)
        var path = Path()
        // Example: height 200, progress 0.25, space 0 gives fakeProgress 0.75 and a top of 151.
        // The fill covers roughly the bottom quarter.
        path.addRoundRect(RectF(space, height * fakeProgress + 1f + space, width - space, height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(path, progressPaint)
    }

    /**
     * Not inset by space; Android centers the stroke on the path, so half of borderWidth lies
     * outside this rect.
     */
    private fun drawBorder(canvas: Canvas) {
        var path = Path()
        path.addRoundRect(RectF(0f, 1f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        canvas.drawPath(path, borderPaint)
    }


    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.CircleRectProgressView)
        val size = array.indexCount
        if(size > 0) {
            // getIndex visits only the attributes actually set, so any attribute that is left out
            // keeps its field default.
            for (i in 0 until size) {
                val index = array.getIndex(i)
                when {
                    index == R.styleable.CircleRectProgressView_bg_color -> {
                        bgColor = array.getColor(index, Color.parseColor(StringCipher.encrypt("")))
                    }
                    index == R.styleable.CircleRectProgressView_progress_color -> {
                        progressColor = array.getColor(index, Color.parseColor(StringCipher.encrypt("")))
                    }
                    index == R.styleable.CircleRectProgressView_progress_width -> {
                        progressWidth = array.getDimension(index, DimensionUtils.dpToPx(context, 20).toFloat())
                    }
                    index == R.styleable.CircleRectProgressView_top_radius -> {
                        topRadius = array.getDimension(index, DimensionUtils.dpToPx(context, 0).toFloat())
                    }
                    index == R.styleable.CircleRectProgressView_bo_radius -> {
                        bottomRadius = array.getDimension(index, DimensionUtils.dpToPx(context, 0).toFloat())
                    }
                    index == R.styleable.CircleRectProgressView_border_color -> {
                        borderColor = array.getColor(index, Color.parseColor(StringCipher.encrypt("")))
                    }
                    index == R.styleable.CircleRectProgressView_border_width -> {
                        borderWidth = array.getDimension(index, DimensionUtils.dpToPx(context, 1).toFloat())
                    }
                    index == R.styleable.CircleRectProgressView_progress -> {
                        // An XML value of 1.5 is clamped to 1, so the view starts full.
                        progress = array.getFloat(index, 0f).coerceIn(0f, 1f)
                    }
                    index == R.styleable.CircleRectProgressView_space -> {
                        space = array.getDimension(index, DimensionUtils.dpToPx(context, 0).toFloat())
                    }
                }

            }
        }

        // Every read from the array must happen before recycle.
        array.recycle()
        bgPaint.color = bgColor
        progressPaint.apply {
            color = progressColor
            strokeWidth = progressWidth
            style = Paint.Style.FILL
        }
        borderPaint.apply {
            color = borderColor
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }
        // Needed because the field initializer captured the default radii; without this line the
        // fill and border would ignore top_radius and bo_radius.
        radii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)

    }

    /**
     * Order matters: the fill paints over the background and the border paints over both.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
        drawBorder(canvas)
    }

    fun setPgColor(color : Int) {
        progressColor = color
        invalidate()
    }
}
