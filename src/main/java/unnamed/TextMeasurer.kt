/*
 * Measures font and text dimensions for a Paint, from font metrics or from one string's glyph
 * bounds.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

object TextMeasurer {
    fun getFontHeight(paint: Paint): Float {
        val fm: Paint.FontMetrics = paint.fontMetrics
        // The top-to-bottom span covers the font's extreme extents, so it is never less than the
        // ascent-to-descent line height.
        return fm.bottom - fm.top
    }

    // 获取一行文字的高度
    fun getLineHeight(paint: Paint): Float {
        val fm = paint.fontMetrics
        return fm.descent - fm.ascent
    }

    fun getTextBounds(paint: Paint, text: String): Rect {
        val bounds = Rect()
        // These bounds are the tight box of the drawn glyphs, which usually differs from the
        // advance width that measureText returns.
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }

    fun measureTextSize(paint: Paint, text: String): Pair<Float, Float> {
        val bounds = getTextBounds(paint, text)
        return bounds.width().toFloat() to bounds.height().toFloat()
    }

    fun measureTextWidth(paint: Paint, text: String): Float {
        return paint.measureText(text)
    }

}
