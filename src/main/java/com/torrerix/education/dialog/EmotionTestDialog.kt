/*
 * Shows a confirmation dialog tinted with the view data's theme color. The confirm button takes
 * that color as its background and runs the caller's callback, while the cancel button takes it as
 * its text color and only closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogEmotionTestBinding

class EmotionTestDialog(
    val dialogContext: Context, val viewData: BaseJsonViewData, val click: () -> Unit
) : BaseDialog<EducationDialogEmotionTestBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogEmotionTestBinding {
        return EducationDialogEmotionTestBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed, so a
        // bad value fails while the view is being set up.
        val parseColor = Color.parseColor(viewData.themeColor)
        binding.yes.setBackgroundColor(parseColor)
        binding.cancel.setTextColor(parseColor)
        binding.yes.setOnClickListener {
            // Dismissal is requested before the callback runs.
            dismiss()
            click.invoke()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
