/*
 * Shows a full-width prompt with a caller-supplied message and two remotely loaded images,
 * offering a reward button and a cancel button. Each button runs its own callback before
 * dismissing, so that callback runs while the dialog is still showing.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogAdBinding
import unnamed.StringCipher

class AudioTipsDialog(
    context: Context,
    private val content:String,
    private val onCancel: () -> Unit,
    private val onReward: () -> Unit,
): BaseDialog<CommonSdkAudioDialogAdBinding>(context) {

    override fun onViewInflate(){
        setupClickListeners()
        loadContent()
    }

    private fun loadContent(){
        GlideUtils.loadImage(imageUrl,binding.playIv)
        GlideUtils.loadImage(backgroundUrl,binding.adLayout)
        binding.tips.text = content
    }

    private fun setupClickListeners(){
        binding.reward.setOnClickListener {
            onReward()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    /**
     * Returns MATCH_PARENT so this dialog spans the full width; AudioRewardDialog does not
     * override this.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun inflateBinding(): CommonSdkAudioDialogAdBinding {
        return CommonSdkAudioDialogAdBinding.inflate(LayoutInflater.from(context))
    }


    private val imageUrl = StringCipher.decode("")

    private val backgroundUrl = StringCipher.decode("")
}
