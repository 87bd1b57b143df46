/*
 * Draws a horizontal pill-shaped progress bar. A filled background and a 2px outline cover the
 * whole view; when the current value is nonzero, a gradient-filled rounded bar is drawn on top,
 * with a width of currentValue / maxValue of the view width. setProgress stores both values and
 * requests a redraw, and the gradient shader is rebuilt on every draw so it stretches across the
 * filled part.
 */
package com.ju.lang.web.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import unnamed.StringCipher

class TorreRixPacketLuckDrawProgress : View {

    private val strokePaint: Paint = Paint()
    private val backgroundPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()

    /**
     * These are raw counts, not a fraction; maxValue is the divisor in both updateShader and
     * onDraw.
     */
    private var currentValue = 0
    private var maxValue = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints()
    }

    private fun initPaints() {
        with(strokePaint) {
            color = Color.parseColor(StringCipher.encrypt(""))
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 2f
        }
        with(backgroundPaint) {
            color = Color.parseColor(StringCipher.encrypt(""))
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private fun updateShader() {
        // Example: 3 of 10 on a 200px-wide view gives 0.3, so the gradient runs from x 0 to 60,
        // matching the filled width drawn in onDraw.
        val progress = currentValue.toFloat() / maxValue
        progressPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            shader = LinearGradient(
                0f, 0f, progress * width, height.toFloat(),
                Color.parseColor(StringCipher.encrypt("")),
                Color.parseColor(StringCipher.encrypt("")),
                Shader.TileMode.CLAMP
            )
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas?.let {
            // Using half the height as the corner radius turns each rectangle into a capsule.
            val radius = it.height / 2f
            val bounds = RectF(0f, 0f, it.width.toFloat(), it.height.toFloat())

            // 背景圆角
            it.drawRoundRect(bounds, radius, radius, backgroundPaint)
            // 描边圆角
            it.drawRoundRect(bounds, radius, radius, strokePaint)

            // A zero value draws only the empty track.
            if (currentValue != 0) {
                updateShader()
                val progressWidth = (currentValue.toFloat() / maxValue) * it.width
                it.drawRoundRect(RectF(0f, 0f, progressWidth, it.height.toFloat()), radius, radius, progressPaint)
            }
        }
    }

    fun setProgress(progress: Int, max: Int) {
        currentValue = progress
        maxValue = max
        invalidate()
    }
}
