/*
 * Builds GradientDrawable backgrounds in code: a solid fill or a linear gradient, each with a
 * corner radius and stroke, or a bare one-pixel outline.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object GradientShapes {

    fun createSolidShape(color: Int = Color.WHITE,
                         radius: Float = 0f,
                         strokeWidth: Int = 0,
                         strokeColor: Int = Color.WHITE) = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
        // With the default strokeWidth of 0, no border shows.
        setStroke(strokeWidth, strokeColor)
    }

    fun createGradientShape(colors: IntArray,
                         radius: Float = 0f,
                         strokeWidth: Int = 0,
                         strokeColor: Int = Color.WHITE,
                         type: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT) = GradientDrawable(type, colors).apply {
        // The rectangle shape is set here because cornerRadius applies only to rectangles.
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setStroke(strokeWidth, strokeColor)
    }

    /**
     * No fill color is set, so only the border is drawn.
     */
    fun createOutlineShape(color: Int) = GradientDrawable().apply {
        setStroke(1, color)
    }

}
