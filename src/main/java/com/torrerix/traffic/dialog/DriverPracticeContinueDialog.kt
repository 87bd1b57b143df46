/*
 * Asks whether to resume practice from the saved position. setupCountText reads a stored index
 * from MmkvManager under one of four keys chosen by isRandom and isOne. It shows that index
 * one-based with the number highlighted, and applyTheme then tints and wires the buttons. Continue
 * and cancel forward to listener before dismissing, while close dismisses without notifying it.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeContinueBinding
import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * listener may be null, in which case continue and cancel only close the dialog.
 */
class DriverPracticeContinueDialog(
    context: Context,
    private val isRandom:Boolean,
    private val isOne:Boolean,
    private val examViewData: DriverTypeExamViewData,
    private val listener: BaseDialog.Callback?
) : BaseDialog<TrafficDialogDriverPracticeContinueBinding>(context) {

    override fun inflateBinding(): TrafficDialogDriverPracticeContinueBinding {
        return TrafficDialogDriverPracticeContinueBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        applyTheme()
    }

    @SuppressLint("")
    private fun applyTheme() {
        val data = examViewData
        setupCountText()

        // The theme color is parsed three times, and each parse throws if getThemeColor returns an
        // unreadable string.
        binding.cancelCircle.strokeColor = Color.parseColor(data.getThemeColor())
        binding.cancelText.setTextColor(Color.parseColor(data.getThemeColor()))
        binding.continueButton.setBackgroundColor(Color.parseColor(data.getThemeColor()))

        binding.continueButton.setOnClickListener {
            listener?.let { it.onConfirm() }
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            listener?.let { it.onCancel() }
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupCountText(){
        // Saved position for the current practice mode; shown one-based below
        val currentIndex = if(!isRandom){
            if(isOne){
                val count =  MmkvManager.getInstance(context).getInt(StringCipher.decode(""), 0)
                count

            }else{
                val count =  MmkvManager.getInstance(context).getInt(StringCipher.decode(""), 0)
                count

            }

        }else{
            if(isOne){
                val count =  MmkvManager.getInstance(context).getInt(StringCipher.decode(""), 0)
                count

            }else{
                val count =  MmkvManager.getInstance(context).getInt(StringCipher.decode(""), 0)
                count

            }

        }

        val lead = StringCipher.decode("")
        // Stored indices are zero-based, so a saved 0 is shown as 1 and a saved 14 as 15.
        val number = currentIndex + 1
        val tail = StringCipher.decode("")

        val fullText = lead + number + tail
        val span = SpannableString(fullText)

        val keyword =number.toString()
        // The first occurrence is used, so digits in the lead text that match the number would
        // take the highlight. fullText contains the number, so start is never -1 here.
        val start = fullText.indexOf(keyword)

        if (start != -1) {
            // Example: number 15 after a 4-character lead gives start 4 and end 6, so the three
            // spans color 0–4, 4–6 and 6 to the end.
            val end = start + keyword.length
            span.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.decode(""))),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.decode(""))),
                0,
                start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.decode(""))),
                end,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tipText.text = span
    }




}
