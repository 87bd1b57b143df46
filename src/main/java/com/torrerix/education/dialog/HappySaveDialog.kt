/*
 * Two-button confirmation dialog: cancel only closes it, while yes closes it and then runs the yes
 * lambda supplied by the caller.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappySaveBinding

class HappySaveDialog(val dialogContext: Context, val yes: () -> Unit) :
    BaseDialog<EducationDialogHappySaveBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogHappySaveBinding {
        return EducationDialogHappySaveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            // dismiss() runs first, so the lambda always runs with the dialog already dismissed.
            dismiss()
            yes.invoke()
        }
    }
}
