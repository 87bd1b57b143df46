/*
 * Reward popup that loads five images and reports a tap on the reward button through onCertain.
 * Each URL parameter falls back to the StringCipher.decrypt result when it is null or blank. The
 * button and close images always use that result.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkFunDialogNewRedPacketBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * The URL parameters default to empty, which counts as blank and selects the fallback image.
 */
class RedPacketRewardDialog(
    context: Context,
    private val redPacketUrl: String?="",
    private val titleUrl: String?="",
    private val conUrl: String?="", private val onCertain: () -> Unit
) :
    BaseDialog<CommonSdkFunDialogNewRedPacketBinding>(context) {
    override fun inflateBinding(): CommonSdkFunDialogNewRedPacketBinding {
        return CommonSdkFunDialogNewRedPacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindData()
    }

    @Suppress("INACCESSIBLE_TYPE")
    private fun bindData() {

        binding.closeIv.setOnClickListener { dismiss() }
        // onCertain runs before dismiss, so the caller hears of the tap while the dialog is still
        // up. The close button only dismisses and never calls onCertain.
        binding.rewardBt.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }
        ImageLoader2.with(context.getApplicationContext())
            .load(if (redPacketUrl.isNullOrBlank()) StringCipher.decrypt("")
            else redPacketUrl
            ).into(binding.redPacketIv)
        // A blank titleUrl hides topIv2, but the fallback image is still loaded into that hidden
        // view below.
        if (titleUrl.isNullOrBlank()){
            binding.topIv2.visibility = View.GONE
        }
        ImageLoader2.with(context.getApplicationContext()).load(
            if (titleUrl.isNullOrBlank()) StringCipher.decrypt("") else titleUrl,
        ).into(binding.topIv2)
        ImageLoader2.with(context.getApplicationContext())
            .load(if (conUrl.isNullOrBlank()) StringCipher.decrypt("") else conUrl)
            .into(binding.topIv1)
        ImageLoader2.with(context.getApplicationContext()).load(
            StringCipher.decrypt(""),
        ).into(binding.rewardBt)
        ImageLoader2.with(context.getApplicationContext()).load(
            StringCipher.decrypt(""),
        ).into(binding.closeIv)

    }

}
