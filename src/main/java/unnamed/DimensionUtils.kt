/*
 * Converts between dp, sp and pixels and reads screen, status bar and view sizes by forwarding to
 * DimenUtil, and scales image sizes to keep their aspect ratio.
 */
package unnamed

import android.content.Context
import android.view.View

object DimensionUtils {
    val instance: DimensionUtils get() = this
    fun dpToPx(context: Context, dp: Int): Int = DimenUtil.dpToPx(dp)

    fun spToPx(context: Context, sp: Int): Int = DimenUtil.spToPx(context, sp)

    fun getScreenWidth(context: Context): Int = DimenUtil.getScreenWidth(context)

    fun getScreenHeight(context: Context): Int = DimenUtil.getScreenHeight(context)
    
    fun getStatusBarHeight(context: Context): Int = DimenUtil.getStatusBarHeight(context)
    
    fun getViewHeight(view: View): Int {
        return DimenUtil.getViewHeight(view)
    }
    
    fun pxToDp(context: Context, px: Int): Int {
        return DimenUtil.pxToDp(context, px)
    }
    
    fun pxToSp(context: Context, px: Int): Int = DimenUtil.pxToSp(context, px)

    fun scaledWidthForHeight(
        viewHeight: Int,
        imgW: Int,
        imgH: Int
    ): Int {
        // The ratio is computed in Double so it is not truncated; for example, viewHeight 300,
        // imgH 200 and imgW 400 give scale 1.5 and width 600, while imgH 0 gives an infinite or
        // NaN scale that toInt turns into Int.MAX_VALUE or 0.
        val scale = (viewHeight * 0.1) / (imgH * 0.1)
        return (imgW * scale).toInt()
    }

    fun scaledHeightForWidth(
        viewWidth: Int,
        imgW: Int,
        imgH: Int
    ): Int {
        // This mirrors scaledWidthForHeight with width as the reference side.
        val scale = (viewWidth * 0.1) / (imgW * 0.1)
        return (imgH * scale).toInt()
    }
}
