/*
 * Scales the drawable with a custom image matrix and no translation, so the drawable's top-left
 * corner stays at the view's top-left. The matrix is recomputed after every layout, so it follows
 * size changes of both the view and the drawable.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/* 顶部裁剪图片视图
*/
class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // MATRIX mode is needed for the imageMatrix set below to be used.
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun fitImageMatrix() {
        val drawable = drawable ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        val fitScale = Matrix()

        val scaleX = viewWidth / drawableWidth
        // The width fills the view, and half of the drawable's height is stretched over the view's
        // height. For example, a 1080x600 view with a 540x400 drawable gives scaleX 2 and scaleY
        // 600 / 200 = 3.
        val scaleY = viewHeight / (drawableHeight/2)
        fitScale.setScale(scaleX, scaleY)

        imageMatrix = fitScale
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs after super so that width and height are already set.
        fitImageMatrix()
    }

}
