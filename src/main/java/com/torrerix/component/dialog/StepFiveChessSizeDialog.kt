/*
 * Shows a board-size picker whose four buttons start StepFiveChessActivity with a size of 9, 13,
 * 15 or 19, along with the playType and viewData given to the constructor. The cancel image,
 * loaded through ImageLoader2, only closes the dialog. Every size button goes through startGame,
 * so all launches carry the same three extras.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.StepFiveChessSizeDialogBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class StepFiveChessSizeDialog(
    context: Context,
    val playType: Int,
    val viewData: StepFiveChessViewData?
) : BaseDialog<StepFiveChessSizeDialogBinding>(context) {

    override fun inflateBinding(): StepFiveChessSizeDialogBinding {
        return StepFiveChessSizeDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader2.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.cancelImage)
        binding.cancelImage.setOnClickListener {
            dismiss()
        }

        binding.chessSize9Button.setOnClickListener {
            startGame(9)
        }
        binding.chessSize13Button.setOnClickListener {
            startGame(13)
        }
        binding.chessSize15Button.setOnClickListener {
            startGame(15)
        }
        binding.chessSize19Button.setOnClickListener {
            startGame(19)
        }
    }

    /**
     * Each extra is stored under a key built by StringCipher.encrypt, and extras are looked up by
     * key, so the reader must build the same keys. The dialog is dismissed first, and then the
     * activity is started from the context captured at construction.
     */
    private fun startGame(size: Int) {
        val intent = Intent(context, StepFiveChessActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), size)
        intent.putExtra(StringCipher.encrypt(""), playType)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        dismiss()
        context.startActivity(intent)
    }

}
