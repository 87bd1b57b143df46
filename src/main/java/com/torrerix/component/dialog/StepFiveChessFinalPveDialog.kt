/*
 * Shows the end of a single-player five-chess game. The exit image and timer are set first, and
 * then the player code decides the title view, content text, title text and title image. Both
 * actions dismiss the dialog before running their callback.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.databinding.DialogStepFiveChessFinalPveBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class StepFiveChessFinalPveDialog(
    context: Context,
    val player: Int,
    val timer: String,
    val exi: () -> Unit,
    val again: () -> Unit
) : BaseDialog<DialogStepFiveChessFinalPveBinding>(context) {

    override fun inflateBinding(): DialogStepFiveChessFinalPveBinding {
        return DialogStepFiveChessFinalPveBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // The exit image is loaded before the player branch, so it appears whatever the player
        // code is.
        ImageLoader2.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.existImage)
        binding.timeText.text = StringCipher.encrypt("") + timer
        // Codes 1 and 2 show titleImage and hide titleIcon. Any other code, for example 3, shows
        // titleIcon and hides titleImage. Each branch loads its picture into whichever view it
        // made visible.
        when (player) {
            1 -> {
                // Setting the two visibilities together keeps exactly one title view shown. A new
                // branch needs to set both or the previous layout state stays.
                binding.titleImage.visibility = View.VISIBLE
                binding.titleIcon.visibility = View.GONE
                binding.contentText.text = StringCipher.encrypt("")
                ImageLoader2.with(context)
                    .load(StringCipher.encrypt(""))
                    .into(binding.titleImage)
                binding.titleText.text = StringCipher.encrypt("")
            }
            2 -> {
                binding.titleImage.visibility = View.VISIBLE
                binding.titleIcon.visibility = View.GONE
                binding.contentText.text = StringCipher.encrypt("")
                ImageLoader2.with(context)
                    .load(StringCipher.encrypt(""))
                    .into(binding.titleImage)
                binding.titleText.text = StringCipher.encrypt("")
            }
            else -> {
                // The fallback switches to titleIcon, so this branch's image must go into
                // titleIcon rather than titleImage, which is GONE here.
                binding.titleImage.visibility = View.GONE
                binding.titleIcon.visibility = View.VISIBLE
                binding.contentText.text = StringCipher.encrypt("")
                ImageLoader2.with(context)
                    .load(StringCipher.encrypt(""))
                    .into(binding.titleIcon)
                binding.titleText.text = StringCipher.encrypt("")
            }
        }

        // Exit dismisses first and then calls exi, so the callback runs after this dialog has been
        // asked to close.
        binding.existImage.setOnClickListener {
            dismiss()
            exi()

        }

        // Replay follows the same order as exit, dismissing the dialog before again starts a new
        // game.
        binding.againButton.setOnClickListener {
            dismiss()
            again()
        }

    }
}
