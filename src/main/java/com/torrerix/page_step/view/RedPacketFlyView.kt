/*
 * Draws a burst of red packet bitmaps that spread out from a point and then fly one after another
 * along curved paths to a target point. A caller first calls explode, which builds the packets and
 * runs one animator that spreads them out. When that finishes, the caller calls startFlyAway,
 * which starts one delayed animator per packet. Every animator writes into the shared Packet
 * objects, and onDraw paints whatever those objects hold on each frame. The fields state and
 * running enforce the order explode, then startFlyAway, and block a new burst until the last
 * packet lands. setTarget should be called before the flight starts.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torrerix.page_step.R
import kotlin.random.Random

class RedPacketFlyView : View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.redpacket)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // 设置画笔为填充
        style = Paint.Style.FILL
    }

    /** 每个红包数据 */
    data class Packet(
        var position: PointF = PointF(0f, 0f),
        var startPosition: PointF = PointF(0f, 0f),//初始位置
        var dispersePosition: PointF? = null, // 爆炸散开的位置
        var scale: Float = 1f,
        var alpha: Int = 255,
        var rotation: Float = 0f,
        var isFlying: Boolean = false,
        var flyProgress: Float = 0f
    )

    // -----------------------------
    // 状态管理
    // -----------------------------
    /**
     * 状态标记
     * 0: 初始管理状态
     * 1: 爆炸状态
     * 2: 飞行状态
     */
    private var state = 0
    /**
     * Set by explode and cleared only when the last fly animator ends, so explode calls made
     * during a burst or its flight are ignored.
     */
    private var running = false

    /**
     * Holds the disperse animator started by explode, so a later explode or release can cancel it.
     */
    private var flyAnimator: ValueAnimator? = null
    private val packets = mutableListOf<Packet>()
    private val targetPoint = PointF(0f, 0f)
    private val packetCount = 20       // 每次爆炸生成红包数量
    private val disperseDuration = 800L
    private val flyDuration = 1000L
    /**
     * Holds one fly animator per packet, so a second startFlyAway or release can cancel them all.
     */
    private var animators = mutableListOf<ValueAnimator>()

    // -----------------------------
    // 对外接口
    // -----------------------------

    /**
     * 爆炸散开
     */
    fun explode(
        centerX: Float,
        centerY: Float,
        dispersionRadius: Float,
        onFinished: () -> Unit
    ) {
        if (running) return
        running = true
        state = 1

        // Each burst replaces every packet from the previous one.
        packets.clear()
        repeat(packetCount) {
            val packet = Packet()
            packet.position = PointF(centerX, centerY)
            packet.startPosition = PointF(centerX, centerY)
            packet.scale = 0f
            // Each offset falls within 100 px either side of the centre: nextFloat 0.25 gives 0.25
            // * 200 - 100 = -50, so dx = centerX - 50.
            val dx = Random.nextFloat() * 100f * 2 + centerX - 100f
            val dy = Random.nextFloat() * 100f * 2 + centerY - 100f
            packet.dispersePosition = PointF(dx, dy)

            packets.add(packet)
        }

        // 停止上一个动画
        flyAnimator?.cancel()

        // 爆炸动画
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = disperseDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Float
                updateDisperse(progress)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onFinished()
                }
            })
        }
        animator.start()
        flyAnimator = animator

    }

    /**
     * 飞向中心
     */
    fun startFlyAway(onFinished: () -> Unit) {
        if (state != 1) return
        state = 2
        animators.forEach {
            it.cancel()
        }
        animators.clear()
        packets.forEachIndexed { index, packet ->
            packet.isFlying = true

            // Each fly animator captures its own packet and index, so the listeners below update
            // only that packet.
            val flyAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = flyDuration
                // This staggers the packets 80 ms apart. With 20 packets, the last one starts at
                // 1520 ms and lands at about 2520 ms.
                startDelay = index * 80L
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener {
                    packet.flyProgress = it.animatedValue as Float
                    flyPacket(packet)
                    invalidate()
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        packet.isFlying = false
                        packet.alpha = 0
                        // Only the packet with the highest index resets the state and reports
                        // completion, because it starts last and every animator has the same
                        // duration.
                        if (index == packets.size - 1) {
                            state = 0
                            running = false
                            onFinished()
                        }
                    }
                })
            }
            animators.add(flyAnimator)
            flyAnimator.start()
        }
    }

    /** 更新散开 */
    private fun updateDisperse(progress: Float) {
        // This moves each packet in a straight line from the centre to its scatter point. At
        // progress 0.5 the scale is 0.6, the rotation is 180 degrees and the alpha is 127.
        packets.forEach { packet ->
            packet.dispersePosition?.let { target ->
                packet.position.x =
                    packet.startPosition.x + (target.x - packet.startPosition.x) * progress
                packet.position.y =
                    packet.startPosition.y + (target.y - packet.startPosition.y) * progress
                packet.scale = progress * 1.2f
                packet.rotation = progress * 360f
                packet.alpha = (progress * 255f).toInt()
            }
        }
    }

    // -----------------------------
    // 飞行控制
    // -----------------------------

    /** bezier 曲线飞行 */
    private fun flyPacket(packet: Packet) {
        val progress = packet.flyProgress

        // Falls back to the current position if no scatter point was set.
        val start = packet.dispersePosition ?: packet.position
        val path = Path()
        path.moveTo(start.x, start.y)

        // The control point lies 30% of the way toward the target horizontally and 300 px above
        // the start, so each packet arcs upward before it descends.
        val controlX = start.x + (targetPoint.x - start.x) * 0.3f
        val controlY = start.y - 300f

        path.quadTo(
            controlX,
            controlY,
            targetPoint.x,
            targetPoint.y
        )

        // The path is rebuilt on every frame and sampled by arc length, so a target changed
        // mid-flight bends the remaining path.
        val measure = PathMeasure(path, false)
        val pos = FloatArray(2)
        measure.getPosTan(measure.length * progress, pos, null)

        packet.position.x = pos[0]
        packet.position.y = pos[1]

        // 飞行中缩小
        packet.scale = 1.2f - 0.5f * progress
        // The alpha fades from 255 to 51 (255 * 0.2) as progress goes from 0 to 1.
        packet.alpha = (255 * (1 - progress * 0.8f)).toInt()
        // The packet turns 10 degrees per frame rather than per unit of progress, so the total
        // spin depends on the frame rate.
        packet.rotation += 10f
    }

    // -----------------------------
    // 外部动作
    // -----------------------------

    /** 设置目标中心位置 */
    fun setTarget(x: Float, y: Float) {
        // flyPacket reads this point on every frame.
        targetPoint.set(x, y)
        invalidate()
    }

    // -----------------------------
    // 绘制
    // -----------------------------

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Once release has recycled the bitmap, the view draws nothing.
        if(bitmap.isRecycled){
            return
        }

        // Half the bitmap's width and height, used to draw it centred on the packet position so
        // that scaling and rotation pivot around its middle.
        val w = bitmap.width / 2f
        val h = bitmap.height / 2f

        packets.forEach { packet ->
            if (packet.alpha <= 0) return@forEach
            canvas.save()
            // 把画布移到红包所在位置
            canvas.translate(packet.position.x, packet.position.y)
            // 缩放
            canvas.scale(packet.scale, packet.scale)
            // 旋转
            canvas.rotate(packet.rotation)
            // 透明度
            paint.alpha = packet.alpha
            // 绘制
            canvas.drawBitmap(bitmap, -w, -h, paint)
            canvas.restore()
        }
    }

    /**
     * 记得释放位图
     */
    fun release() {
        flyAnimator?.cancel()
        animators.forEach {
            it.cancel()
        }
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * Detaching the view cancels all animations and frees the bitmap.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
