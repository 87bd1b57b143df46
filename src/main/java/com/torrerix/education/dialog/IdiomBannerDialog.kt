/*
 * Shows an idiom in a dialog. The title goes into the name view, and the body joins decrypted
 * fragments with the explanation and the source. Both views are tinted with the theme color once
 * the base dialog has inflated the binding.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogIdiomBannerBinding
import unnamed.StringCipher

class IdiomBannerDialog(
    context: Context,
    val title: String,
    val explain: String,
    val from: String,
    val themeColor: Int
) : BaseDialog<EducationDialogIdiomBannerBinding>(context) {
    override fun inflateBinding(): EducationDialogIdiomBannerBinding {
        return EducationDialogIdiomBannerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        binding.apply {
            idiomName.setTextColor(themeColor)
            content.setTextColor(themeColor)
            idiomName.text = title
            content.text = "${StringCipher.decrypt("")}$explain${StringCipher.decrypt("")}$from"
        }
    }
}
