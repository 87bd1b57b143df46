/*
 * Shows a bottom dialog with a DatePicker and reports the chosen date to its caller. Confirming
 * packs the picker's year, month and day into a DateInfo, passes it to onDateSelected and then
 * dismisses. Cancelling dismisses without calling the callback. The dialog height is overridden to
 * 80.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.education.data.DateInfo
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanBottomBinding

class StudyPlanDateDialog(
    context: Context,
    private val onDateSelected: (DateInfo) -> Unit
) : BaseDialog<EducationDialogStudyPlanBottomBinding>(context) {

    override fun inflateBinding(): EducationDialogStudyPlanBottomBinding = EducationDialogStudyPlanBottomBinding.inflate(
        LayoutInflater.from(context)
    )

    override fun onViewInflate() {
        initListeners()
    }
    private fun initListeners() {
        binding.run {
            completeButton.setOnClickListener {
                // DatePicker.month is zero-based, and it is passed on unchanged, so consumers must
                // add 1 for display.
                val selectedDate = DateInfo(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                // The callback runs before dismiss, so the caller receives the date while this
                // dialog is still showing.
                onDateSelected(selectedDate)
                dismiss()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }
    override fun getDialogHeight(): Int {
        return 80
    }
}
