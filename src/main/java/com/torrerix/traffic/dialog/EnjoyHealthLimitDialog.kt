/*
 * Edit dialog that fills four numeric inputs from the given EnjoyHealthLimitData, checks them on
 * confirm and passes a new EnjoyHealthLimitData to the callback. onViewInflate sets up the close
 * and confirm listeners, then writes the current values into the inputs and tints the confirm
 * button. Confirm checks the fields in a fixed order and stops with a toast at the first blank
 * one. Only when all four fields have text does it run the callback, show a toast and dismiss the
 * dialog.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.EnjoyHealthLimitData
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthLimitBinding
import unnamed.StringCipher
import unnamed.ToastHelper2

class EnjoyHealthLimitDialog(context: Context, private val color: String, private val enjoyHealthLimitData: EnjoyHealthLimitData, private val callback: (EnjoyHealthLimitData) -> Unit): BaseDialog<TrafficDialogEnjoyHealthLimitBinding>(context) {
    override fun onViewInflate() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The text is read and trimmed when confirm is clicked, so any edits made after the
            // fields were filled are what get checked, and input that is only spaces counts as
            // blank.
            val car = binding.carbInput.text.toString().trim()
            val calorie = binding.calorieInput.text.toString().trim()
            val protein = binding.proteinInput.text.toString().trim()
            val fat = binding.fatInput.text.toString().trim()

            // The checks run carb, calorie, protein, fat, and the first blank field returns early,
            // which keeps the dialog open.
            if (car.isBlank()) {
                ToastHelper2.showToast(
                    context,
                    StringCipher.encrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            if (calorie.isBlank()) {
                ToastHelper2.showToast(
                    context,
                    StringCipher.encrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            if (protein.isBlank()) {
                ToastHelper2.showToast(
                    context,
                    StringCipher.encrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            if (fat.isBlank()) {
                ToastHelper2.showToast(
                    context,
                    StringCipher.encrypt(""),
                    1000
                )
                return@setOnClickListener
            }
            // Text that is not a number, or does not fit in an Int, such as "12a" or
            // "99999999999", becomes 0 instead of an error. The values are passed by position in
            // the order carb, protein, fat, calorie, which differs from the on-screen order.
            callback.invoke(EnjoyHealthLimitData(car.toIntOrNull() ?: 0, protein.toIntOrNull() ?: 0, fat.toIntOrNull() ?: 0, calorie.toIntOrNull() ?: 0))
            ToastHelper2.showToast(
                context,
                StringCipher.encrypt(""),
                1000
            )

            // The dialog is dismissed only after the callback has returned.
            dismiss()
        }
        // The fields are filled after the listeners are set up, which is safe because the
        // listeners read the text only when clicked.
        binding.carbInput.setText(enjoyHealthLimitData.car.toString())
        binding.calorieInput.setText(enjoyHealthLimitData.c.toString())
        binding.proteinInput.setText(enjoyHealthLimitData.protein.toString())
        binding.fatInput.setText(enjoyHealthLimitData.fat.toString())

        // The color must be a string that Color.parseColor accepts, such as "#RRGGBB", or this
        // throws IllegalArgumentException.
        binding.confirmButton.setBackgroundColor(Color.parseColor(color))
    }

    override fun inflateBinding(): TrafficDialogEnjoyHealthLimitBinding {
        return TrafficDialogEnjoyHealthLimitBinding.inflate(LayoutInflater.from(context))
    }
}
