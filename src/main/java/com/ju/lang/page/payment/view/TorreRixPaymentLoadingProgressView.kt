/*
 * Draws a pill-shaped bar: a full rounded background, plus a gradient-filled rounded rectangle
 * spanning progress/100 of the view's width. start() builds an AnimatorSet that runs linearly from
 * 0 to 50 in 1s, 50 to 90 in 1s, then 90 to 100 over 10s. Each update stores the value and
 * invalidates the view, which triggers onDraw. pause, resume and stop act on that set, and after
 * stop both are no-ops until start runs again.
 */
package com.ju.lang.page.payment.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import unnamed.StringCipher

class TorreRixPaymentLoadingProgressView : View, ValueAnimator.AnimatorUpdateListener {
    /**
     * Ranges over 0..100. At 0 only the background is drawn.
     */
    private var progress = 0

    private val maxProgress = 100

    private var backgroundPaint: Paint = Paint()

    /**
     * Built lazily on the first draw with progress above 0, since its gradient spans width and
     * height, which are known only after layout. It is never rebuilt, so later size changes keep
     * the first gradient span.
     */
    private var progressPaint: Paint? = null

    private var loadingAnimator: AnimatorSet? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        initBackgroundPaint()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun getLoadingAnimatorSet(): AnimatorSet {
        val loading1 = ValueAnimator.ofInt(0, 50).setDuration(1000)
        loading1.addUpdateListener(this)

        val loading2 = ValueAnimator.ofInt(50, 90).setDuration(1000)
        loading2.addUpdateListener(this)

        // Ten times slower than the first two phases, so the bar creeps through its last tenth.
        val loading3 = ValueAnimator.ofInt(90, 100).setDuration(10000)
        loading3.addUpdateListener(this)

        val loadingAnimatorSet = AnimatorSet()
        // Set on the AnimatorSet, so it applies to all three child animators.
        loadingAnimatorSet.interpolator = LinearInterpolator()
        loadingAnimatorSet.playSequentially(loading1, loading2, loading3)
        return loadingAnimatorSet
    }

    private fun initBackgroundPaint() {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor(StringCipher.decode(""))
    }


    private fun initProgressPaint() {
        if (progressPaint != null) {
            return
        }
        progressPaint = Paint().apply {
            shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                Color.parseColor(StringCipher.decode("")),
                Color.parseColor(StringCipher.decode("")),
                Shader.TileMode.CLAMP
            )
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    // Starts the paused animation over again
    fun resume() {
        // Returns only when an animator exists and is not paused. With none, the start call below
        // is a no-op.
        if (loadingAnimator?.isPaused == false) {
            return
        }
        loadingAnimator?.start()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The values come from ofInt, so the cast to Int holds.
        progress = animation?.animatedValue as Int
        invalidate()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height gives semicircular ends: height 12 gives radius 6.
        val rx = height / 2f
        val ry = height / 2f
        val roundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas?.drawRoundRect(roundRect, rx, ry, backgroundPaint)
        if (progress <= 0) {
            return
        }
        initProgressPaint()
        val progressRoundRect =
            RectF(0f, 0f, (width * (progress.toFloat() / maxProgress)), height.toFloat())
        canvas?.drawRoundRect(progressRoundRect, rx, ry, progressPaint!!)
    }

    fun start() {
        // Each call builds a fresh set, so progress restarts at 0.
        loadingAnimator = getLoadingAnimatorSet()
        loadingAnimator?.start()
    }

    fun pause() {
        // When loadingAnimator is null, the comparison is false, and the pause call below is a
        // no-op.
        if (loadingAnimator?.isRunning == false) {
            return
        }
        loadingAnimator?.pause()
    }

    fun stop() {
        loadingAnimator?.cancel()
        // Progress is not reset, so the bar stays drawn at its last value.
        loadingAnimator = null
    }
}
