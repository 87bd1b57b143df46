/*
 * Shows a result dialog whose image and text depend on isTrue, with the lightBg view animating
 * endlessly behind them. On inflation the button handlers are set up and the animator is started
 * before any image loads. Each button runs its callback first, then cancels the animator and
 * closes the dialog.
 */
package com.torrerix.page_step.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogRewardBinding
import unnamed.StringCipher

class AudioRewardDialog(
    context:Context,
    private val isTrue:Boolean,
    private val onContinue: () -> Unit,
    private val onBreak: () -> Unit,
): BaseDialog<CommonSdkAudioDialogRewardBinding>(context) {

    /**
     * Assigned in startRotation, which setupClickListeners calls, so it is set before either
     * handler that cancels it can run.
     */
    private lateinit var rewardAnimator: ObjectAnimator

    override fun onViewInflate(){
        setupClickListeners()
        loadImages()
    }

    private fun loadImages(){
        GlideUtils.loadImage(spinnerImageUrl,binding.lightBg)
        GlideUtils.loadImage(iconImageUrl,binding.tvLightBg)
        // isTrue only picks the finishIv image and the rewardTv text; the two views behind it load
        // the same images in both cases.
        if (isTrue){
            GlideUtils.loadImage(trueImageUrl,binding.finishIv)
            binding.rewardTv.text = StringCipher.decode("")
        }else{
            GlideUtils.loadImage(falseImageUrl,binding.finishIv)
            binding.rewardTv.text = StringCipher.decode("")
        }
    }

    private fun setupClickListeners(){
        binding.continues.setOnClickListener {
            onContinue()
            // The animator repeats forever, so it must be cancelled here or it keeps running after
            // dismissal.
            rewardAnimator.cancel()
            dismiss()
        }
        binding.breaks.setOnClickListener {
            onBreak()
            rewardAnimator.cancel()
            dismiss()
        }
        startRotation()
    }


    private fun startRotation() {
        // Animates a property of lightBg, named by a decoded string, from 0 to 360 over 2000 ms
        // per cycle with linear timing.
        rewardAnimator = ObjectAnimator.ofFloat(binding.lightBg, StringCipher.decode(""), 0f, 360f)
        rewardAnimator.repeatCount = ObjectAnimator.INFINITE
        rewardAnimator.duration  = 2* 1000L
        rewardAnimator.interpolator = LinearInterpolator()
        rewardAnimator.start()
    }

    override fun inflateBinding(): CommonSdkAudioDialogRewardBinding {
        return CommonSdkAudioDialogRewardBinding.inflate(LayoutInflater.from(context))
    }

    private val spinnerImageUrl = StringCipher.decode("")

    private val falseImageUrl = StringCipher.decode("")

    private val trueImageUrl = StringCipher.decode("")

    private val iconImageUrl = StringCipher.decode("")



}
