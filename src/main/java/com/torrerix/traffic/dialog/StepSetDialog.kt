/*
 * Dialog that lets the user edit a numeric step value, prefilled with targetTv, and passes it to
 * onSave only after it passes a chain of checks. BaseDialog calls inflateBinding for the layout
 * and then onViewInflate, which sets up the close, text-watch and save handlers. The save handler
 * runs its checks in a fixed order and stops at the first failure with a toast, leaving the dialog
 * open. Only an accepted value triggers onSave, followed by dismiss.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast

import androidx.databinding.adapters.TextViewBindingAdapter

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.databinding.TrafficDialogSetStepBinding

import unnamed.StringCipher

class StepSetDialog(
    context: Context,
    private val targetTv: String,
    private val btColor: String,
    private val onSave: (value: String) -> Unit
) : BaseDialog<TrafficDialogSetStepBinding>(context) {
    
    override fun inflateBinding(): TrafficDialogSetStepBinding {
        return TrafficDialogSetStepBinding.inflate(LayoutInflater.from(context))
    }
    
    override fun onViewInflate() {
        setupViews()
    }
    
    private fun setupViews() {
        // btColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise it
        // throws while the dialog is being set up.
        binding.saveButton.setBackgroundColor(Color.parseColor(btColor))
        binding.editText.setText(targetTv)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The listener object is created here but never registered.
                TextViewBindingAdapter.OnTextChanged { text, start, before, count ->
                    if (text.length >= 30) {
                        Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

        })

        binding.saveButton.setOnClickListener {
            // Blank input is rejected first, which also keeps first() below from being called on
            // an empty string.
            if (binding.editText.text.toString().isBlank()){
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // A leading zero is refused, so "0500" fails here even though its number is in range.
            if (binding.editText.text.toString().first() == '0'){
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // Together with the next check, this accepts only 100 to 100000 inclusive: "99" fails
            // below, "100000" passes, and "100001" fails here.
            if (binding.editText.text.toString().toInt() > 100000){
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (binding.editText.text.toString().toInt() < 100){
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // onSave receives the raw text, not the parsed Int.
            onSave.invoke(binding.editText.text.toString())
            dismiss()
        }
    }
}
