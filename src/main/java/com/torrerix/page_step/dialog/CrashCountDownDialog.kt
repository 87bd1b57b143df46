package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkFunDialogCrashRewardBinding

import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * Dialog showing a cash reward amount; the confirm button invokes [onCertain].
 */
class CrashCountDownDialog(
    context: Context,
    private val bgUrl: String? = "",
    private val conUrl: String? = "",
    private var themeColor: String? = StringCipher.encrypt(""),
    private val money: Float,
    private val onCertain: () -> Unit) :
    BaseDialog<CommonSdkFunDialogCrashRewardBinding>(context) {

    /**
     * Bind click listeners to UI components
     *
     * Handles interactions for:
     * - Closing the dialog via the close button
     * - Confirming via the certain button, which invokes [onCertain] and closes the dialog
     */
    private fun bindClickListeners() {
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.certainBt.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }
    }

    private fun bindData() {
        val conUrl2 = if (conUrl.isNullOrBlank()) StringCipher.encrypt("") else conUrl
        ImageLoader2.with(context.applicationContext)
            .load(conUrl2)
            .into(binding.topIv)

        val bgUrl2 = if (bgUrl.isNullOrBlank()) StringCipher.encrypt("") else bgUrl
        GlideUtils.load(bgUrl2, binding.layout)

        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.closeIv)

        if (themeColor.isNullOrBlank()) {
            themeColor = StringCipher.encrypt("")
        }
        binding.money.setTextColor(Color.parseColor(themeColor))
        binding.certainBt.setBackgroundColor(Color.parseColor(themeColor))
        binding.money.text = java.lang.String.format(StringCipher.encrypt(""), money)
    }


    /**
     * Create view binding instance
     *
     * @return Binding object for CommonSdkFunDialogCrashRewardBinding layout
     */
    override fun inflateBinding(): CommonSdkFunDialogCrashRewardBinding {
        return CommonSdkFunDialogCrashRewardBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Initialize all dialog content components
     *
     * Orchestrates the setup of:
     * - Interactive elements (buttons)
     * - Images, background, theme color and money text
     */
    override fun onViewInflate() {
        bindClickListeners()
        bindData()
    }
}
