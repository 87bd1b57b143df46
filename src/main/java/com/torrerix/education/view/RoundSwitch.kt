/*
 * Draws a pill-shaped two-state switch with a rounded thumb that slides between a left offset and
 * a right offset. A click flips checked. Its setter notifies the listener and starts a
 * ValueAnimator that moves thumbX, and each animation frame invalidates the view. onDraw then
 * paints the container and the thumb at thumbX, using colors picked from the current checked
 * value. Thumb size and both offsets are derived from switchSize and padding, and onMeasure
 * reports switchSize as the view's size.
 */
package com.torrerix.education.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.AppInitializer
import unnamed.StringCipher

class RoundSwitch @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
): View(context, attr) {

    data class SwitchSize(
        val width: Int,
        val height: Int
    )

    /**
     * The listener runs before the animation starts. Colors follow the new value on the very next
     * frame, while only the thumb position is animated.
     */
    var checked = false
        set(value) {
            field = value
            onCheckedListener(value)
            animateToChecked(value)
        }
    /**
     * Kept so that a later toggle can cancel an animation that is still running.
     */
    private var animator: ValueAnimator? = null
    var switchSize = SwitchSize(
        AppInitializer.dp(66),
        AppInitializer.dp(32)
    )
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Milliseconds, read only when an animation is created, so a change takes effect on the next
     * toggle.
     */
    var duration: Long = 200
    var checkedContainerColor = Color.parseColor(StringCipher.encrypt(""))
        set(value) {
            field = value
            invalidate()
        }
    var checkedThumbColor = Color.parseColor(StringCipher.encrypt(""))
        set(value) {
            field = value
            invalidate()
        }
    var uncheckedContainerColor = Color.parseColor(StringCipher.encrypt(""))
        set(value) {
            field = value
            invalidate()
        }
    var uncheckedThumbColor = Color.parseColor(StringCipher.encrypt(""))
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Gap left between the container edge and the thumb on every side; it also shrinks the thumb
     * through thumbWidth.
     */
    var padding = AppInitializer.dp(4)
        private set(value) {
            field = value
            invalidate()
        }

    // Current horizontal position of the thumb, animated between the two offsets
    private var thumbX = padding.toFloat()

    /**
     * Defaults to a no-op, so the checked setter can always call it.
     */
    private var onCheckedListener: (Boolean) -> (Unit) = {}

    init {
        setOnClickListener { view -> toggleOnClick(this, view) }
    }

    private val paint = Paint()
    private val rect = RectF()

    init {
        paint.style = Paint.Style.FILL
    }

    fun setOnCheckedListener(listener: (Boolean) -> (Unit)) {
        onCheckedListener = listener
    }

    private fun animateToChecked(checked: Boolean) {
        // Cancelling first stops two update listeners from writing thumbX at once. Starting from
        // the current thumbX lets a toggle made mid-animation reverse smoothly from where the
        // thumb is.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(
            thumbX,
            (if (checked) checkedThumbOffset else uncheckedThumbOffset).toFloat()
        ).also {
            it.duration = duration
            it.addUpdateListener { animator ->
                thumbX = animator.animatedValue as Float
                invalidate()
            }
        }
        animator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = containerColor
        rect.set(0F, 0F, width.toFloat(), height.toFloat())
        // A radius of half the height makes both ends full semicircles.
        val backgroundCornerRadius = height / 2F
        canvas.drawRoundRect(rect, backgroundCornerRadius, backgroundCornerRadius, paint)

        paint.color = thumbColor

        val thumbY = padding.toFloat()
        // The thumb runs vertically from padding to height minus padding, so its height equals
        // thumbWidth whenever the view's height equals switchSize.height.
        rect.set(thumbX, thumbY, thumbX + thumbWidth, height - thumbY)
        val thumbCornerRadius = thumbWidth / 2F
        canvas.drawRoundRect(rect, thumbCornerRadius, thumbCornerRadius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measured size is always switchSize, whatever the parent's measure specs allow.
        setMeasuredDimension(switchSize.width, switchSize.height)
    }

    /**
     * With width 66, height 32 and padding 4, thumbWidth is 24, so this offset is 66 - 24 - 4 =
     * 38. The thumb then spans 38 to 62, leaving the same gap of 4 on the right as on the left.
     */
    private val checkedThumbOffset: Int
        get() = switchSize.width - thumbWidth - padding

    private val uncheckedThumbOffset: Int
        get() = padding

    private val containerColor: Int
        get() = if (checked) checkedContainerColor else uncheckedContainerColor

    private val thumbColor: Int
        get() = if (checked) checkedThumbColor else uncheckedThumbColor

    private val thumbWidth: Int
        get() = switchSize.height - padding * 2

    companion object {

        // Toggles the switch when it is clicked
        @JvmStatic
        @SensorsDataInstrumented
        private fun toggleOnClick(rs: RoundSwitch, view: View) {
            // Goes through the checked setter, so the listener and the animation both run before
            // the click is tracked.
            rs.checked = !rs.checked
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
