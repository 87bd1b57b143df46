/*
 * Shows a result dialog with the given trueNumber after a prefix text. Its retry button and text
 * take their colours from the view data, and the data's image is loaded into the dialog. Pressing
 * retry runs the callback and then dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.databinding.DialogJourneyWestQueBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class JourneyWestQueDialog(
    context: Context,
    val data: JourneyWestQueViewData,
    val trueNumber: Int,
    val callBack: () -> Unit
) : BaseDialog<DialogJourneyWestQueBinding>(context) {

    override fun inflateBinding(): DialogJourneyWestQueBinding {
        return DialogJourneyWestQueBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {

        // trueNumber is turned into text with toString, so a value such as 7 appears as the digits
        // 7 after the prefix.
        binding.journeyWestDialogText.text = StringCipher.encrypt("") + trueNumber.toString() + ""

        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // a malformed docColor or themeColor stops the setup at this point.
        binding.journeyWestDialogAgain.setBackgroundColor(Color.parseColor(data.docColor))
        binding.journeyWestDialogAgain.setTextColor(Color.parseColor(data.themeColor))
        binding.journeyWestDialogText.setTextColor(Color.parseColor(data.themeColor))

        ImageLoader2.with(context)
            .load(data.dialogImgUrl)
            .into(binding.journeyWestDialogImg)

        // callBack runs before dismiss, so the caller's work starts while this dialog is still on
        // screen.
        binding.journeyWestDialogAgain.setOnClickListener {
            callBack()
            dismiss()
        }
    }
}
