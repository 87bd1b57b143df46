/*
 * Shows a confirmation dialog that names a note and runs the caller's action only if the user
 * confirms. BaseDialog asks inflateBinding for the view binding, then onViewInflate fills in the
 * label, applies the theme color and wires both buttons.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationDialogNoteBookTipBinding
import unnamed.StringCipher

class NoteBookTipDialog(val dialogContext: Context, val viewData: PlanningNoteViewData, val noteName: String, val action: () -> Unit) : BaseDialog<EducationDialogNoteBookTipBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogNoteBookTipBinding {
        return EducationDialogNoteBookTipBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // recognizes, such as "#RRGGBB".
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.container.text = StringCipher.decode("") + noteName + StringCipher.decode("")
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            // The dialog is dismissed before action runs, while cancel only dismisses.
            dismiss()
            action()
        }
    }
}
