/*
 * Shows a tip dialog whose only action, btn, closes it; nothing is reported back to the caller and
 * the constructor takes only a context.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEditTioBinding

class HappyEditTipDialog(
    val dialogContext: Context,
) : BaseDialog<EducationDialogHappyEditTioBinding>(dialogContext) {
    override fun inflateBinding() =
        EducationDialogHappyEditTioBinding.inflate(LayoutInflater.from(dialogContext))

    override fun onViewInflate() {
        binding.btn.setOnClickListener { dismiss() }
    }

}
