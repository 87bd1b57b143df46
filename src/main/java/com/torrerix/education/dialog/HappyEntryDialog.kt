/*
 * Shows a dialog that loads three images from StringCipher-produced sources into the title and the
 * two image views, with two buttons that both close it. The never button also writes a true flag
 * to MmkvManager storage under a StringCipher key before closing. Later code can read that key to
 * skip the dialog. The yes button closes the dialog without touching storage.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEntryBinding
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class HappyEntryDialog(val dialogContext: Context) : BaseDialog<EducationDialogHappyEntryBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogHappyEntryBinding {
        return EducationDialogHappyEntryBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.title)
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.img1)
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.img2)
        binding.yes.setOnClickListener {
            dismiss()
        }
        // Remember that the user does not want to see this dialog again
        binding.never.setOnClickListener {
            // The flag is written before dismiss(), so it is stored even though the same click
            // also closes the dialog.
            MmkvManager.getInstance(context)
                .putBoolean(StringCipher.encrypt(""), true)
            dismiss()
        }
    }
}
