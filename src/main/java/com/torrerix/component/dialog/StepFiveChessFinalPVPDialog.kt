/*
 * Shows the end of a two-player five-chess match. A winner message is chosen from the player code,
 * and the timer text is shown after a prefix. Its exit and replay actions each dismiss the dialog
 * first and then run their own callback.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogStepFiveChessFinalBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class StepFiveChessFinalPVPDialog(
    context: Context,
    val player: Int,
    val timer: String,
    val exi: () -> Unit,
    val again: () -> Unit
) : BaseDialog<DialogStepFiveChessFinalBinding>(context) {

    override fun inflateBinding(): DialogStepFiveChessFinalBinding {
        return DialogStepFiveChessFinalBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader2.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.fiveChessPvpFinalExist)
        // Player codes 1 and 2 each choose their own message, and every other value, such as 0 or
        // 3, falls to the else branch.
        when (player) {
            1 -> binding.fiveChessPvpFinalWinner.text = StringCipher.encrypt("")
            2 -> binding.fiveChessPvpFinalWinner.text = StringCipher.encrypt("")
            else -> binding.fiveChessPvpFinalWinner.text = StringCipher.encrypt("")
        }
        // timer is appended exactly as the caller formatted it, with no parsing or padding here.
        binding.fiveChessPvpFinalTime.text = StringCipher.encrypt("") + timer

        // dismiss runs before exi here, the reverse of the order in JourneyWestQueDialog, so the
        // dialog is closed before the exit callback runs.
        binding.fiveChessPvpFinalExist.setOnClickListener {
            dismiss()
            exi()
        }

        binding.fiveChessPvpFinalAgain.setOnClickListener {
            dismiss()
            again()
        }

    }
}
