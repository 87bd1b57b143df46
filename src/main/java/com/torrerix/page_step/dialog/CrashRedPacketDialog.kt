/*
 * Shows a red-packet dialog whose open button pulses and whose guide image shakes. Tapping open
 * ignores rapid repeat taps, cancels any pending countdown callback, calls openClick and then
 * dismisses. Tapping close only cancels the callback and dismisses. onViewInflate wires the views
 * first, then loads the default images, then lets loadGenderImage replace some of them based on
 * the step data.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogCrashRedpacketBinding

import unnamed.ImageLoader2
import unnamed.ScaleAnimationHelper
import unnamed.ShakeHelper
import unnamed.StringCipher

/**
 * 红包弹窗
 */
class CrashRedPacketDialog(context: Context, private val stepViewData: StepViewData, private val openClick: () -> Unit) : BaseDialog<CommonSdkStepDialogCrashRedpacketBinding>(context) {

    private var countDownRunnable: Runnable? = null
    private var handler: Handler? = null

    private var countDown = 4

    private fun removeCountDownCallbacks() {
        // If handler is null, the safe call skips the whole call, so the !! on countDownRunnable
        // is only evaluated once a handler exists.
        handler?.removeCallbacks(countDownRunnable!!)
    }

    private fun startCountDown() {
        handler = Handler(Looper.getMainLooper())
        countDownRunnable = object : Runnable {
            override fun run() {
                countDown--
                binding.count.text = countDown.toString() + StringCipher.encrypt("")
                if (countDown > 0) {
                    handler?.postDelayed(this, 1000)
                } else {
                    binding.openIv.isEnabled = false
                    dismiss()
                    openClick()
                }
            }
        }
        handler?.postDelayed(countDownRunnable!!, 1000)
    }

    private fun loadImages() {
        val utilsInput = StringCipher.encrypt("")
        GlideUtils.load(utilsInput, binding.layout)

        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.openIv)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.close)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.guideIv)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.getAccountNg)
    }

    private fun loadGenderImage() {
        val man = stepViewData.isMan
        // Only the value 3 changes anything; for any other value the images from loadImages stay
        // as they are.
        if (man == 3) {
            val utilsInput = StringCipher.encrypt("")
            GlideUtils.load(utilsInput, binding.layout)

            ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.openIv)
        }
    }

    private fun bindViews() {
        // Both animations start while the views are bound, so they run as soon as the dialog
        // content is inflated.
        ScaleAnimationHelper.startPulse(binding.openIv)
        ShakeHelper.shake(binding.guideIv, context)
        binding.close.setOnClickListener {
            removeCountDownCallbacks()
            dismiss()
        }
        binding.openIv.setOnClickListener {
            // Ignore repeated clicks in quick succession
            if (ShakeHelper.isFastClick()) {
                return@setOnClickListener
            }
            // Pending callbacks are removed before openClick so that no queued tick can run after
            // the tap has already been handled.
            removeCountDownCallbacks()
            openClick()
            dismiss()
        }
    }

    override fun inflateBinding(): CommonSdkStepDialogCrashRedpacketBinding {
        return CommonSdkStepDialogCrashRedpacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindViews()
        loadImages()
        // This must run after loadImages, or the default background and open-button images would
        // overwrite the gender-specific ones.
        loadGenderImage()
    }
}
