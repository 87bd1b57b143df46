/*
 * Draws one string three times in a vertical stack, each copy placed one view height plus a fixed
 * spacing below the one before, and all shifted upward by a shared scroll offset. Text colour and
 * size are read from styled attributes in the constructors and copied into the paint. The private
 * animator routine sweeps that offset from zero to the view height over one second, redrawing on
 * every frame, and on completion resets the offset and text.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.torrerix.page_step.R

import unnamed.DimensionUtils
import unnamed.StringCipher

class TurnTextView : View {
    private val paint = Paint()
    private var textColor: Int = Color.parseColor(StringCipher.encrypt(""))
    private var textSize: Float =
        DimensionUtils.spToPx(context, 56).toFloat()
    private val lineSpacing = DimensionUtils.dpToPx(context, 10)
    private var text: String = StringCipher.encrypt("")
    /**
     * The upward shift in pixels applied to all three lines; at 0 the first baseline sits at y =
     * 0.
     */
    private var scrollOffset: Float = 0f

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttributes(context, attributeSet)
    }

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        val ty =
            context.obtainStyledAttributes(attributeSet, R.styleable.TurnTextView)
        for (index in 0 until ty.indexCount) {
            when (val attr = ty.getIndex(index)) {
                R.styleable.TurnTextView_text_color -> textColor = ty.getColor(attr, attr)
                R.styleable.TurnTextView_text_size -> textSize = ty.getDimension(attr, DimensionUtils.spToPx(context, 56).toFloat())
            }
        }
        // The typed array must be recycled once its values have been read.
        ty.recycle()
        // The paint is set up after the attribute loop so that any styled colour or size overrides
        // the defaults.
        paint.apply {
            isAntiAlias = true
            color = textColor
            // The qualified name takes the view's field; a plain textSize here would refer to the
            // Paint's own property.
            textSize = this@TurnTextView.textSize
        }
    }

    /**
     * 创建文字向上翻转动画
     */
    private fun startAnimation() {
        //>>>动画
        val animator = ValueAnimator.ofFloat(0F, height.toFloat()).apply {
            duration = 1000
            interpolator = LinearInterpolator()
        }
        animator.addUpdateListener {
            // With a linear interpolator and a height of 200, the offset is about 100 halfway
            // through the one-second run.
            scrollOffset = (it.animatedValue ?: throw NullPointerException(StringCipher.encrypt(""))) as Float
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Resetting the offset to 0 moves the lines back to their resting positions on the
                // next draw.
                scrollOffset = 0F
                text = StringCipher.encrypt("")
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //第1行文本
        canvas.drawText(
            text,
            0F,
            -scrollOffset,
            paint
        )
        //第2行文本
        canvas.drawText(
            text,
            0F,
            -scrollOffset + (lineSpacing + height),
            paint
        )
        //第3行文本
        canvas.drawText(
            text,
            0F,
            -scrollOffset + (lineSpacing + height) * 2,
            paint
        )
    }

}
