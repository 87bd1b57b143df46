/*
 * Shows a payment countdown as a fragment. onViewCreated sets the texts and the styled amount,
 * then starts a ValueAnimator that counts whole seconds from COUNT_DOWN_TIME down to zero in the
 * tv_btn text. Either a tap on fl_btn or the count reaching zero goes through dismiss, which
 * cancels the animator and calls the callback at most once. countDownText must be bound before the
 * animator starts, because each update writes to it. dismiss relies on startCountDown having run,
 * since it cancels the lateinit animator.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class TorreRixPaymentSpeedDialog(private val money: String, private val callback: () -> Unit) : Fragment() {
    private lateinit var countDownText: AppCompatTextView
    /**
     * Guards dismiss, because both a click and the zero value can arrive, and zero may be emitted
     * on more than one frame.
     */
    private var isDismissed = false
    private lateinit var countDownAnimator: ValueAnimator

    private fun bindViews(view: View) {
        countDownText = view.findViewById(R.id.tv_btn)!!
        view.findViewById<AppCompatTextView>(R.id.tv_pay)?.text = StringCipher.encrypt("")
        view.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        bindMoneyText(view)
        startCountDown()
    }

    @SuppressLint("")
    private fun startCountDown() {
        // 开启动画效果
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
            interpolator = LinearInterpolator()
            // Duration is one second per count. For example, a COUNT_DOWN_TIME of 5 gives 5000 ms
            // and the values 5, 4, … 0 under the linear interpolator, with each integer repeated
            // over several frames.
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener {
                val progress = it.animatedValue as Int
                countDownText.text = StringCipher.encrypt("") + progress + StringCipher.encrypt("")
                // Zero is the final animated value, so reaching it ends the countdown; the
                // dismissed guard keeps repeated zero frames from calling back twice.
                if (progress == 0) {
                    dismiss()
                }
            }
        }
        countDownAnimator.start()
    }

    private fun dismiss() {
        if (isDismissed) return
        isDismissed = true
        // Cancelling stops further update frames when the user taps before the end, so no later
        // frame rewrites the text or reaches zero.
        countDownAnimator.cancel()
        callback()
    }

    /**
     * 设置货币的文字显示样式
     */
    private fun bindMoneyText(view: View) {
        val spannableText = SpannableStringBuilder()
        // The amount is followed by a fixed suffix, and only the last character gets the 24sp
        // span.
        val moneyFlag = money + StringCipher.encrypt("")
        spannableText.append(moneyFlag)
        val typeSpan = AbsoluteSizeSpan(SizeUtils.sp2px(24.0f))
        spannableText.setSpan(typeSpan, moneyFlag.length - 1, moneyFlag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = spannableText
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null parent drops the root's layout params; the fragment attaches the returned view.
        return inflater.inflate(R.layout.jl_payment_speed_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        // Views are bound, and the countdown started, before the analytics helper records the
        // created view.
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
