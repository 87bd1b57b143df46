/*
 * A Fragment that shows a time-limited offer and reports one integer result through the callback
 * when it closes. onViewCreated keeps the root view, fills in the texts, starts the button's
 * breathing animation and starts a per-second countdown shown on the button. onResume then starts
 * a 15-minute countdown whose start time is stored in
 * TorreRixPaymentDataManager.SPRINT_START_TIME, so showing the dialog again continues the same
 * window. Every close path goes through dismiss, which stops both timers and passes resultCode on
 * once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.FontTagHandler
import unnamed.StringCipher

class TorreRixPaymentSprintDialog(private var moneyStr: String, private val callback: (Int) -> Unit) :
    Fragment() {

    /**
     * Value handed to the callback. It stays 0 for the button and for the button countdown,
     * becomes 1 from the leave link and 2 when the 15-minute timer finishes.
     */
    private var resultCode = 0

    private var countDownTimer: CountDownTimer? = null
    private var countDownAnimator: ValueAnimator? = null

    private lateinit var btnView: AppCompatTextView
    private lateinit var timeView: AppCompatTextView
    private lateinit var rootView: View

    /**
     * Several close paths can fire close together, such as a click and the timer end, so this flag
     * keeps the callback to a single call.
     */
    private var dismissed = false

    @SuppressLint("")
    private fun startCountDownAnimation() {
        // Counts linearly from COUNT_DOWN_TIME down to 0 over COUNT_DOWN_TIME seconds, so each
        // integer shows for about one second. For example, 5 runs for 5000 ms.
        countDownAnimator = ValueAnimator.ofInt(
            TorreRixPaymentDataManager.COUNT_DOWN_TIME,
            0,
        )
        countDownAnimator?.interpolator = LinearInterpolator()
        countDownAnimator?.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            btnView.text = "${StringCipher.decrypt("")}$value${StringCipher.decrypt("")}"
            // Reaching zero closes the dialog with whatever resultCode holds, normally 0.
            if (value == 0) {
                dismiss()
            }
        }
        countDownAnimator?.start()
    }

    private fun dismiss() {
        if (dismissed) return
        dismissed = true

        // Both timers are cancelled before the callback runs, so no tick or finish can fire after
        // the result is delivered.
        countDownTimer?.cancel()
        countDownAnimator?.cancel()

        callback.invoke(resultCode)
    }

    private fun showSprintTexts() {
        val money = getRemainingRate()
        val imgGetter = FontTagHandler()
        val titleView = rootView.findViewById<AppCompatTextView>(R.id.tv_title)
        titleView?.text = HtmlCompat.fromHtml(
            "${StringCipher.decrypt("")}$money${StringCipher.decrypt("")}",
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            null,
            imgGetter
        )

        val currentMoneyView = rootView.findViewById<AppCompatTextView>(R.id.tv_current_money)
        currentMoneyView?.text = HtmlCompat.fromHtml(
            "${StringCipher.decrypt("")}$moneyStr${StringCipher.decrypt("")}",
            0,
        )

        val subMoney = SpannableStringBuilder().apply {
            val unit = StringCipher.decrypt("")
            append(unit)
            // The 21sp size applies only to the last character of the unit text.
            setSpan(
                AbsoluteSizeSpan(SizeUtils.sp2px(21f)),
                unit.length - 1,
                unit.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val moneyView = rootView.findViewById<AppCompatTextView>(R.id.tv_money)
        moneyView?.text = subMoney
    }

    private fun setupLeaveLink() {
        val leaveView = rootView.findViewById<AppCompatTextView>(R.id.tv_leave)!!
        val content = leaveView.text.toString()
        val spanString = SpannableString(content)
        spanString.setSpan(UnderlineSpan(), 0, content.length, 0)
        leaveView.text = spanString
        leaveView.setOnClickListener {
            resultCode = 1
            dismiss()
        }

        // This runs in onViewCreated, before onResume records a start time, so the link is made
        // visible here only when a previous display already started the window.
        if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L) {
            leaveView.visibility = View.VISIBLE
        }
    }

    private fun startCountDown() {
        // onResume can run many times, and this check keeps it to one timer per fragment.
        if (countDownTimer != null) return

        if (TorreRixPaymentDataManager.SPRINT_START_TIME == 0L) {
            TorreRixPaymentDataManager.SPRINT_START_TIME = System.currentTimeMillis()
        }

        // 15 minutes in milliseconds
        var remainTime = 900000L
        var passTime = System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME
        // Once 15 minutes have passed since the first display, no timer starts, so onFinish and
        // result code 2 never happen.
        if (passTime >= remainTime) return

        // Example: with 300000 ms already passed, the timer runs for 600000 ms (10 minutes).
        remainTime -= passTime

        countDownTimer = object : CountDownTimer(remainTime, 1000L) {

            @SuppressLint("")
            override fun onTick(millisUntilFinished: Long) {
                // The display uses this local counter, not millisUntilFinished. From 600000 the
                // first tick gives 599000, so dTime is 599, minute is 9 and second is 59, shown as
                // "09:59".
                remainTime -= 1000
                var dTime = remainTime / 1000
                var secondsOfHour = dTime % 3600
                val minute = secondsOfHour / 60
                val second = dTime % 60

                val minuteText = if (minute < 10) "0$minute" else minute.toString()
                val secondText = if (second < 10) "0$second" else second.toString()
                // The text update is posted to the view's message queue.
                timeView.post(object : Runnable {
                    override fun run() {
                        timeView.text = ("${StringCipher.decrypt("")}$minuteText:$secondText")
                    }
                })
            }

            override fun onFinish() {
                resultCode = 2
                dismiss()
            }
        }

        countDownTimer?.start()
    }

    // 计算剩余折扣
    private fun getRemainingRate(): String {
        // moneyStr must be numeric, or BigDecimal throws. The text comes from 100 minus the amount
        // at four decimals, so "30" gives "70.0000". That string is then trimmed, and it is
        // returned only if it is still above zero. Otherwise a fixed fallback is returned.
        val money = BigDecimal(moneyStr)
        val a = BigDecimal(100).subtract(money).setScale(4, RoundingMode.HALF_UP).toPlainString()
        var b = Regex(StringCipher.decrypt("")).replace(a, "")
        if (b.endsWith(StringCipher.decrypt(""))) {
            b = b.replace(StringCipher.decrypt(""), "")
        }
        // 判断数字大于0
        return if (b.toDouble() > 0) b else StringCipher.decrypt("")
    }

    private fun initViews(view: View) {
        timeView = view.findViewById<AppCompatTextView>(R.id.tv_time)!!
        btnView = view.findViewById<AppCompatTextView>(R.id.tv_btn)!!
        // The lookup may return null. In that case there is no click handler and no breathing
        // animation.
        view.findViewById<FrameLayout?>(R.id.fl_btn)?.apply {
            setOnClickListener {
                dismiss()
            }
            breathAnim(this).start()
        }

        setupLeaveLink()
        showSprintTexts()

        startCountDownAnimation()
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun breathAnim(breathView: View): AnimatorSet {
        val firstAnimator =
            ObjectAnimator.ofFloat(breathView, StringCipher.decrypt(""), *floatArrayOf(1f, 0.8f))
        val secondAnimator =
            ObjectAnimator.ofFloat(breathView, StringCipher.decrypt(""), *floatArrayOf(1f, 0.8f))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(firstAnimator, secondAnimator)
        animatorSet.interpolator = LinearInterpolator()
        // The set's duration applies to each child, so one shrink lasts 800 ms and a full cycle
        // lasts 1600 ms.
        animatorSet.duration = 800
        firstAnimator.repeatMode = ValueAnimator.REVERSE
        secondAnimator.repeatMode = ValueAnimator.REVERSE
        firstAnimator.repeatCount = ValueAnimator.INFINITE
        secondAnimator.repeatCount = ValueAnimator.INFINITE
        animatorSet.start()
        return animatorSet
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, so layout params set on the XML root are not
        // applied.
        return inflater.inflate(R.layout.`jl_payment_sprint_dialog`, null)
    }

    override fun onResume() {
        super.onResume()
        startCountDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // rootView must be assigned before initViews, because setupLeaveLink and showSprintTexts
        // look up views through it.
        rootView = view
        initViews(view)
    }
}
