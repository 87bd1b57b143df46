/*
 * Offers back and continue choices under a title, tinted with a theme color string. Back runs its
 * callback and then closes the dialog itself. Continue instead hands the dialog's dismiss function
 * to its callback, so the caller decides whether and when the dialog closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EduactionDialogIdiomTrainsBinding

class IdiomTrainsDialog(
    context: Context,
    private val title: String,
    private val back: () -> Unit,
    private val continues: (() -> Unit) -> Unit,
    private val themColor: String
) : BaseDialog<EduactionDialogIdiomTrainsBinding>(context) {
    override fun inflateBinding(): EduactionDialogIdiomTrainsBinding {
        return EduactionDialogIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.apply {
            // The binding views share their names with the constructor callbacks, so
            // this@IdiomTrainsDialog is needed to reach the properties instead of the views.
            back.setOnClickListener {
                this@IdiomTrainsDialog.back.invoke()
                dismiss()
            }
            continues.setOnClickListener {
                this@IdiomTrainsDialog.continues.invoke(::dismiss)
            }
            backBg.setBackgroundColor(Color.parseColor(themColor))
            back.setTextColor(Color.parseColor(themColor))
            continues.setBackgroundColor(Color.parseColor(themColor))
            this.title.setText(this@IdiomTrainsDialog.title)
        }

    }
}
