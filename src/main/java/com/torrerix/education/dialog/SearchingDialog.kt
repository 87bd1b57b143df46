/*
 * Shows a spinning loading indicator with a caller-supplied title and cancel-button label.
 * Pressing the button notifies the caller through CancelCallback and then closes the dialog.
 * BaseDialog calls onViewInflate after inflateBinding, and onViewInflate hands off to setupViews.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.animation.AnimationUtils
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationDialogSearchingBinding

class SearchingDialog(
    context: Context,
    val title: String,
    private val btnContent: String,
    private val cancelCallback: CancelCallback
) : BaseDialog<EducationDialogSearchingBinding>(context) {

    override fun inflateBinding(): EducationDialogSearchingBinding {
        return EducationDialogSearchingBinding.inflate(layoutInflater)
    }
    override fun onViewInflate() {
        setupViews()
    }
    private fun setupViews() {
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate)
        binding.loadingIcon.startAnimation(rotateAnimation)
        binding.loadingCancelButton.text = btnContent
        binding.loadingText.text = title
        binding.loadingCancelButton.setOnClickListener {
            // onCancel runs before dismiss, so the caller can stop its work while the dialog is
            // still showing.
            cancelCallback.onCancel()
            dismiss()
        }
    }

    interface CancelCallback{
        fun onCancel()
    }

}
