/*
 * Wrong-answer dialog for the idiom quiz, filled in from BaseDialog.onCreate. The next button
 * takes the idiom's theme color. Each button closes the dialog before handing control back through
 * its callback.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.R
import com.torrerix.component.data.IdiomData
import com.torrerix.component.databinding.ComponentDialogAnswerBinding

/** Tells the idiom quiz's answer was wrong; the user starts the round again or goes on to the next question. */
class IdiomFaultDialog(
    context: Context,
    private val data: IdiomData,
    private val onRetry: () -> Unit,
    private val onNext: () -> Unit
) : BaseDialog<ComponentDialogAnswerBinding>(context) {

    override fun inflateBinding(): ComponentDialogAnswerBinding {
        return ComponentDialogAnswerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.titleText.setText(R.string.component_answer_wrong)
        // Only a non-blank themeColor is parsed. It must be a form Color.parseColor reads, such as
        // "#FF8800", or the parse throws IllegalArgumentException.
        if (!data.themeColor.isNullOrBlank()) binding.nextButton.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.retryButton.setOnClickListener {
            dismiss()
            onRetry()
        }
        binding.nextButton.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
