/*
 * Draws a TextView's text as an outlined glyph path: the stroke goes first and the fill is drawn
 * over it. strokeColor and strokeWidth can come from XML attributes or from code, and each change
 * triggers a redraw. onDraw copies the current paint settings, builds the glyph path centered in
 * the view, and draws it twice without calling the default text drawing.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torrerix.component.R

/**
 * stroke文本显示视图
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Reused on every draw; it is reset before each fill to avoid allocating a new path per frame.
     */
    private val path = Path()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    // 自定义属性：描边颜色与宽度
    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            // Redraws because onDraw reads the new value through applyPaintStyle.
            invalidate()
        }

    var strokeWidth: Float = 3f
        set(value) {
            field = value
            invalidate()
        }

    init {
        // 从 attrs 中提取属性（如需扩展 XML 属性）
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // The current property values serve as defaults when the XML attribute is absent: black,
        // and 3 pixels for the width.
        strokeColor =
            typedArray.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
        strokeWidth =
            typedArray.getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
        typedArray.recycle()

        // This call only seeds the paints. onDraw calls it again, so later text color, size or
        // typeface changes still take effect.
        applyPaintStyle()
    }

    private fun applyPaintStyle() {
        strokePaint.apply {
            color = strokeColor
            strokeWidth = this@StrokeTextView.strokeWidth
        }
        textPaint.apply {
            color = currentTextColor
            textSize = this@StrokeTextView.textSize
            typeface = this@StrokeTextView.typeface
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        if (text.isEmpty()) return

        applyPaintStyle()

        val fontMetrics = textPaint.fontMetrics
        // Vertical centering uses the baseline. For example, with height 100, ascent -30 and
        // descent 8, y = 50 - (-22 / 2) = 61. The height is halved with integer division.
        val y = (height / 2) - ((fontMetrics.descent + fontMetrics.ascent) / 2)

        // 设置 Path 以便绘制带有描边效果的文字
        val textWidth = textPaint.measureText(text)
        // Horizontal centering uses the full view width and ignores padding and gravity, drawing
        // the text as one line.
        val textX = (width - textWidth) / 2
        path.reset()
        textPaint.getTextPath(text, 0, text.length, textX, y, path)

        // 绘制描边
        canvas.drawPath(path, strokePaint)
        // 填充文本
        canvas.drawPath(path, textPaint)
    }
}
