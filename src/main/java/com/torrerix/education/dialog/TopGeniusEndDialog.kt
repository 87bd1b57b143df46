/*
 * Builds the end-of-game dialog: it loads an image into the layout, shows the score it was given
 * and wires two buttons. Each button first dismisses the dialog and then runs one of the two
 * callbacks the caller supplied, so the caller decides what happens next.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationTopGeniusEndDialogBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class TopGeniusEndDialog(
    val dialogContext: Context,
    val score: Int,
    val back: () -> Unit,
    val restart: () -> Unit,
) : BaseDialog<EducationTopGeniusEndDialogBinding>(dialogContext) {

    override fun inflateBinding(): EducationTopGeniusEndDialogBinding {
        return EducationTopGeniusEndDialogBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.dialogImage)

        // The score is shown as plain decimal text with no formatting, so a score of 7 shows "7"
        // and a negative score keeps its minus sign.
        binding.scoreText.text = score.toString()

        // The dialog is dismissed before the callback runs, so the callback executes after
        // dismissal has been requested.
        binding.dialogBack.setOnClickListener {
            dismiss()
            back.invoke()
        }

        binding.restartButton.setOnClickListener {
            dismiss()
            restart.invoke()
        }
    }
}
