/*
 * Shows a wheel picker offering two decoded state options and reports the chosen one to its
 * caller. Each selection event stores its item in selectedState. Tapping completeText passes that
 * value to onStateSelected and dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanStateBinding
import unnamed.StringCipher

class StudyPlanStateDialog(
    context: Context,
    private val onStateSelected: (String) -> Unit
) : BaseDialog<EducationDialogStudyPlanStateBinding>(context) {
    /**
     * This starting value is what gets reported if no item-selected callback runs before the user
     * confirms.
     */
    private var selectedState: String = StringCipher.decode("")

    override fun inflateBinding(): EducationDialogStudyPlanStateBinding  = EducationDialogStudyPlanStateBinding.inflate(
        layoutInflater
    )

    override fun onViewInflate() {
        initListeners()
    }

    private fun initListeners() {
        binding.apply {
            completeWheelPicker.data = listOf(StringCipher.decode(""), StringCipher.decode(""))
            // The value is read back from the picker's own list at the given index and converted
            // with toString, so it matches the text shown on the wheel.
            completeWheelPicker.setOnItemSelectedListener { picker, data, position ->
                selectedState = binding.completeWheelPicker.data[position].toString()
            }

            completeText.setOnClickListener {
                // There is no cancel path here. Tapping completeText always delivers a value
                // before the dialog closes.
                onStateSelected(selectedState)
                dismiss()
            }
        }
    }

    override fun getDialogHeight(): Int {
        return 80
    }
}
