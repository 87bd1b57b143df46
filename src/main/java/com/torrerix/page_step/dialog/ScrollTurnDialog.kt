/*
 * Shows a reward dialog whose rolling number starts at startMoney and offers a doubling button.
 * The first tap plays a rewarded video. Once the video rewards, a three-second animation fills the
 * progress ring and rolls the number toward currentMoney while the daily reward is requested. The
 * final state appears when the data arrives after the animation, or when the animation ends after
 * the data arrived; isReady and isAnimating decide which. In the final state the amount is added
 * to the saved point total, and a second tap passes currentMoney to reward and closes the dialog.
 */
package com.torrerix.page_step.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogTurnTableBinding
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader

import unnamed.DimensionUtils
import unnamed.ImageLoader2
import unnamed.RewardViewModel
import unnamed.ScaleAnimationHelper
import unnamed.ShakeHelper
import unnamed.StringCipher

/**
 * 滚动翻牌弹窗
 */
class ScrollTurnDialog(
    context: Context,
    private val startMoney: Float,
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val reward: (Float) -> Unit,
    private val stepViewData: StepViewData,
    private val onDismiss: (Float) -> Unit
) : BaseDialog<CommonSdkStepDialogTurnTableBinding>(context) {

    /**
     * True from the rewarded video until the daily reward arrives; the animation's end callback
     * shows the final state only once this is false again.
     */
    private var isReady = false
    private var stage = 0//0未完成，1完成观看
    private var coinImageUrl: String = StringCipher.encrypt("")//金币
    private var giftImageUrl: String = StringCipher.encrypt("")//礼盒
    private val coinManager = RewardViewModel()
    /**
     * Target of the count-up until the daily reward replaces it; for example a startMoney of 0.3
     * starts it at 0.6.
     */
    private var currentMoney: Float = startMoney * 2
    /**
     * Set for the three seconds of the count-up, so the reward observer leaves the final state to
     * the animation's end callback.
     */
    private var isAnimating = false

    override fun inflateBinding(): CommonSdkStepDialogTurnTableBinding {
        return CommonSdkStepDialogTurnTableBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {

        binding.turnTv.let {
            // Ten character lists are given to the rolling text view before any text is set.
            it.setCharacterLists(
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt("")
            )
            it.setAnimationDuration(10L)
            it.setAnimationInterpolator(AccelerateInterpolator())
        }

        // The point value is divided by 10000 and added to startMoney: 5000 points with a
        // startMoney of 1.0 give 1.5. A missing value counts as zero, which leaves just
        // startMoney.
        coinManager.dailyReward.observe(lifecycleOwner, Observer {
            var optionReward = it?.data?.integral?.optionPoint ?: 0f
            currentMoney = optionReward
            currentMoney /= 10000
            currentMoney += startMoney
            // Clearing isReady lets a running animation end in the final state; with no animation
            // running, the final state is shown at once.
            isReady = false
            if (isAnimating) return@Observer
            showFinalState()
        })

        setupViews()
        loadImages()
        loadImagesForGender()
    }

    private fun setupViews() {
        binding.turnTv.setTextSize(DimensionUtils.spToPx(context,56).toFloat())
        binding.turnTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.turnTv.setText(String.format(StringCipher.encrypt(""), startMoney))
        // Closing reports the original startMoney, not the computed amount.
        binding.close.setOnClickListener {
            onDismiss.invoke(startMoney)
            dismiss()
        }
        binding.turnTv.setGravity(Gravity.CENTER)
        ShakeHelper.shake(binding.guideIv,context)
        ScaleAnimationHelper.startPulse(binding.turnDouble)
        // 翻倍点击
        binding.turnDouble.setOnClickListener {

            // Taps that come too fast after the last one are dropped.
            if (ShakeHelper.isFastClickAlt()) {
                return@setOnClickListener
            }
            // Stage 0 needs a rewarded video first; stage 1 means the final amount is shown and
            // this tap claims it.
            if (stage == 0) {
                VideoUtils.playVideo(
                    activity,
                    object : BusinessAdLoader.AdLoadCallback {
                        override fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        }

                        override fun onAdRewarded(
                            ecpm: Int?,
                            sameResource: Boolean?,
                            adType: Int?,
                            adPlaform: String?
                        ) {
                            // Only the reward callback moves the dialog on; an ad that loads
                            // without rewarding leaves it at stage 0.
                            showRewardResult()
                        }

                    }
                )
            } else {
                binding.isTurnGroup.visibility = View.GONE
                reward.invoke(currentMoney)
                dismiss()
                stage=0
            }
        }
    }

    private fun showFinalState() {
        binding.turnTv.setText(String.format(StringCipher.encrypt(""), currentMoney))
        binding.group.visibility = View.GONE
        binding.guideIv.visibility = View.VISIBLE
        binding.turnDouble.visibility = View.VISIBLE
        binding.isTurnGroup.visibility = View.VISIBLE
        stage = 1
        // This runs on every call, so the saved total grows by currentMoney each time the final
        // state is shown.
        syncCoinBalance()
    }

    private fun showRewardResult() {
        binding.guideIv.visibility = View.GONE
        binding.turnDouble.visibility = View.INVISIBLE
        // The gift image replaces the coin image on the button while the button is hidden during
        // the count-up.
        ImageLoader2.with(context.applicationContext).load(giftImageUrl).into(binding.turnDouble)
        binding.group.visibility = View.VISIBLE
        isReady = true

        // The request starts before the animation, so its result can arrive during the three
        // seconds.
        coinManager.loadDailyReward()
        startCountUpAnimation()
    }

    private fun startCountUpAnimation() {
        isAnimating = true
        startAnimator(
            updateValue = {
                // 更新圆环
                binding.loadingProgress.progress = it
                // 更新翻牌
                var curr = startMoney + ((currentMoney - startMoney) * it)
                binding.turnTv.text = String.format(StringCipher.encrypt(""), curr)
            },
            endAnimator = {
                isAnimating = false
                if (!isReady) showFinalState()
            }
        )
    }

    private fun syncCoinBalance() {

        // Adds to the stored total instead of overwriting it.
        var finalCoin = coinManager.getSavedPoints(context) + currentMoney
        coinManager.saveTotalPoint(finalCoin,context)
    }

    private fun startAnimator(updateValue: (Float) -> Unit, endAnimator: () -> Unit) {
        // Runs linearly from 0 to 1 over 3000 ms, so the fraction serves as both the ring progress
        // and the share of the gap between startMoney and currentMoney.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(3000)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { anim ->
            val value = anim.animatedValue as Float
            updateValue(value)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Only the end callback does anything; the start, cancel and repeat callbacks are
            // empty.
            override fun onAnimationEnd(animation: Animator) {
                endAnimator()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }

    private fun loadImages() {

        // Loads the coin image into the button here; loadImagesForGender may replace it right
        // after.
        ImageLoader2.with(context.applicationContext).load(coinImageUrl).into(binding.turnDouble)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.bottomIv)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.close)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.topIv)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.guideIv)
        GlideUtils.loadBackground(StringCipher.encrypt(""), binding.layout)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.isTurnIv)
    }

    /**
     * 根据性别加载不同的图片
     */
    private fun loadImagesForGender() {
        // Only when isMan equals 3 are the top image, background, bottom image and both button
        // URLs swapped. This runs after loadImages, so these loads replace the earlier ones, and
        // the giftImageUrl set here is the one showRewardResult later shows.
        if (stepViewData.isMan == 3) {
            ImageLoader2.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(binding.topIv)
            GlideUtils.loadBackground(StringCipher.encrypt(""), binding.layout)
            giftImageUrl = StringCipher.encrypt("")
            coinImageUrl = StringCipher.encrypt("")
            ImageLoader2.with(context.applicationContext).load(coinImageUrl).into(binding.turnDouble)
            ImageLoader2.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(binding.bottomIv)
        }
    }
}
