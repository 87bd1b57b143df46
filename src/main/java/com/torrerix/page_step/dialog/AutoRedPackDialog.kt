/*
 * Shows a red-packet reward dialog that starts its money animation and reward request either when
 * the payout button is tapped or on its own after a five-second countdown. The countdown runs as a
 * main-looper Runnable, and it is cancelled once either path starts. The reward result arrives
 * through an observed LiveData, which sets the final amount, saves the total points and redraws
 * the money labels. The amount passed to the callback depends on the exit path: the start amount
 * on close, or the computed amount from the payout button.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkStepDialogAutoRedpackBinding
import unnamed.ImageLoader2
import unnamed.MoneyAnimator
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher.decrypt

class AutoRedPackDialog(
    context: Context,
    private val redPacketUrl: String,
    private val startMoney: Float,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: (Float) -> Unit
) : BaseDialog<CommonSdkStepDialogAutoRedpackBinding>(context) {

    private val rewardModel = RewardViewModel()

    private var rewardClaimed = false
    private var animating = false
    /**
     * Stays 0 until a reward result is observed, so a payout tap before then reports 0.
     */
    private var currentMoney = 0f

    private var handler: Handler? = null
    private var countdownTask: Runnable? = null

    /**
     * Counts down from 5 at one tick per second, so the auto-start fires on the sixth tick, about
     * 6 seconds after the dialog opens.
     */
    private var countdownSeconds = 5

    override fun inflateBinding(): CommonSdkStepDialogAutoRedpackBinding {
        return CommonSdkStepDialogAutoRedpackBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        setupViews()
        loadImages()

        rewardModel.rewardResult.observe(lifecycleOwner) {
            // Points are scaled down by 10000, so a startMoney of 1.5 with an optionPoint of 2500
            // gives 1.5 + 0.25 = 1.75; a null result adds nothing.
            currentMoney =
                startMoney + (it?.data?.integral?.optionPoint ?: 0f) / 10000f
            MoneyAnimator.target = currentMoney

            rewardModel.saveTotalPoint((it?.data?.integral?.point ?: 0f)/10000f, context)

            showMoney(currentMoney)
        }
    }

    private fun setupViews() {
        ShakeHelper.shake(binding.guideIv, context)
        binding.payouts.setOnClickListener {
            // 快速重复点击时忽略
            if (ShakeHelper.isFastClick()) return@setOnClickListener
            // The button label decides what a tap does: the decrypted label starts the animation,
            // and any other label reports the current amount and closes the dialog.
            if (binding.payouts.text == decrypt("")) {
                startMoneyAnimation()
            } else {
                callback(currentMoney)
                dismiss()
            }
        }

        binding.close.setOnClickListener {
            callback(startMoney)
            // countdownTask is already set here because startCountdown runs at the end of
            // setupViews, before any tap can happen.
            handler?.removeCallbacks(countdownTask!!)
            dismiss()
        }

        startCountdown()
    }

    private fun loadImages() {
        ImageLoader2.with(context.applicationContext)
            .load(decrypt("")).into(binding.weixinIcon)

        ImageLoader2.with(context.applicationContext)
            .load(decrypt("")).into(binding.close)

        ImageLoader2.with(context.applicationContext)
            .load(redPacketUrl).into(binding.redPackIcon)

        ImageLoader2.with(context.applicationContext)
            .load(decrypt("")).into(binding.guideIv)

        GlideUtils.loadImage(decrypt(""), binding.doubleTv)
    }

    private fun startMoneyAnimation() {
        // This guard stops a tap and the countdown from starting a second animation or reward
        // request while one is running.
        if (animating) return
        // Stops the countdown so that a manual start does not trigger startMoneyAnimation again
        // later.
        handler?.removeCallbacks(countdownTask!!)
        rewardModel.loadRewardResult()

        animating = true
        rewardClaimed = true
        MoneyAnimator.startAnimation(
            startMoney,
            callback = { animatedMoney ->
                binding.doubleMoney.text = String.format(decrypt(""), animatedMoney)
            },
            doubleEnd = {
                animating = false
                if (rewardClaimed) return@startAnimation
                showMoney(currentMoney)
            })
    }

    private fun showMoney(target: Float) {
        val targetFormatted = String.format(decrypt(""), target)
        binding.doubleMoney.text = targetFormatted
        binding.doubleTv.text = decrypt("")
        binding.payouts.text = decrypt("")
        binding.countTv.text = decrypt("")
        GlideUtils.loadImage(decrypt(""), binding.doubleTv)
    }

    private fun startCountdown() {
        handler = Handler(Looper.getMainLooper())
        countdownTask = object : Runnable {
            override fun run() {
                if (countdownSeconds > 0) {
                    countdownSeconds--
                    binding.countTv.text = "${decrypt("")}$countdownSeconds${decrypt("")}"
                    handler?.postDelayed(this, 1000)
                } else {
                    // The countdown reached zero without a tap, so the dialog starts the reward on
                    // its own and does not repost the task.
                    startMoneyAnimation()
                }
            }
        }
        handler?.postDelayed(countdownTask!!, 1000)
    }
}
