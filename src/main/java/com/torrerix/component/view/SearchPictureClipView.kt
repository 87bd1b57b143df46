package com.torrerix.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Shows a picture fitted into the view with a clip frame over it (the middle, inset by a tenth on each
 * side); getClipBitmap() cuts the part of the picture under the frame.
 */
class SearchPictureClipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var picture: Bitmap? = null
    private val pictureRect = RectF()
    private val clipRect = RectF()
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }

    fun setPicture(bitmap: Bitmap) {
        picture = bitmap
        layoutRects()
        invalidate()
    }

    fun getClipBitmap(): Bitmap {
        val bitmap = picture ?: throw IllegalStateException("no picture")
        layoutRects()
        val scale = bitmap.width / pictureRect.width()
        val left = ((clipRect.left - pictureRect.left) * scale).toInt().coerceIn(0, bitmap.width - 1)
        val top = ((clipRect.top - pictureRect.top) * scale).toInt().coerceIn(0, bitmap.height - 1)
        val right = ((clipRect.right - pictureRect.left) * scale).toInt().coerceIn(left + 1, bitmap.width)
        val bottom = ((clipRect.bottom - pictureRect.top) * scale).toInt().coerceIn(top + 1, bitmap.height)
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutRects()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = picture ?: return
        canvas.drawBitmap(bitmap, null, pictureRect, null)
        canvas.drawRect(clipRect, framePaint)
    }

    /** Fits the picture into the view (or into its own size while the view has none) and frames its middle. */
    private fun layoutRects() {
        val bitmap = picture ?: return
        val viewWidth = if (width > 0) width.toFloat() else bitmap.width.toFloat()
        val viewHeight = if (height > 0) height.toFloat() else bitmap.height.toFloat()
        val scale = minOf(viewWidth / bitmap.width, viewHeight / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        pictureRect.set((viewWidth - w) / 2, (viewHeight - h) / 2, (viewWidth + w) / 2, (viewHeight + h) / 2)
        clipRect.set(pictureRect)
        clipRect.inset(w / 10, h / 10)
    }
}
