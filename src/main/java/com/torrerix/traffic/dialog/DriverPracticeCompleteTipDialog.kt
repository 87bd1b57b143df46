/*
 * Tells the user that practice is complete and shows a button tinted in the exam's theme color.
 * Both that button and close only dismiss, and no callback is invoked.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeCompleteTipBinding

class DriverPracticeCompleteTipDialog(
    context: Context,
    private val examViewData: DriverTypeExamViewData
) : BaseDialog<TrafficDialogDriverPracticeCompleteTipBinding>(context) {

    override fun inflateBinding(): TrafficDialogDriverPracticeCompleteTipBinding {
        return TrafficDialogDriverPracticeCompleteTipBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        applyTheme()
    }

    @SuppressLint("")
    private fun applyTheme() {
        val data = examViewData

        // Color.parseColor throws if getThemeColor returns an unreadable color string, which would
        // abort onViewInflate.
        binding.sureButton.setBackgroundColor(Color.parseColor(data.getThemeColor()))

        binding.sureButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }


}
