/*
 * Warns before leaving a driver exam. It shows how many questions remain, tints the controls with
 * the exam's theme color, and lets the user confirm quitting or stay. onViewInflate runs
 * applyTheme, which first builds the colored tip through highlightRemainCount and then themes and
 * wires the buttons. remainCount is inserted as given, so any formatting belongs to the caller.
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
import com.torrerix.traffic.databinding.TrafficDialogDriverExamQuitTipBinding
import unnamed.StringCipher

class DriverExamQuitTipDialog(
    context: Context,
    private val  remainCount: String,
    private val examViewData: DriverTypeExamViewData
) : BaseDialog<TrafficDialogDriverExamQuitTipBinding>(context) {

    override fun inflateBinding(): TrafficDialogDriverExamQuitTipBinding {
        return TrafficDialogDriverExamQuitTipBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        applyTheme()
    }

    @SuppressLint("")
    private fun applyTheme() {
        val data = examViewData
        highlightRemainCount()

        // Color.parseColor throws IllegalArgumentException if getThemeColor returns a string it
        // cannot read.
        binding.sureCircle.strokeColor = Color.parseColor(data.getThemeColor())
        binding.sureText.setTextColor(Color.parseColor(data.getThemeColor()))
        binding.continueButton.setBackgroundColor(Color.parseColor(data.getThemeColor()))


        // Only this control notifies the base class callback, and only when one is set; continue
        // and close just dismiss.
        binding.sureText.setOnClickListener {
            callback.let {  it?.onConfirm()}
        }
        binding.continueButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun highlightRemainCount() {
        val lead = StringCipher.decode("")
        val keyword = remainCount
        val tail = StringCipher.decode("")

        val fullText = lead + keyword + tail
        val span = SpannableString(fullText)

        // indexOf takes the first match, so if the lead text already contains the count's
        // characters, the highlight lands there. fullText is built from keyword, so start is never
        // -1 here.
        val start = fullText.indexOf(keyword)
        if (start != -1) {
            // Example: a 5-character lead and remainCount "12" give start 5 and end 7, so the
            // three spans color 0–5, 5–7 and 7 to the end.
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
