/*
 * Scrolls a queue of avatar-and-message items from right to left across several stacked horizontal
 * lines, like bullet comments. setData fills the shared list and initData starts one chain per
 * line; each scrollSubtitle call places one item off the right edge and animates it leftwards.
 * Once an item has moved far enough, it starts the next item on the same line, and when its
 * animation ends the view goes back into a reuse pool. A host lifecycle drives pause, resume and
 * release through the running animators held in the map.
 */
package com.ju.lang.page.payment.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DimensionUtils
import unnamed.StringCipher

class TorreRixPaymentSubtitleView : FrameLayout, LifecycleEventObserver {
    /**
     * Index of the next item to show, shared by every line, so lines take items in turn; it only
     * grows, so each item is shown once per setData call.
     */
    private var currentLocate: Int = 0
    private var subtitleInfos: MutableList<TorreRixPaymentSubtitleInfo> = mutableListOf()
    private var recycledViews: MutableList<View> = mutableListOf()
    /**
     * One running animator per on-screen view, so lifecycle events can pause, resume or cancel all
     * of them.
     */
    private var animators = hashMapOf<View, ObjectAnimator>()
    /**
     * Extra distance beyond its own width that an item must travel before the next item on its
     * line starts, which sets the horizontal gap between items.
     */
    private var leftMargin = 30
    private var itemGap = 30
    private var lines = 2
    private var screenWidth = 0
    /**
     * Pixels per millisecond, because the duration is the distance divided by this value.
     */
    private var scrollSpeed = 0.4f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        // Read each time an item starts, so setScreenWidth should be called before setData.
        screenWidth = context.resources.displayMetrics.widthPixels
        itemGap = DimensionUtils.instance.dpToPx(context,10)

    }

    private fun resumeAnimators() {
        if (animators.isNotEmpty()) {
            animators.entries.forEach { it.value.resume() }
        }
    }

    private fun pauseAnimators() {
        if (animators.isNotEmpty()) {
            animators.entries.forEach { it.value.pause() }
        }
    }


    /**
     * position is the zero-based line index and sets the vertical offset.
     */
    private fun scrollSubtitle(position: Int) {
        val subitleView: View
        if (recycledViews.isNotEmpty()) {
            subitleView = recycledViews[0]
            recycledViews.removeAt(0)
        } else {

            val inflater = LayoutInflater.from(context)
            subitleView = inflater.inflate(R.layout.jl_payment_subtitle, null)

        }
        // When every item has been consumed, this line's chain stops here and no further items
        // start on it.
        if (currentLocate >= subtitleInfos.size) {
            return
        }


        val ivAvatar = subitleView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)!!

        val tvMsg = subitleView.findViewById<AppCompatTextView>(R.id.tv_msg)!!

        ivAvatar.setImageResource(subtitleInfos[currentLocate].img)
        tvMsg.text = subtitleInfos[currentLocate].message
        // Passing 0 for both specs means UNSPECIFIED, so the view reports its natural size, which
        // becomes its fixed layout size.
        subitleView.measure(0, 0)
        val itemHeight = subitleView.measuredHeight
        val itemWidth = subitleView.measuredWidth
        val params = FrameLayout.LayoutParams(itemWidth, itemHeight)
        params.leftMargin = screenWidth
        params.topMargin = (itemHeight + itemGap) * position
        subitleView.layoutParams = params
        addView(subitleView)


        // The animation runs from 0 to -(itemWidth + screenWidth), so the item travels from just
        // off the right edge to fully off the left edge.
        val animator = ObjectAnimator.ofFloat(
            subitleView,
            StringCipher.encrypt(""),
            0f,
            -(itemWidth + screenWidth).toFloat()
        )
        animators[subitleView] = animator
        // Example: itemWidth 200, screenWidth 1080 and speed 0.4 give 1280 / 0.4 = 3200 ms.
        animator.duration =
            (Math.abs((itemWidth + screenWidth).toFloat() / scrollSpeed)).toLong()

        animator.interpolator = LinearInterpolator()
        animator.start()


        // Start the next subtitle on the same line once this one has moved far enough
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val values = animation.animatedValue as Float
                // Example: with itemWidth 200 and leftMargin 30, the next item starts after 230 px
                // of travel.
                if (Math.abs(values) >= itemWidth + leftMargin) {
                    // Removing the listener first makes each item trigger only one follow-up.
                    animation.removeAllUpdateListeners()
                    scrollSubtitle(position)
                }
            }

        })


        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Returns the view to the pool so a later scrollSubtitle call can reuse it.
                recycledViews.add(subitleView)
                animators.remove(subitleView)
                removeView(subitleView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        currentLocate++

    }


    private fun initData() {
        if (subtitleInfos.isEmpty()) {
            return
        }
        currentLocate = 0
        // Runs on the main thread because it adds views; the 200 ms delay staggers the start of
        // each line.
        GlobalScope.launch(Dispatchers.Main) {
            for (i in 0 until lines) {
                run {
                    scrollSubtitle(i)
                }
                delay(200)
            }
        }

    }

    /**
     * This only takes effect if the host registers the view as an observer of its lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            pauseAnimators()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            resumeAnimators()
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            release()
        }
    }

    /**
     * Replaces the list and restarts from index 0; views already scrolling keep running.
     */
    fun setData(subtitleInfoList: List<TorreRixPaymentSubtitleInfo>) {
        subtitleInfos.clear()
        subtitleInfos.addAll(subtitleInfoList)
        initData()
    }


    fun setLeftMargin(margin: Int) {
        leftMargin = margin
    }

    fun setLines(line: Int) {
        lines = line
    }

    fun setScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    fun setScrollSpeed(speed: Float) {
        scrollSpeed = speed
    }

    fun release() {
        try {
            // Cancelling ends the animation, whose listener removes it from the map, so iterate over a copy
            if (animators.isNotEmpty()) animators.entries.toList().forEach { it.value.cancel() }
            // Clears the children, the reuse pool and the data, so setData must be called again
            // before anything scrolls.
            removeAllViews()
            recycledViews.clear()
            subtitleInfos.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
