/*
 * Answer dialog for the quiz. BaseDialog.onCreate calls onViewInflate once the binding is the
 * content view, and it sets the right or wrong title and the reason. Retry is hidden, so next is
 * the only way on.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentDialogAnswerBinding

/** Tells whether a quiz answer was right, with the reason; "next" goes on to the next question. */
class BrainsDialog(
    context: Context,
    private val isCorrect: Boolean,
    private val reason: String,
    private val onNext: () -> Unit
) : BaseDialog<ComponentDialogAnswerBinding>(context) {

    override fun inflateBinding(): ComponentDialogAnswerBinding {
        return ComponentDialogAnswerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.titleText.setText(if (isCorrect) R.string.component_answer_right else R.string.component_answer_wrong)
        binding.contentText.text = reason
        binding.retryButton.visibility = View.GONE
        binding.nextButton.setOnClickListener {
            // The dialog is dismissed before onNext runs, so the callback acts with this dialog
            // already going away.
            dismiss()
            onNext()
        }
    }
}
