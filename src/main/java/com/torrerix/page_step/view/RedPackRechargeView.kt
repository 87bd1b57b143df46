/*
 * Runs a one-minute recharge cycle on a tappable image. A tap shows a dialog, stores the start
 * time in MmkvManager, disables the button and starts a 60-second progress animation alongside a
 * per-second countdown. When the view is attached, restoreState reads the stored time and either
 * resumes the remaining part of the minute or shows the idle state. The click path, the restore
 * path and startCharging share the progress, countdownSeconds and animator fields.
 */
package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewRedPackRechargeBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4

class RedPackRechargeView : FrameLayout {

    constructor(context: Context) : this(context, null)
    /**
     * The one-argument constructor delegates here, so binding is assigned on every construction
     * path before addView uses it.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = CommonSdkStepViewRedPackRechargeBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    private var unChargeUrl = ""
    private var chargeUrl = ""
    private var data: StepViewData = StepViewData()
    /**
     * Returns this for chaining. The data only reaches the dialog on a tap, so it must be set
     * before one.
     */
    fun withData(data:StepViewData): RedPackRechargeView {
        this.data = data
        return this
    }
    private val binding: CommonSdkStepViewRedPackRechargeBinding

    // 充电进度动画
    private var progressAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private var progress = 0f

    // 用于倒计时
    private var countdownSeconds = 0


    private fun createProgressAnimator() {
        // Runs from the current progress up to 1 over a fixed 60 seconds, whatever the starting
        // point. Resuming at 0.5 still takes 60 seconds to finish.
        progressAnimator = ValueAnimator.ofFloat(progress, 1f).apply {
            // 60秒，单位毫秒
            duration = 60_000L
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                binding.chargeIv.setProgress(animator.animatedValue as Float)
            }
        }
    }

    // 充电倒计时，每秒刷新一次
    private fun startCountdown() {
        binding.rechargeCount.visibility = View.VISIBLE
        // The handler is bound to the main looper, so the runnable can touch views directly.
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                // The value is decremented before it is shown. Starting from 60, the first text
                // appears after one second and shows 59.
                countdownSeconds--
                binding.rechargeCount.text = TimeUtils4.formatSecondsMs(countdownSeconds)
                if (countdownSeconds > 0) {
                    handler.postDelayed(this, 1000)
                } else {
                    // At zero, this branch restores the same idle state as the else branch of
                    // restoreState and re-enables the button.
                    binding.guideIv.visibility = View.VISIBLE
                    binding.rechargeState.text = StringCipher.decrypt("")
                    binding.rechargeCount.visibility = View.GONE
                    binding.rechargeIv.isEnabled = true
                }
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    // 记录充电开始时间
    private fun saveChargeStartTime() {
        val currentTime = System.currentTimeMillis()
        MmkvManager.getInstance(context).putLong(
            StringCipher.decrypt(""),
            currentTime
        )
    }

    /**
     * Returns 0 when no start time was stored. The elapsed time is then far above 59 seconds, so
     * restoreState takes the idle branch.
     */
    private val timestamps get() = MmkvManager.getInstance(context).getLong(
        StringCipher.decrypt(""),
        0L
    )

    private fun startCharging() {
        createProgressAnimator()
        progressAnimator.start()
        // 启动倒计时
        startCountdown()
    }

    // 恢复充电状态
    private fun restoreState() {
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.guideIv)
        ImageLoader2.with(context.applicationContext).load(chargeUrl)
            .into(binding.chargeIv)

        ImageLoader2.with(context.applicationContext).load(unChargeUrl)
            .into(binding.rechargeIv)

        binding.chargeIv.setProgress(1f)

        // 距上次开始充电经过的秒数，不足1分钟则继续充电
        val diff = ((System.currentTimeMillis() - timestamps) / 1000).toInt()

        // For a start 20 seconds ago, diff is 20. That is in range, so 40 seconds remain and
        // progress becomes (60 - 40) / 60 ≈ 0.33.
        countdownSeconds = diff

        // A diff of 0 or a negative diff, such as after a clock change, also falls to the idle
        // branch.
        if (countdownSeconds in 1..59) {

            binding.guideIv.visibility = View.GONE

            binding.rechargeCount.visibility = View.VISIBLE
            // 修改文案
            binding.rechargeState.text =
                StringCipher.decrypt("")
            // 关闭点击事件
            binding.rechargeIv.isEnabled = false

            countdownSeconds = 60 - countdownSeconds

            progress = (60 - countdownSeconds).toFloat() / 60

            binding.chargeIv.setProgress(progress)

            startCharging()
        } else {
            binding.guideIv.visibility = View.VISIBLE
            binding.rechargeState.text =
                StringCipher.decrypt("")
            binding.rechargeCount.visibility = View.GONE
            binding.rechargeIv.isEnabled = true
            binding.chargeIv.setProgress(1f)
            countdownSeconds = 0
            progress = 0f
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting queues restoreState on the main thread so it runs after the attach call returns.
        post { restoreState() }
    }

    fun setStartChargeListener(reward: () -> Unit) {
        binding.rechargeIv.setOnClickListener {
            CrashRedPacketDialog(context, data) {
                reward()
            }.show()
            // The start time is saved on every tap, so a later attach within the minute resumes
            // from this moment.
            saveChargeStartTime()
            binding.rechargeState.text = StringCipher.decrypt("")
            binding.guideIv.visibility = View.GONE
            countdownSeconds = 60
            progress = 0f
            // 关闭点击事件
            binding.rechargeIv.isEnabled = false
            startCharging()
        }
    }

    /**
     * The URL is kept so restoreState can load the same image again on attach.
     */
    fun setUnChargeUrl(url: String) {
        unChargeUrl = url
        ImageLoader2.with(context.applicationContext).load(url)
            .into(binding.rechargeIv)
    }

    fun setUrlCharge(url: String) {
        chargeUrl = url
        ImageLoader2.with(context.applicationContext).load(url)
            .into(binding.chargeIv)
    }

}
