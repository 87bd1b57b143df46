/*
 * Draws a scratch-off card. An optional bottom bitmap fills the view, and an offscreen ARGB layer
 * bitmap is drawn over it holding the top image, or grey when there is none. Finger strokes erase
 * that layer with a CLEAR-mode paint. createScratchLayer rebuilds the layer whenever the view has
 * a positive size and a new top or bottom image arrives, and layerReady gates drawing and pixel
 * counting until the first build. Each move erases the stroke so far, recounts transparent pixels
 * and reports the fraction; at clearThreshold the whole layer is cleared and 1 is reported.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import unnamed.ImageLoader2
import unnamed.ImageTransition

/**
 * ScratchCardView
 *
 * 刮刮卡视图
 * - 从网络加载顶部图片，可设置底部图片
 * - 刮开比例达到阈值后自动揭开全部内容
 * - 支持刮开比例回调
 */
class ScratchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var topBitmap: Bitmap? = null
    private var bottomBitmap: Bitmap? = null
    private lateinit var layerBitmap: Bitmap
    private lateinit var scratchCanvas: Canvas
    /**
     * The CLEAR mode makes every stroked pixel fully transparent in the layer, and round joins and
     * caps keep the trail unbroken; the width is 60 px until setScratchWidth changes it.
     */
    private val scratchPaint = Paint().apply {
        alpha = 0
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 60f
    }

    /**
     * Last computed fraction, from 0 to 1, of layer pixels whose alpha is 0.
     */
    private var scratchedRatio = 0f
    var onScratchListener: ((Float) -> Unit)? = null
    /**
     * revealAll runs once scratchedRatio reaches this value; setClearThreshold clamps it to the
     * range 0 to 1.
     */
    private var clearThreshold: Float = 0.70f

    private val scratchPath = Path()
    /**
     * Stays false until the first createScratchLayer, so onDraw and updateScratchRatio never touch
     * the lateinit layer before it exists.
     */
    private var layerReady = false

    // 绘制背景
    private fun drawBackground() {
        // Wipes the layer first so an earlier top image or earlier scratches do not show through.
        scratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val bmp = topBitmap
        if (bmp == null) {
            // 默认灰色背景
            scratchCanvas.drawColor(0xFF888888.toInt())
        } else {
            // Stretches the top bitmap to the full view and ignores its aspect ratio.
            val dst = Rect(0, 0, width, height)
            scratchCanvas.drawBitmap(bmp, null, dst, null)
        }
    }

    // 计算刮除比例
    private fun updateScratchRatio() {
        if (!layerReady) return
        // Reads every pixel on each call. For a 1000x500 view that is 500000 ints per move, and
        // 350000 clear pixels gives 0.70, which meets the default threshold.
        val pixels = IntArray(width * height)
        layerBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var clearPixels = 0
        for (i in pixels.indices) if (Color.alpha(pixels[i]) == 0) clearPixels++
        scratchedRatio = clearPixels.toFloat() / (width * height).toFloat()
        onScratchListener?.invoke(scratchedRatio)
    }

    private fun loadBitmap(
        url: String,
        @DrawableRes placeholderResId: Int? = null,
        callback: (Bitmap) -> Unit
    ) {
        // 加载图片
        try {
            // Caches on disk and in memory, and adds the placeholder only when an id is given.
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .let { options ->
                    if (placeholderResId != null) options.placeholder(placeholderResId) else options
                }
            ImageLoader2.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: ImageTransition<in Bitmap>?
                    ) {
                        // The callback rebuilds the layer before invalidate, so the next draw
                        // shows the new image.
                        callback(resource)
                        invalidate()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // 加载失败显示占位图
                        if (placeholderResId != null) {
                            // On failure the placeholder resource becomes the top image; without a
                            // placeholder the current cover stays.
                            val errorBitmap = BitmapFactory.decodeResource(resources, placeholderResId)
                            callback(errorBitmap)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // 清除时不需要操作
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            if (placeholderResId != null) {
                val errorBitmap = BitmapFactory.decodeResource(resources, placeholderResId)
                callback(errorBitmap)
            }
        }
    }

    /**
     * 刮开全部内容
     */
    private fun revealAll() {
        // Clears the entire layer so only the bottom image remains visible.
        scratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        scratchedRatio = 1f
        onScratchListener?.invoke(scratchedRatio)
        invalidate()
    }

    private fun createScratchLayer() {
        // Allocates a fresh bitmap at the current size, so any earlier scratches are discarded.
        layerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        scratchCanvas = Canvas(layerBitmap)
        drawBackground()
        layerReady = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bottom image goes first so the layer is painted over it.
        bottomBitmap?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), null) }
        if (layerReady) {
            canvas.drawBitmap(layerBitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Skips zero sizes, because a bitmap cannot be created with a zero dimension.
        if (w > 0 && h > 0) createScratchLayer()

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each gesture starts a new path, and returning true on DOWN is what brings the
                // later MOVE events here.
                scratchPath.reset(); scratchPath.moveTo(event.x, event.y); return true
            }

            MotionEvent.ACTION_MOVE -> {
                scratchPath.lineTo(event.x, event.y)
                // The path holds every point since DOWN, so the whole stroke is erased again on
                // each move; pixels that are already clear stay clear.
                scratchCanvas.drawPath(scratchPath, scratchPaint)
                updateScratchRatio()
                invalidate()
                if (scratchedRatio >= clearThreshold) { revealAll() }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Recomputes the ratio on release without checking the threshold.
                updateScratchRatio(); return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setBottomImage(bitmap: Bitmap) {
        // A new bottom image rebuilds the layer, which also resets the scratches.
        bottomBitmap = bitmap; if (width > 0 && height > 0) createScratchLayer()
    }

    fun setClearThreshold(threshold: Float) {
        clearThreshold = threshold.coerceIn(0f, 1f)
    }

    fun setScratchWidth(width: Float) {
        scratchPaint.strokeWidth = width; }

    fun setTopImage(url: String, @DrawableRes placeholderResId: Int? = null) {
        // Builds the layer only when the view already has a size; otherwise onSizeChanged later
        // picks up topBitmap through drawBackground.
        loadBitmap(url, placeholderResId) { bmp -> topBitmap = bmp; if (width > 0 && height > 0) { createScratchLayer() } }
    }

    fun resetScratch() {
        // Redraws the cover onto the existing layer without calling the listener.
        scratchPath.reset();
        scratchedRatio = 0f;
        drawBackground();
        invalidate()
    }
}
