/*
 * Shows a fragment with the payment amount, a channel line, an HTML-formatted state line and a
 * play button whose label counts down from TorreRixPaymentDataManager.COUNT_DOWN_TIME. Tapping the
 * button, or the countdown reaching zero, calls dismiss, which cancels the countdown and invokes
 * the callback once. Unlike the timed close in TorreRixPaymentAmountDialog, zero closes at once,
 * with no extra delay. Views are bound and filled in bindViews before the countdown starts.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import unnamed.StringCipher

/**
 * money is shown as given, followed by an appended suffix; callback runs at most once.
 */
class TorreRixPaymentAmountPayDialog(private val money: String,
                                   private val callback: () -> Unit) : Fragment(){
    // Keeps the dismiss steps and the callback from running more than once
    private var dismissed = false
    private lateinit var moneyText: AppCompatTextView
    private lateinit var channelText: AppCompatTextView
    private lateinit var stateText: AppCompatTextView
    private lateinit var playText: AppCompatTextView
    private lateinit var countDownAnimator: ValueAnimator
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_payment_amount_pay_dialog, null)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }
    private fun bindViews(view: View){
        moneyText = view.findViewById(R.id.tv_money)!!
        channelText = view.findViewById(R.id.tv_channel)!!
        stateText = view.findViewById(R.id.tv_state)!!
        playText = view.findViewById(R.id.tv_play)!!
        playText.setOnClickListener{
            dismiss()
        }
        showMoney()
        channelText.text = StringCipher.encrypt("")
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so tags in the text become styled spans.
        stateText.text = HtmlCompat.fromHtml(StringCipher.encrypt(""), 0)
        startCountDown()
    }
    @SuppressLint("")
    private fun startCountDown() {
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Because ofInt truncates, t first equals 0 partway through the final second, so
                // dismiss runs before the duration ends and its cancel stops the remaining frames.
                val t = animation.animatedValue as Int
                playText.text = StringCipher.encrypt("") + t + ")"
                if (t == 0){
                    // Later frames that still report 0 return at the dismissed check.
                    dismiss()
                }
            }
        })
        countDownAnimator.start()
    }
    private fun dismiss(){
        if (dismissed) return
        dismissed = true
        countDownAnimator.cancel()
        callback()
    }
    // Shows the amount with its last character in a 24sp size
    private fun showMoney(){
        val builder = SpannableStringBuilder()
        // The span below covers the range length-1 to length, which is only the final character of
        // this combined string.
        val moneyStr = money + StringCipher.encrypt("")
        builder.append(moneyStr)
        // AbsoluteSizeSpan with an int takes pixels, so sp2px converts 24sp to pixels for the
        // current display.
        builder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(24f)), moneyStr.length - 1, moneyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        moneyText.text = builder
    }
}
