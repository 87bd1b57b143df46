/*
 * Asks a yes-or-no question: yes runs the callback given to the constructor, and no dismisses the
 * dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogWinScoreKeepingExistBinding

class WinScoreKeepingExistDialog(context: Context, val callback: () -> Unit) : BaseDialog<DialogWinScoreKeepingExistBinding>(context) {
    override fun inflateBinding(): DialogWinScoreKeepingExistBinding {
        return DialogWinScoreKeepingExistBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.yesButton.setOnClickListener {
            onConfirmClicked()
        }
        binding.noButton.setOnClickListener {
            onCancelClicked()
        }
    }

    /**
     * The dialog is not dismissed here, so it stays open unless the callback closes it.
     */
    private fun onConfirmClicked() {
        callback.invoke()
    }

    private fun onCancelClicked() {
        dismiss()
    }
}
