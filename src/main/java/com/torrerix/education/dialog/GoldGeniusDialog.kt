/*
 * Shows a themed result dialog whose visible buttons depend on code: 1 or 2 leaves only finish1,
 * and any other value hides finish1 and leaves finish and next. Each button dismisses the dialog
 * before calling the matching NavigationListener method. The theme color from data tints the text
 * and the next and finish1 backgrounds.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogGoldGeniusBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class GoldGeniusDialog(
    val dialogContext: Context,
    val code: Int,
    val data: BaseJsonViewData,
    val navigationListener: NavigationListener
) : BaseDialog<EducationDialogGoldGeniusBinding>(dialogContext) {

    override fun inflateBinding() =
        EducationDialogGoldGeniusBinding.inflate(LayoutInflater.from(dialogContext))

    override fun onViewInflate() {
        when (code) {
            1 -> {
                binding.finish.setVisibility(View.GONE)
                binding.next.setVisibility(View.GONE)
                binding.container.text = StringCipher.decrypt("")
            }

            2 -> {
                binding.finish.setVisibility(View.GONE)
                binding.next.setVisibility(View.GONE)
                binding.container.text = StringCipher.decrypt("")
            }

            else -> {
                binding.finish1.setVisibility(View.GONE)
                binding.container.text = StringCipher.decrypt("")
            }
        }

        // Handlers are set on all three buttons, including whichever ones are hidden.
        binding.finish1.setOnClickListener {
            dismiss()
            navigationListener.finish()
        }

        binding.next.setOnClickListener {
            dismiss()
            navigationListener.next()
        }

        binding.finish.setOnClickListener {
            dismiss()
            navigationListener.finish()
        }

        // parseColor throws IllegalArgumentException for an unrecognized color string; the parsed
        // value is reused for all three views.
        val parseColor = Color.parseColor(data.getThemeColor())
        binding.container.setTextColor(parseColor)
        binding.next.setBackgroundColor(parseColor)
        binding.finish1.setBackgroundColor(parseColor)
        ImageLoader2.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.img)
    }

    /**
     * Implemented by the caller; next or finish is called only after dismiss has run.
     */
    interface NavigationListener {
        fun next()
        fun finish()
    }
}
