/*
 * Right-answer dialog for the idiom quiz. Retry is hidden and next is tinted with the idiom's
 * theme color, so closing the dialog and calling onNext is the only way on.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.R
import com.torrerix.component.data.IdiomData
import com.torrerix.component.databinding.ComponentDialogAnswerBinding

/** Tells the idiom quiz's answer was right; "next" goes on to the next question. */
class IdiomTrueDialog(
    context: Context,
    private val data: IdiomData,
    private val onNext: () -> Unit
) : BaseDialog<ComponentDialogAnswerBinding>(context) {

    override fun inflateBinding(): ComponentDialogAnswerBinding {
        return ComponentDialogAnswerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.titleText.setText(R.string.component_answer_right)
        binding.retryButton.visibility = View.GONE
        // A blank or null themeColor leaves the button's own background. Any other value must be a
        // color Color.parseColor reads, such as "#3366CC".
        if (!data.themeColor.isNullOrBlank()) binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.nextButton.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
