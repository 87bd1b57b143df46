/*
 * Draws a highlight bitmap over one of eight square slots set clockwise around the border of a 3×3
 * grid, and animates that highlight around the ring. Each constructor converts fixed dp sizes to
 * pixels, decodes the bitmap and builds the map from slot index to Rect. onDraw then paints the
 * bitmap into the Rect for currentIndex. startTurnAnimation drives currentIndex from a
 * ValueAnimator and stops it once the highlight reaches targetIndex after several laps, so
 * setTargetIndex should be called before the spin is expected to settle. The start and end
 * callbacks come from the animator's listener.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.torrerix.page_step.R

import unnamed.DimensionUtils

class TurnWheelBgView : View {

    /**
     * Pixel width of one slot, 80dp in every constructor; the Rect arithmetic below uses it for
     * each column.
     */
    private var channelWidth: Int

    private var channelHeight: Int

    private var marginY: Int

    private var marginX: Int

    private var paddingX: Int

    private var paddingY: Int

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //动画使用，当前指向哪个方块
    private var currentIndex = 0

    //动画结束时指向哪个方块
    private var targetIndex = 0

    /**
     * Number of slots in the ring; startTurnAnimation uses it to size the animated range and the
     * stop threshold.
     */
    private var segmentCount = 8 //圈内格子

    /**
     * Highlight image, decoded once per view and scaled into whichever slot is current.
     */
    private var wheelBitmap : Bitmap

    /**
     * Maps a slot index to its on-screen Rect. Indices run clockwise from the top-left corner: 3
     * is right middle, 4 to 6 run along the bottom from right to left, 7 is left middle, and the
     * grid centre has no entry.
     */
    private lateinit var slotRects: MutableMap<Int, Rect>

    /**
     * All three constructors run the same setup, so a change to sizes, the bitmap or the layout
     * must be made in each of them.
     */
    constructor(context: Context) : super(context) {
        channelWidth = DimensionUtils.instance.dpToPx(context, 80) //宽度
        channelHeight = DimensionUtils.instance.dpToPx(context, 80) //高度
        marginY = DimensionUtils.instance.dpToPx(context, 6) //上下间隙
        marginX = DimensionUtils.instance.dpToPx(context, 6) //左右间隙
        paddingX = DimensionUtils.instance.dpToPx(context, 6) //左右间隙
        paddingY = DimensionUtils.instance.dpToPx(context, 6) //上下间隙

        // Default stop slot is 7, the left-middle cell, used when setTargetIndex is never called.
        targetIndex = 7
        segmentCount = 8
        wheelBitmap = BitmapFactory.decodeResource(resources, R.mipmap.wheel_select_bg)

        // Column c (0 to 2) spans from marginX*(c+1) + channelWidth*c to that plus channelWidth,
        // and rows work the same way with marginY and channelHeight. At density 1 with 80 and 6,
        // column 2 spans 178 to 258 and row 1 spans 92 to 172.
        slotRects = mutableMapOf(
            0 to Rect(marginX, marginY, channelWidth + marginX, channelHeight + marginY),
            1 to Rect(
                marginX * 2 + channelWidth,
                marginY,
                marginX * 2 + channelWidth * 2,
                channelHeight + marginY
            ),
            2 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY,
                marginX * 3 + channelWidth * 3,
                channelHeight + marginY
            ),
            7 to Rect(
                marginX,
                marginY * 2 + channelHeight,
                channelWidth + marginX,
                marginY * 2 + channelHeight * 2
            ),
            3 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY * 2 + channelHeight,
                marginX * 3 + channelWidth * 3,
                marginY * 2 + channelHeight * 2
            ),
            6 to Rect(
                marginX,
                marginY * 3 + channelHeight * 2,
                channelWidth + marginX,
                marginY * 3 + channelHeight * 3
            ),
            5 to Rect(
                marginX * 2 + channelWidth,
                marginY * 3 + channelHeight * 2,
                marginX * 2 + channelWidth * 2,
                marginY * 3 + channelHeight * 3
            ),
            4 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY * 3 + channelHeight * 2,
                marginX * 3 + channelWidth * 3,
                marginY * 3 + channelHeight * 3
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        channelWidth = DimensionUtils.instance.dpToPx(context, 80) //宽度
        channelHeight = DimensionUtils.instance.dpToPx(context, 80) //高度
        marginY = DimensionUtils.instance.dpToPx(context, 6) //上下间隙
        marginX = DimensionUtils.instance.dpToPx(context, 6) //左右间隙
        paddingX = DimensionUtils.instance.dpToPx(context, 6) //左右间隙
        paddingY = DimensionUtils.instance.dpToPx(context, 6) //上下间隙

        targetIndex = 7
        segmentCount = 8
        wheelBitmap = BitmapFactory.decodeResource(resources, R.mipmap.wheel_select_bg)

        slotRects = mutableMapOf(
            0 to Rect(marginX, marginY, channelWidth + marginX, channelHeight + marginY),
            1 to Rect(
                marginX * 2 + channelWidth,
                marginY,
                marginX * 2 + channelWidth * 2,
                channelHeight + marginY
            ),
            2 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY,
                marginX * 3 + channelWidth * 3,
                channelHeight + marginY
            ),
            7 to Rect(
                marginX,
                marginY * 2 + channelHeight,
                channelWidth + marginX,
                marginY * 2 + channelHeight * 2
            ),
            3 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY * 2 + channelHeight,
                marginX * 3 + channelWidth * 3,
                marginY * 2 + channelHeight * 2
            ),
            6 to Rect(
                marginX,
                marginY * 3 + channelHeight * 2,
                channelWidth + marginX,
                marginY * 3 + channelHeight * 3
            ),
            5 to Rect(
                marginX * 2 + channelWidth,
                marginY * 3 + channelHeight * 2,
                marginX * 2 + channelWidth * 2,
                marginY * 3 + channelHeight * 3
            ),
            4 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY * 3 + channelHeight * 2,
                marginX * 3 + channelWidth * 3,
                marginY * 3 + channelHeight * 3
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        channelWidth = DimensionUtils.instance.dpToPx(context, 80) //宽度
        channelHeight = DimensionUtils.instance.dpToPx(context, 80) //高度
        marginY = DimensionUtils.instance.dpToPx(context, 6) //上下间隙
        marginX = DimensionUtils.instance.dpToPx(context, 6) //左右间隙
        paddingX = DimensionUtils.instance.dpToPx(context, 6) //左右间隙
        paddingY = DimensionUtils.instance.dpToPx(context, 6) //上下间隙

        targetIndex = 7
        segmentCount = 8
        wheelBitmap = BitmapFactory.decodeResource(resources, R.mipmap.wheel_select_bg)

        slotRects = mutableMapOf(
            0 to Rect(marginX, marginY, channelWidth + marginX, channelHeight + marginY),
            1 to Rect(
                marginX * 2 + channelWidth,
                marginY,
                marginX * 2 + channelWidth * 2,
                channelHeight + marginY
            ),
            2 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY,
                marginX * 3 + channelWidth * 3,
                channelHeight + marginY
            ),
            7 to Rect(
                marginX,
                marginY * 2 + channelHeight,
                channelWidth + marginX,
                marginY * 2 + channelHeight * 2
            ),
            3 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY * 2 + channelHeight,
                marginX * 3 + channelWidth * 3,
                marginY * 2 + channelHeight * 2
            ),
            6 to Rect(
                marginX,
                marginY * 3 + channelHeight * 2,
                channelWidth + marginX,
                marginY * 3 + channelHeight * 3
            ),
            5 to Rect(
                marginX * 2 + channelWidth,
                marginY * 3 + channelHeight * 2,
                marginX * 2 + channelWidth * 2,
                marginY * 3 + channelHeight * 3
            ),
            4 to Rect(
                marginX * 3 + channelWidth * 2,
                marginY * 3 + channelHeight * 2,
                marginX * 3 + channelWidth * 3,
                marginY * 3 + channelHeight * 3
            )
        )
    }

    /**
     * Scales the whole bitmap into the slot Rect for currentIndex; an index with no map entry
     * (outside 0..7) draws nothing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val rect = slotRects[currentIndex]
        rect?.let{ canvas.drawBitmap(wheelBitmap, Rect(0, 0, wheelBitmap.width, wheelBitmap.height), it, paint ) }
    }

    /**
     * Stores the new width and requests a redraw.
     */
    fun setChannelWidth(mWidth: Int){
        channelWidth = mWidth
        invalidate()
    }

    /**
     * Does not invalidate, so the new slot appears only on the next redraw triggered elsewhere,
     * such as an animation frame.
     */
    fun setCurrentIndex(index: Int){
        currentIndex = index
    }

    /**
     * Runs one highlight spin of up to 5 seconds. turnStartCallBack fires when the animator starts
     * and turnEndCallBack when it ends, including after the early cancel below, since Android's
     * cancel also delivers onAnimationEnd.
     */
    fun startTurnAnimation( turnStartCallBack: () -> Unit, turnEndCallBack: () -> Unit){

        // With segmentCount 8 the value runs from 0 to 64, which is eight laps of the ring; the
        // accelerate-decelerate curve makes the highlight speed up and then slow near the stop.
        val valueAnimatior = ValueAnimator.ofInt(0, (segmentCount + 1) * 7 + 1).apply {
            duration = 5000
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                // Wraps the animated value onto the ring modulo 8, so for example 55 gives slot 7.
                currentIndex = (value) % 8
                //全部走完一圈到最后，如果动画没停，停下
                if(value >= segmentCount*6 + 1){
                    if(currentIndex == targetIndex){ //动画结束
                        // Cancelling leaves currentIndex on the target slot, and the invalidate
                        // below draws it there.
                        animator.cancel()
                    }
                }
                invalidate()
            }

            addListener(object : Animator.AnimatorListener{
                // Reached both on a natural finish and after the cancel in the update listener.
                override fun onAnimationEnd(animator: Animator) {
                    turnEndCallBack()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    turnStartCallBack()
                }

            })
            start()
        }
    }

    /**
     * Read only inside the update listener, so it can be set before or during a spin; a value
     * outside 0..7 never matches and the spin runs its full range.
     */
    fun setTargetIndex(index: Int){
        targetIndex = index
    }
}
