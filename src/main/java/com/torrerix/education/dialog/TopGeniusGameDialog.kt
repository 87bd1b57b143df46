/*
 * Builds an in-game dialog whose image, title and label are picked by the flag value, while both
 * buttons run a caller callback and then dismiss. Only flags 1 and 2 set any content; any other
 * value leaves those views as the layout defines them. Flag 1 also fills the time field, and flag
 * 2 does not touch it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogTopGeniusGameBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class TopGeniusGameDialog(
    val dialogContext: Context,
    val flag: Int,
    val time: Long,
    val exe: () -> Unit,
    val restart: () -> Unit
) : BaseDialog<EducationDialogTopGeniusGameBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogTopGeniusGameBinding {
        return EducationDialogTopGeniusGameBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        when(flag) {
            1 -> {
                ImageLoader2.with(dialogContext.applicationContext).load(StringCipher.decrypt(""))
                    .into(binding.topGeniusDialogImg)
                binding.titleText.text = StringCipher.decrypt("")
                binding.topLabel.text = StringCipher.decrypt("")
                // Shows 30 minus time, so time 12 displays "18", and any time above 30 displays a
                // negative number.
                binding.topGeniusDialogTime.text = (30-time).toString() + ""
            }
            2 -> {
                ImageLoader2.with(dialogContext.applicationContext).load(StringCipher.decrypt(""))
                    .into(binding.topGeniusDialogImg)
                binding.titleText.text = StringCipher.decrypt("")
                binding.topLabel.text = StringCipher.decrypt("")
            }
        }
        // Here the callback runs before dismiss, the reverse of the end dialog's order.
        binding.topGeniusDialogBack.setOnClickListener {
            exe.invoke()
            dismiss()
        }
        binding.topGeniusDialogRestart.setOnClickListener {
            restart.invoke()
            dismiss()
        }
    }
}
