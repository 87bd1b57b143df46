/*
 * Color helpers: one builds an ARGB int from a hex color string and an alpha fraction, and the
 * other tints a drawable.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

object ColorUtils2 {
    /**
     * 根据预设颜色和透明度百分比创建具备透明度的颜色
     *
     * @param srcColor 传入的颜色值. 例如0xf5ed7f
     * @param alpha    透明度的百分比. 0-1.0
     * @return int     带透明度的color
     */
    fun parseColorWithAlpha(srcColor: String, alpha: Float): Int {
        // Only the last six characters of srcColor are used, so a leading # is dropped. A string
        // shorter than six characters makes substring throw.
        val adjustColor = StringCipher.encrypt("") + srcColor.substring(srcColor.length - 6)
        val redHex = adjustColor.substring(1, 3)
        val greenHex = adjustColor.substring(3, 5)
        val blueHex = adjustColor.substring(5, 7)
        val R = Integer.valueOf(redHex, 16)
        val G = Integer.valueOf(greenHex, 16)
        val B = Integer.valueOf(blueHex, 16)
        // The alpha product is truncated, so an alpha of 0.5 gives 127, not 128.
        return Color.argb((alpha * 255).toInt(), R, G, B)
    }

    /**
     * 将Drawable染色
     * @param drawable 待染色的Drawable
     * @param color 染色颜色
     * @return 染色后的Drawable，drawable为空时返回null
     */
    fun tintDrawable(drawable: Drawable?, color: Int): Drawable? {
        drawable?.let {
            // The tint is applied to the wrapper that DrawableCompat returns, so callers should
            // use the returned drawable.
            val newDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(newDrawable, color)
            return newDrawable
        }
        return null
    }
}
