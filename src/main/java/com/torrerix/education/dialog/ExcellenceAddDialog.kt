/*
 * Collects a work name and one of four work types, then passes a new ExcellencePlanData to the
 * caller's callback. When the view is inflated, the click listeners are wired first, and then the
 * buttons and the type list are tinted with the caller's color. Tapping the type selector shows
 * the list. Tapping an option highlights it, sets the selector text, hides the list and stores the
 * option's index in selectedType. Confirm checks the name and the chosen type before it builds the
 * data, invokes the callback and closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationDialogExcellenceAddBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class ExcellenceAddDialog(
    context: Context, private val color: String, private val certain: (ExcellencePlanData) -> Unit
) : BaseDialog<EducationDialogExcellenceAddBinding>(context) {

    // Index of the chosen work type, -1 until one is picked
    private var selectedType = -1

    override fun inflateBinding(): EducationDialogExcellenceAddBinding {
        return EducationDialogExcellenceAddBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindClickListeners()
        applyThemeColors()
    }

    private fun bindClickListeners() {
        binding.close.setOnClickListener { dismiss() }
        binding.cancel.setOnClickListener { dismiss() }

        binding.selectType.setOnClickListener {
            hideKeyboard()
            // The list stays visible until one of the four options is tapped, while close and
            // cancel dismiss the whole dialog.
            binding.spinnerLayout.visibility = android.view.View.VISIBLE
        }

        binding.certain.setOnClickListener {
            val name = binding.workEt.text.toString().trim()
            // The name is trimmed, so a name made only of spaces is rejected. Each failed check
            // shows a toast and returns, which leaves the dialog open for correction.
            if (name.isBlank()) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (selectedType == -1) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            // The name is the trimmed text and the type is the stored index from 0 to 3. The
            // fourth field is stamped with the current time in milliseconds, and the other two
            // long fields start at zero.
            val data =
                ExcellencePlanData(
                    name,
                    selectedType,
                    0L,
                    System.currentTimeMillis(),
                    0L
                )
            // The callback runs before dismissal, while the dialog is still showing.
            certain.invoke(data)
            dismiss()
        }

        binding.tv1.setOnClickListener {
            hideKeyboard()
            // Clearing all four highlights first leaves only the tapped option highlighted. The
            // tv2 to tv4 listeners repeat these steps with the indexes 1, 2 and 3.
            resetTypeColors()
            binding.tv1.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.selectType.text = StringCipher.encrypt("")
            binding.spinnerLayout.visibility = android.view.View.GONE
            selectedType = 0
        }
        binding.tv2.setOnClickListener {
            hideKeyboard()
            resetTypeColors()
            binding.tv2.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.selectType.text = StringCipher.encrypt("")
            binding.spinnerLayout.visibility = android.view.View.GONE
            selectedType = 1
        }
        binding.tv3.setOnClickListener {
            hideKeyboard()
            resetTypeColors()
            binding.tv3.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.selectType.text = StringCipher.encrypt("")
            binding.spinnerLayout.visibility = android.view.View.GONE
            selectedType = 2
        }
        binding.tv4.setOnClickListener {
            hideKeyboard()
            resetTypeColors()
            binding.tv4.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.selectType.text = StringCipher.encrypt("")
            binding.spinnerLayout.visibility = android.view.View.GONE
            selectedType = 3
        }
    }

    private fun applyThemeColors() {
        // Color.parseColor throws IllegalArgumentException if color cannot be parsed, so a bad
        // value fails during inflation.
        binding.certain.setBackgroundColor(Color.parseColor(color))
        binding.cancelBg.setBackgroundColor(Color.parseColor(color))
        binding.cancel.setTextColor(Color.parseColor(color))
        binding.spinnerLayout.setBackgroundColor(Color.parseColor(color))

        // Both images load through the application context rather than the dialog's own context.
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.close)

        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.arrow)
    }

    private fun resetTypeColors() {
        binding.tv1.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        binding.tv2.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        binding.tv3.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        binding.tv4.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(StringCipher.encrypt("")) as InputMethodManager
        // Clears the field's focus, then asks the input method to hide the keyboard for the
        // field's window, with no flags.
        binding.workEt.clearFocus()
        imm.hideSoftInputFromWindow(binding.workEt.windowToken, 0)
    }
}
