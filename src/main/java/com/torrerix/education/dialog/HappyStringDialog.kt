/*
 * Single-field text dialog prefilled with name. Yes passes the edited text to callback unless it
 * is blank, in which case a toast is shown instead.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyStringBinding
import unnamed.StringCipher

class HappyStringDialog(
    val dialogContext: Context,
    val name: String,
    val callback: (String) -> Unit,
) : BaseDialog<EducationDialogHappyStringBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogHappyStringBinding {
        return EducationDialogHappyStringBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.edit.setText(name)
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            // The dialog closes before validation, so blank input still closes it and the user
            // must reopen it to try again.
            dismiss()
            if (binding.edit.text.toString().isBlank()) {
                Toast.makeText(dialogContext, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The text is passed untrimmed: " a " arrives as " a ", while "  " was already
                // rejected by isBlank.
                callback.invoke(binding.edit.text.toString())
            }
        }
    }
}
