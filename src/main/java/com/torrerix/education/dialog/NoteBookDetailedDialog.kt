/*
 * Shows a note's name with copy and delete actions on a themed dialog and passes the chosen action
 * to the caller through ClickListener. onViewInflate colors the name and both action labels from
 * the view data, loads the two images and wires the buttons. Back only dismisses, while copy and
 * delete dismiss first and then call the matching listener method.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationDialogNoteBookDetailedBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class NoteBookDetailedDialog(val dialogContext: Context,val viewData: PlanningNoteViewData,val noteName : String,val click : ClickListener)
    : BaseDialog<EducationDialogNoteBookDetailedBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogNoteBookDetailedBinding {
        return EducationDialogNoteBookDetailedBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised color
        // string, so a bad value fails before any listener is attached.
        getBinding().container.setTextColor(Color.parseColor(viewData.themeColor))
        getBinding().copy.setTextColor(Color.parseColor(viewData.themeColor))
        getBinding().delete.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader2.with(dialogContext.applicationContext).load(StringCipher.encrypt("")).into(getBinding().firstImage)
        ImageLoader2.with(dialogContext.applicationContext).load(StringCipher.encrypt("")).into(getBinding().secondImage)
        getBinding().container.text = noteName
        getBinding().back.setOnClickListener {
            dismiss()
        }
        getBinding().copy.setOnClickListener {
            dismiss()
            click.onPrimaryAction()
        }
        getBinding().delete.setOnClickListener {
            dismiss()
            click.onSecondaryAction()
        }
    }

    interface ClickListener{
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}
