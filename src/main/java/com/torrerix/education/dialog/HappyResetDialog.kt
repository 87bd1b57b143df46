/*
 * Confirmation dialog with three choices that each close it and report one ResetListener callback;
 * the btn view only closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyResetBinding

class HappyResetDialog(val dialogContext: Context, val click: ResetListener) :
    BaseDialog<EducationDialogHappyResetBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogHappyResetBinding {
        return EducationDialogHappyResetBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.btn.setOnClickListener {
            dismiss()
        }
        binding.score.setOnClickListener {
            dismiss()
            click.onDiscard()
        }
        binding.big.setOnClickListener {
            dismiss()
            click.onSave()
        }
        // Unlike score and big, which call back after dismiss(), timer calls onReset while the
        // dialog is still showing.
        binding.timer.setOnClickListener {
            click.onReset()
            dismiss()
        }
    }

    /**
     * Implemented by the caller. Each use of the dialog calls at most one method, and none if btn
     * is tapped.
     */
    interface ResetListener {
        fun onReset()
        fun onSave()
        fun onDiscard()
    }
}
