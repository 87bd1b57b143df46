/*
 * Shows a fragment summarising a discounted charge for the given money amount, with a button whose
 * label counts down the seconds left. onViewCreated must run bindViews before startCountdown:
 * bindViews assigns countdownText, which the animator's update listener writes to, and
 * startCountdown assigns countdownAnimator, which dismiss cancels. The dialog closes when the user
 * taps the button or one second after the count reaches zero. Both paths go through dismiss, whose
 * dismissed flag lets the owner's callback fire at most once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.FontTagHandler
import unnamed.StringCipher

class TorreRixSpendDiscountDialog(
    private val money: String,
    private val dismissCallback: () -> Unit
) : Fragment() {

    /**
     * Button label rewritten on every animator update; it is set at the end of bindViews.
     */
    private lateinit var countdownText: AppCompatTextView
    /**
     * Set on the first dismiss so that later taps or delayed posts do nothing.
     */
    private var dismissed = false
    /**
     * Assigned only in startCountdown, so calling dismiss before it runs would throw.
     */
    private lateinit var countdownAnimator: ValueAnimator

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.jl_spend_discount_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        startCountdown()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SuppressLint("")
    private fun bindViews(view: View) {
        val tagHandler =
            FontTagHandler()

        val moneyStr = "$money"
        val moneySpannableString = SpannableString(moneyStr)
        val moneySizeSpan = AbsoluteSizeSpan(40)
        // money must be non-empty, because the 40 px span covers exactly its first character and
        // setSpan throws on an empty string.
        moneySpannableString.setSpan(moneySizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = moneySpannableString

        // The date text is decoded HTML in compact mode, with FontTagHandler handling custom tags
        // and no image getter.
        view.findViewById<AppCompatTextView>(R.id.tv_date)?.text = HtmlCompat.fromHtml(
            StringCipher.decode(""),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            null,
            tagHandler
        )

        val priceStr = "$money${StringCipher.decode("")}"
        val spannableString = SpannableString("$priceStr${StringCipher.decode("")}")
        val sizeSpan = AbsoluteSizeSpan(28)

        // The 28 px span covers money plus the first decoded suffix but not the trailing decoded
        // text; for money "9.9" it runs from 0 to 3 plus the suffix length.
        spannableString.setSpan(sizeSpan, 0, priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_price)?.text = spannableString

        view.findViewById<AppCompatTextView>(R.id.tv_account)?.text = StringCipher.decode("")

        view.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.text = StringCipher.decode("")

        // The tap closes the dialog first and is then reported to analytics.
        view.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener { clicked ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }

        // The !! throws if tv_btn is missing, which surfaces the problem before the countdown
        // tries to write to the label.
        countdownText = view.findViewById(R.id.tv_btn)!!
    }

    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true

        // Cancelling stops further updates, so a tap prevents a zero-second post from being queued
        // later.
        countdownAnimator.cancel()

        dismissCallback.invoke()
    }

    // Counts down from COUNT_DOWN_TIME seconds and closes the dialog one second after reaching zero.
    @SuppressLint("")
    private fun startCountdown() {
        // IntEvaluator truncates, so with COUNT_DOWN_TIME 5 the value drops to 0 once the fraction
        // passes 0.8, after 4000 ms. The final second therefore shows 0.
        countdownAnimator =
            ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
                interpolator = LinearInterpolator()
                // One animated unit per second: the duration in ms is the second count times 1000.
                duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
                addUpdateListener { animation ->
                    val seconds = animation.animatedValue as Int
                    countdownText.text = StringCipher.decode("") + seconds + StringCipher.decode("")

                    // Several updates can land on 0 during the final second, and each posts its
                    // own delayed close. The dismissed flag turns all but the first into no-ops.
                    if (seconds == 0) {
                        // The delay is posted on the label view, so the close runs on the main
                        // thread one second later.
                        countdownText.postDelayed({
                            dismiss()
                        }, 1000)
                    }
                }
            }
        countdownAnimator.start()
    }
}
