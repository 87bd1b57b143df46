/*
 * Shows a timed recharge widget. A tap on the recharge image opens CrashRedPacketDialog, stores
 * the current time, disables the image and starts a one-minute fill animation on ChargeImageView
 * alongside a per-second countdown. When the view is attached, refreshViews reads that stored time
 * back. If fewer than 60 seconds have passed, it resumes the fill and countdown from where they
 * would be; otherwise it shows the idle state with the image re-enabled. Call withData and
 * setStartChargeListener before the first tap so the dialog gets its data and callback.
 */
package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioViewRedPackRechargeStyle1Binding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4

class AudioRedPackRechargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated lazily with no parent, then added as the only child in init.
     */
    private val binding by lazy {
        CommonSdkAudioViewRedPackRechargeStyle1Binding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }
    private var chargeUrl: String = StringCipher.encrypt("")
    private var unChargeUrl: String = StringCipher.encrypt("")
    private var progress: Float = 0F
    private var remainingSeconds: Int = 0
    /**
     * Replaced by prepareAnimator each time charging starts; this initial instance is never
     * started.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(progress, 1.0f)
    private var data = StepViewData()

    init {
        addView(binding.root)
    }

    private fun prepareAnimator() {
        // Animates from the current progress to full over 60 seconds, so a resumed charge starts
        // from its partly filled level.
        animator = ValueAnimator.ofFloat(progress, 1.0f).apply {
            duration = 60000L
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.chargeImage.setProgress(value)
            }
        }
    }

    private fun saveTimestamp() {
        val currentTime = System.currentTimeMillis()
        // The stored time is what refreshViews uses to tell whether a charge is still running.
        MmkvManager.getInstance(context).putLong(
            StringCipher.encrypt(""),
            currentTime
        )
    }

    private fun startCountdown() {
        binding.rechargeCount.visibility = VISIBLE
        val handler = Handler(Looper.getMainLooper())
        val r: Runnable = object : Runnable {
            override fun run() {
                // Decrements before displaying, so the first tick, one second after starting from
                // 60, shows 59.
                remainingSeconds--
                binding.rechargeCount.text = TimeUtils4.formatSecondsMs(remainingSeconds)
                // Reschedules itself each second until zero, then restores the idle state and
                // re-enables the tap.
                if (remainingSeconds > 0) {
                    handler.postDelayed(this, 1000)
                } else {
                    binding.guideImage.visibility = VISIBLE
                    binding.rechargeState.text = StringCipher.encrypt("")
                    binding.rechargeCount.visibility = GONE
                    binding.rechargeImage.isEnabled = true
                }
            }
        }
        handler.postDelayed(r, 1000)
    }


    private fun getTimestamps(): Long {
        val timeStampsFlowString =
            MmkvManager.getInstance(context).getLong(StringCipher.encrypt(""), 0)
        return timeStampsFlowString
    }


    private fun startCharging() {
        // 开始动画
        prepareAnimator()
        animator.start()
        // 开始倒计时
        startCountdown()
    }

    private fun refreshViews() {
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.guideImage)
        ImageLoader2.with(context.applicationContext)
            .load(chargeUrl)
            .into(binding.chargeImage)
        ImageLoader2.with(context.applicationContext)
            .load(unChargeUrl)
            .into(binding.rechargeImage)

        GlideUtils.loadBackground(
            StringCipher.encrypt(""),
            binding.rechargeBackground
        )

        binding.chargeImage.setProgress(1F)
        // 倒计时剩余秒数
        val remainingSecondsInit = (60 - (System.currentTimeMillis() - getTimestamps()) / 1000).toInt()

        // Only 1 to 59 counts as a charge in progress; 0, 60 or more, and negative values all fall
        // to the idle state.
        remainingSeconds = if (remainingSecondsInit in 1..59) {
            binding.guideImage.visibility = GONE
            binding.rechargeCount.visibility = VISIBLE
            binding.rechargeState.text = StringCipher.encrypt("")

            binding.rechargeImage.isEnabled = false
            remainingSecondsInit
        } else {
            binding.guideImage.visibility = VISIBLE
            binding.rechargeState.text = StringCipher.encrypt("")

            binding.rechargeCount.visibility = GONE
            binding.rechargeImage.isEnabled = true
            binding.chargeImage.setProgress(1F)
            0
        }

        if (remainingSecondsInit in 1..59) {
            // With 40 s left, progress is (60 - 40) / 60 ≈ 0.33, so the image is shown a third
            // filled before the animation continues.
            progress = ((60F - remainingSeconds) / 60F)
            binding.chargeImage.setProgress(progress)
            startCharging()
        }else{
            progress = 0f
        }

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred to the view's message queue rather than run inside the attach callback.
        post {
            refreshViews()
        }
    }


    fun withData(data: StepViewData): AudioRedPackRechargeView {
        this.data = data
        return this
    }


    fun setStartChargeListener(reward: () -> Unit) {
        // Each tap restarts the full 60-second cycle from zero progress.
        binding.rechargeImage.setOnClickListener {
            CrashRedPacketDialog(
                context,
                data,
            ) { reward.invoke() }.show()
            // Saved on every tap so a later refreshViews resumes the countdown from this moment.
            saveTimestamp()
            binding.rechargeState.text = StringCipher.encrypt("")
            binding.guideImage.visibility = GONE
            remainingSeconds = 60
            progress = 0f
            binding.rechargeImage.isEnabled = false
            // 开始充电
            startCharging()
        }
    }


    fun setUnChargeUrl(url: String) {
        // Kept so refreshViews can reload the same image when the view is attached again.
        unChargeUrl = url
        ImageLoader2.with(context.applicationContext)
            .load(unChargeUrl)
            .into(binding.rechargeImage)
    }

    fun setUrlCharge(url: String) {
        chargeUrl = url
        ImageLoader2.with(context.applicationContext)
            .load(chargeUrl)
            .into(binding.chargeImage)

    }

}
