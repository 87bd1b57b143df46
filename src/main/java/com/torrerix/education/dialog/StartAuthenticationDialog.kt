/*
 * Shows a prompt to begin authentication, with a background image and a tip icon loaded through
 * GlideUtils, and with the text and button tinted by themeColor. The start button runs callback
 * and then dismisses, while the close button only dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogStartAuthenticationBinding
import unnamed.StringCipher

class StartAuthenticationDialog(context: Context, private val themeColor: String, private val bgImg: String, private val callback: () -> Unit) : BaseDialog<EducationDialogStartAuthenticationBinding>(context) {
    override fun inflateBinding(): EducationDialogStartAuthenticationBinding {
        return EducationDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Replaces BaseDialog's height with a fixed 80.
     */
    override fun getDialogHeight(): Int {
        return 80
    }

    override fun onViewInflate() {
        // bgImg is loaded into the root view rather than into a child view, so it sits behind all
        // of the dialog's content.
        GlideUtils.loadImage(bgImg,binding.root)
        GlideUtils.loadImage(StringCipher.decode(""),binding.tipIcon)
        binding.contentText.setTextColor(Color.parseColor(themeColor))
        binding.startAuthenButton.setBackgroundColor(Color.parseColor(themeColor))
        binding.startAuthenButton.setOnClickListener{
            callback()
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }
}
