/*
 * A floating icon with a text label that bobs up and down and starts a reward flow when tapped. In
 * init the inflated binding root is added to this FrameLayout, and the animator moves that root
 * through a 3000 ms keyframe cycle. onAttachedToWindow applies the stored image URL and label and
 * starts the animation. onDetachedFromWindow calls resetAnimation. The click handler picks a flow
 * from the label's current text, and withData should be called first so the dialogs get real data
 * rather than the default StepViewData.
 */
package com.torrerix.page_step.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewFloatingBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.torrerix.page_step.dialog.LimitTimeDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.DimensionUtils
import unnamed.ImageLoader2
import unnamed.StringCipher

class FloatingImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent, so init's addView is what attaches the layout to this view.
     */
    private val binding = CommonSdkStepViewFloatingBinding.inflate(LayoutInflater.from(context))
    /**
     * Keyframes run 0, +10dp, 0, -10dp, 0, with dpToPx converting to pixels; at density 3 that is
     * 0, 30, 0, -30, 0 px.
     */
    private val animator = ObjectAnimator.ofFloat(
        binding.root,
        StringCipher.encrypt(""),
        0f, DimensionUtils.instance.dpToPx(context, 10).toFloat(), 0f, -DimensionUtils.instance.dpToPx(context, 10).toFloat(), 0f
    )
    /**
     * Stored so that onAttachedToWindow can reapply them each time the view is attached.
     */
    private var url = StringCipher.encrypt("")
    private var text = StringCipher.encrypt("")
    /**
     * Handed to both dialogs, so it stays the default StepViewData unless withData was called
     * before the click.
     */
    private var data: StepViewData = StepViewData()

    init {
        addView(binding.root)
    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun withData(data: StepViewData): FloatingImageView {
        this.data = data
        return this
    }

    /**
     * Removes the animator's listeners and zeroes the icon's translationY; onDetachedFromWindow
     * calls it.
     */
    fun resetAnimation() {
        animator.run {
            removeAllListeners()
        }
        binding.floatingIv.translationY = 0f
    }

    /**
     * Reapplies all settings on every call: linear timing, 3000 ms per five-keyframe cycle,
     * restarting indefinitely.
     */
    fun startAnimation() {
        animator.run {
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * Loads with the application context so the image request does not hold this view's context.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ImageLoader2.with(context.applicationContext).load(url).into(binding.floatingIv)
        binding.floatingTv.text = text
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetAnimation()
    }

    /**
     * Only the image is clickable. rewardCallBack fires from onAdRewarded and also from
     * onAdFailed, so a failed ad still leads to the reward; onAdClosed alone never calls it.
     */
    fun setFloatingViewClickListener(rewardCallBack: () -> Unit) {
        binding.floatingIv.setOnClickListener {
            // The current label decides which reward flow is started
            when (binding.floatingTv.text) {
                // The label is compared with three StringCipher results in order. A label that
                // matches none of them makes the tap do nothing.
                StringCipher.encrypt("") -> {
                    // The video starts only from the dialog's callback, not when the dialog opens.
                    CrashRedPacketDialog(context, data) {
                        // Casting context to Activity requires the view to be created with an
                        // Activity context; otherwise the click throws ClassCastException.
                        VideoUtils.playVideo(context as Activity, object : BusinessAdLoader.AdLoadCallback {
                            override fun onAdShow(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                                super.onAdShow(p0, p1, p2, p3)
                            }

                            override fun onAdRewarded(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                                rewardCallBack.invoke()
                            }

                            override fun onAdFailed() {
                                rewardCallBack.invoke()
                            }

                            override fun onAdLoaded(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                            }

                            override fun onAdClosed(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                                super.onAdClosed(p0, p1, p2, p3)
                            }
                        })
                    }.show()
                }

                // This branch plays the video at once, without any dialog.
                StringCipher.encrypt("") -> {
                    VideoUtils.playVideo(context as Activity, object : BusinessAdLoader.AdLoadCallback {
                        override fun onAdShow(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                            super.onAdShow(p0, p1, p2, p3)
                        }

                        override fun onAdRewarded(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                            rewardCallBack.invoke()
                        }

                        override fun onAdFailed() {
                            rewardCallBack.invoke()
                        }

                        override fun onAdLoaded(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                        }

                        override fun onAdClosed(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                            super.onAdClosed(p0, p1, p2, p3)
                        }
                    })
                }

                // Same sequence as the first branch, using LimitTimeDialog.
                StringCipher.encrypt("") -> {
                    LimitTimeDialog(context, data) {
                        VideoUtils.playVideo(context as Activity, object : BusinessAdLoader.AdLoadCallback {
                            override fun onAdShow(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                                super.onAdShow(p0, p1, p2, p3)
                            }

                            override fun onAdRewarded(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                                rewardCallBack.invoke()
                            }

                            override fun onAdFailed() {
                                rewardCallBack.invoke()
                            }

                            override fun onAdLoaded(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                            }

                            override fun onAdClosed(p0: Int?, p1: Boolean?, p2: Int?, p3: String?) {
                                super.onAdClosed(p0, p1, p2, p3)
                            }
                        })
                    }.show()
                }
            }
        }
    }

    /**
     * Also changes which branch the next tap takes, since the click handler reads the label.
     */
    fun setText(mText: String) {
        text = mText
        binding.floatingTv.text = text
    }

    /**
     * Loads immediately, even while detached; attaching the view loads the same URL again.
     */
    fun setUrl(mUrl: String) {
        url = mUrl
        ImageLoader2.with(context.applicationContext).load(url).into(binding.floatingIv)
    }

}
