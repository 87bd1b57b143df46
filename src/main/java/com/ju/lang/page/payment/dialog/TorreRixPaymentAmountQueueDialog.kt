/*
 * Shows a payment amount with a countdown on its button, and reports the end through the callback
 * given to the constructor. When the view is created, bindViews fills in the amount and labels,
 * then starts a ValueAnimator that counts from TorreRixPaymentDataManager.COUNT_DOWN_TIME down to
 * 0 over that many seconds. A tap on the button and the count reaching zero both go through
 * dismiss. A flag there means the callback fires at most once, and the animator is cancelled at
 * that point. The lifecycle overrides pass their events on to the Sensors tracking helpers.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class TorreRixPaymentAmountQueueDialog(private val money: String, private val callback: () -> Unit) : Fragment() {

    /**
     * Set once and never cleared, so a tap arriving after the count has already hit zero (or the
     * reverse) cannot fire the callback a second time.
     */
    private var dismissed = false

    private lateinit var stateText: AppCompatTextView

    private lateinit var moneyText: AppCompatTextView

    private lateinit var tvChannel: AppCompatTextView

    private lateinit var playButton: AppCompatTextView

    /**
     * Assigned only in startCountDown, which must run before dismiss because dismiss cancels it.
     */
    private lateinit var countDownAnimator: ValueAnimator

    private fun bindViews(view: View) {
        // The non-null assertions require the layout to contain these four ids, while the title
        // image is optional.
        moneyText = view.findViewById(R.id.tv_money)!!
        tvChannel = view.findViewById(R.id.tv_channel)!!
        stateText = view.findViewById(R.id.tv_state)!!
        playButton = view.findViewById(R.id.tv_play)!!
        val bgView: AppCompatImageView? = view.findViewById(R.id.iv_title)
        bgView?.setImageResource(R.mipmap.jl_payment_amount_queue_title)

        playButton.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        setMoneyText()

        tvChannel.text = StringCipher.encrypt("")
        stateText.text = HtmlCompat.fromHtml(StringCipher.encrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Started last, once every view is bound, because its update listener writes to
        // playButton.
        startCountDown()
    }

    @SuppressLint("")
    private fun startCountDown() {
        // For example, a COUNT_DOWN_TIME of 5 gives 5000 ms with linear timing, so the value steps
        // 5, 4, 3, 2, 1, 0 about once a second.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        // Updates arrive on every frame, so the same number is written to the button many times
        // before it changes.
        countDownAnimator.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Int
            playButton.text = StringCipher.encrypt("") + currentValue + StringCipher.encrypt("")
            // Zero is the final animated value, so the dialog closes itself without a tap.
            if (currentValue == 0) {
                dismiss()
            }
        }
        countDownAnimator.start()
    }

    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        // Cancelling stops any further updates, so the button text stays as it was after a tap.
        countDownAnimator.cancel()

        // dismiss
        callback.invoke()
    }

    private fun setMoneyText() {
        // The amount is followed by a fixed suffix, and only the last character of the result is
        // set to 24sp through an exclusive span.
        val builder = SpannableStringBuilder()
        val amountStr = money + StringCipher.encrypt("")
        builder.append(amountStr)

        val unitSpan = AbsoluteSizeSpan(SizeUtils.sp2px(24f))
        builder.setSpan(unitSpan, amountStr.length - 1, amountStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        moneyText.text = builder
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // here.
        return inflater.inflate(R.layout.jl_payment_amount_pay_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        // Tracking runs after binding, so the countdown is already running when the view is
        // reported.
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
}
