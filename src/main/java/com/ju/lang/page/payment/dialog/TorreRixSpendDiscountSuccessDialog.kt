/*
 * Shows a money amount with a larger first character and several fixed texts decoded through
 * StringCipher, and counts a button label down from TorreRixPaymentDataManager.COUNT_DOWN_TIME to
 * 0 over that many seconds. bindViews must run before startCountDown, because the animator's
 * listener writes into countdownView. dismiss cancels the animator, so the animator must exist
 * before dismiss runs. A button tap, or one second after the count shows 0, calls dismiss, and the
 * dismissed flag lets callback run at most once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.FontTagHandler
import unnamed.StringCipher

class TorreRixSpendDiscountSuccessDialog(
    private val money: String,
    private val callback: () -> Unit
) :
    Fragment() {
    private lateinit var countdownView: AppCompatTextView
    private var dismissed = false
    private lateinit var countDownAnimator: ValueAnimator


    private fun bindViews(view: View) {
        val mFontTagHandler = FontTagHandler()

        SpannableString(money).apply {
            // Only the first character gets a 40px span, so money must be non-empty or setSpan
            // throws.
            setSpan(AbsoluteSizeSpan(40), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {widget ->
            view.findViewById<AppCompatTextView>(R.id.tv_money)?.apply {
                text = widget
            }

        }


        view.findViewById<AppCompatTextView>(R.id.tv_date)?.apply {
            // mFontTagHandler receives any tags that HtmlCompat does not handle itself.
            text = HtmlCompat.fromHtml(StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_COMPACT, null, mFontTagHandler)

        }

        val priceText = money + StringCipher.decrypt("")

        // The 28px span covers money plus the first suffix, and the second suffix keeps the view's
        // own size. For example, with money "9.9" and a one-character suffix, the span covers
        // indices 0 to 4.
        SpannableString("$priceText${StringCipher.decrypt("")}").apply {
            setSpan(AbsoluteSizeSpan(28), 0, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }.also {  widget ->
            view.findViewById<AppCompatTextView>(R.id.tv_price)?.apply {
                text = widget
            }
        }


        view.findViewById<AppCompatTextView>(R.id.tv_account)?.apply {
            text = StringCipher.decrypt("")
        }


        view.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.apply {
            text = StringCipher.decrypt("")
        }



        view.findViewById<FrameLayout?>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
        }


        // This fails fast if the layout lacks tv_btn, since the countdown listener needs this
        // view.
        countdownView = view.findViewById(R.id.tv_btn)!!
    }

    /**
     * The flag lets only the first call through. Later taps and queued delayed calls return here.
     */
    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        countDownAnimator.cancel()
        callback.invoke()
    }


    @SuppressLint("")
    private fun startCountDown() {
        // The count runs linearly at one unit per second, so a COUNT_DOWN_TIME of 5 gives 5000 ms.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            countdownView.text = StringCipher.decrypt("") + value + StringCipher.decrypt("")
            // The integer value is truncated, so with 5 it reads 0 once the fraction passes 0.8,
            // for about the last second of frames. Each of those frames posts a dismiss, and the
            // flag ignores all but the first.
            if (value == 0) {
                countdownView.postDelayed({
                    dismiss()
                }, 1000L)

            }
        }
        countDownAnimator.start()

    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent, so no container layout params are applied to the
        // root.
        val view = inflater.inflate(R.layout.jl_spend_discount_success_dialog, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        startCountDown()
    }


}
