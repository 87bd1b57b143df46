/*
 * Shows a bottom-anchored dialog with a given title, message and background image, tinting the
 * title and confirm button with a theme color string. Confirm runs the caller's callback and then
 * dismisses. The close icon dismisses without calling it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogAuthenticationResultBinding

class AuthenticationResultDialog(
    context: Context,
    private val titleStr:String,
    private val contentStr:String,
    private val bgUrl:String,
    private val themeColor:String,
    private val callback: () -> Unit
) : BaseDialog<EducationDialogAuthenticationResultBinding>(context) {
    override fun inflateBinding(): EducationDialogAuthenticationResultBinding {
        return EducationDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }
    override fun onViewInflate() {
        with(binding){
            title.text = titleStr
            content.text = contentStr
            // The background image is loaded into the root view, not into a child image view.
            GlideUtils.loadImage(bgUrl, root)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a form it
            // accepts, such as "#RRGGBB".
            title.setTextColor(Color.parseColor(themeColor))
            confirmButton.setBackgroundColor(Color.parseColor(themeColor))
            closeIcon.setOnClickListener { dismiss() }
            // The callback runs before dismiss, while the dialog is still showing.
            confirmButton.setOnClickListener {
                callback.invoke()
                dismiss()
            }
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM
}
