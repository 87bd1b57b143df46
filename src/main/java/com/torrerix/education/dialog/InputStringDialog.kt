/*
 * Shows a dialog with a prompt and a text field, and hands the entered text to callback when
 * confirm is pressed with non-blank input. onViewInflate colours the confirm button with
 * viewData.themeColor, shows text as the prompt, keeps a length label in step with the field, and
 * wires the back and confirm buttons. Both buttons close the dialog. Blank input shows a toast
 * instead of calling callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInputStringBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

/**
 * callback receives the field's untrimmed text, because the blank check does not change what is
 * passed.
 */
class InputStringDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val text: String,
    val callback: (String) -> Unit
) : BaseDialog<EducationDialogInputStringBinding>(dialogContext) {

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        dismiss()
        // isBlank treats whitespace-only input like empty input, so "   " shows the toast and
        // callback is skipped.
        if (binding.edit.text.toString().isBlank()) {
            Toast.makeText(dialogContext, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        } else {
            callback.invoke(binding.edit.text.toString())
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onViewInflate() {
        // Color.parseColor throws IllegalArgumentException for a themeColor it cannot parse; a
        // value like "#FF0000" works.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.back.setOnClickListener { onCancelClick(it) }
        binding.container.text = text
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Recounts the whole text after each edit, so typing "abc" shows 3 followed by the
                // suffix.
                binding.size.text = s.toString().length.toString() + StringCipher.decrypt("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.yes.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * Inflates without a parent view, using dialogContext's inflater.
     */
    override fun inflateBinding(): EducationDialogInputStringBinding =
        EducationDialogInputStringBinding.inflate(LayoutInflater.from(dialogContext))
}
