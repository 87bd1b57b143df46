/*
 * Shows a time-limited offer dialog: the open button runs the caller's callback and then closes
 * the dialog, while the close button only closes it. Once the layout is inflated, onViewInflate
 * wires clicks and animations, loads the default images, then swaps in alternates depending on
 * stepViewData.isMan. That order lets the alternates overwrite the defaults.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogLimitTimeBinding
import unnamed.ImageLoader2
import unnamed.ScaleAnimationHelper
import unnamed.ShakeHelper
import unnamed.StringCipher

class LimitTimeDialog(
    context: Context,
    private val stepViewData: StepViewData,
    private val callback: () -> Unit
) :
    BaseDialog<CommonSdkStepDialogLimitTimeBinding>(context) {

    private fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        // The open button pulses and the guide image shakes as soon as the view is inflated,
        // before any image has finished loading.
        ScaleAnimationHelper.startPulse(binding.openIv)
        ShakeHelper.shake(binding.guideIv, context)
        binding.openIv.setOnClickListener {
            // 快速重复点击时忽略
            if (ShakeHelper.isFastClickAlt()) return@setOnClickListener
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // showing.
            callback.invoke()
            dismiss()
        }
    }

    private fun loadImages() {
        // 加载顶部图片、打开按钮、指导图片、关闭按钮和背景
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.topIv)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.openIv)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.guideIv) // 指导图片
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.close) // 关闭按钮
        GlideUtils.loadBackground(StringCipher.encrypt(""), binding.layout)

    }


    private fun loadConditionalImages() {
        // isMan 为 3 时替换顶部图片、背景和打开按钮
        val gender = stepViewData.isMan
        // Values 1 and 2 keep the defaults set by loadImages, and so does any value other than 3.
        // A value of 3 replaces the top image, the background and the open button, because this
        // runs after loadImages.
        when (gender) {
            1, 2 -> {

            }

            3 -> {
                ImageLoader2.with(context.applicationContext)
                    .load(StringCipher.encrypt("")).into(binding.topIv)
                 GlideUtils.loadBackground(StringCipher.encrypt(""), binding.layout)
                ImageLoader2.with(context.applicationContext)
                    .load(StringCipher.encrypt("")).into(binding.openIv)
            }
        }
    }

    override fun inflateBinding(): CommonSdkStepDialogLimitTimeBinding {
        return CommonSdkStepDialogLimitTimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        initView()
        loadImages()
        loadConditionalImages()
    }

}
