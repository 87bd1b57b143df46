/*
 * Shows a failure dialog with an image loaded from a decoded source, and a button that hands
 * control back to the caller through callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class ReactionTrainFailDialog(context: Context, val callback: () -> Unit) : BaseDialog<EducationDialogReactionTrainFailBinding>(context) {
    override fun inflateBinding(): EducationDialogReactionTrainFailBinding {
        return EducationDialogReactionTrainFailBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader2.with(context).load(StringCipher.decode("")).into(binding.trainImage)
        // Unlike the other dialogs' buttons, this one does not call dismiss, so the dialog stays
        // open unless callback closes it.
        binding.trainButton.setOnClickListener {
            callback()
        }
    }
}
