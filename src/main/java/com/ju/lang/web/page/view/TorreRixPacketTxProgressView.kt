/*
 * Draws a rounded-line progress bar: one thick line in the track color across the view, then a
 * second line in the progress color whose length is the given fraction of the track.
 */
package com.ju.lang.web.page.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import unnamed.StringCipher

class TorreRixPacketTxProgressView : View {
    private var trackColor: Int = Color.GRAY
    private var progressColor: Int = Color.YELLOW
    private var progress: Float = 0f
    private var paint = Paint()

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    private fun initPaint() {
        // Replaces the GRAY and YELLOW defaults in both constructors.
        trackColor = Color.parseColor(StringCipher.encrypt(""))
        progressColor = Color.parseColor(StringCipher.encrypt(""))
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        // Round caps add half the stroke width at each end, which is why onDraw insets the line
        // endpoints by half the height.
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // 设置线条宽度为控件高度
        paint.strokeWidth =viewHeight

        // 绘制底色，从左边到右边
        paint.color = trackColor
        canvas?.drawLine(viewHeight / 2, viewHeight / 2, viewWidth - viewHeight / 2, viewHeight / 2, paint)
        // 绘制进度
        paint.color = progressColor
        if (progress > 0) {
            // Example: width 300, height 20 and progress 0.5 give 140, so the line spans x 10 to
            // 150 and, with its caps, covers 0 to 160. A progress of 1 reaches the full 300.
            val progressWidth = (viewWidth-viewHeight) * progress// 计算进度宽度
            canvas?.drawLine(viewHeight / 2, viewHeight / 2,  viewHeight / 2+progressWidth, viewHeight / 2, paint)
        }
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate() // 重绘视图
    }
}
