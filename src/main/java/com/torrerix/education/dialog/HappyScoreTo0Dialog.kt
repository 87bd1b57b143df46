/*
 * Confirmation dialog whose message text is chosen by the code argument. Cancel closes it, and yes
 * closes it and then runs the yes lambda.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyScoreTo0Binding
import unnamed.StringCipher

class HappyScoreTo0Dialog(
    val dialogContext: Context,
    val code: Int,
    val yes: () -> Unit,
) : BaseDialog<EducationDialogHappyScoreTo0Binding>(dialogContext) {

    override fun inflateBinding(): EducationDialogHappyScoreTo0Binding {
        return EducationDialogHappyScoreTo0Binding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        // Only codes 1, 2 and 3 set the message, each from its own StringCipher string. Any other
        // code, such as 0 or 4, leaves whatever text the layout defines.
        when (code) {
            1 -> {
                binding.container.text = StringCipher.encrypt("")
            }
            2 -> {
                binding.container.text = StringCipher.encrypt("")
            }
            3 -> {
                binding.container.text = StringCipher.encrypt("")
            }
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            dismiss()
            yes.invoke()
        }
    }
}
