/*
 * Shows a countdown prompt as a Fragment that reports a yes/no choice to its owner at most once.
 * Tapping the button reports true, tapping close reports false, and the countdown reaching zero
 * reports true. initViews binds both clicks and starts a ValueAnimator that rewrites the button
 * text on each frame. Every exit goes through dismiss, whose dismissed flag stops the animator and
 * keeps resultCallback from firing twice.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class TorreRixPaymentGetMoneyDialog ( private val resultCallback : ( result : Boolean ) -> Unit ) : Fragment() {

    /**
     *  当前动画倒计时
     */
    private lateinit var countDownAnimator      : ValueAnimator

    /**
     *  当前对话框展示结果,true = 用户愿意继续完成支付,false = 用户放弃继续支付
     */
    private var result                          = true

    /**
     *  用户选择了结果后，下次则不会进入到该方法
     */
    private var dismissed                       = false

    /**
     *  倒计时文本
     */
    private lateinit var countDownText : AppCompatTextView

    private fun initViews( root : View ){
        // The !! makes a missing tv_btn fail here, before startCountDown begins writing to
        // countDownText.
        countDownText = root.findViewById(R.id.tv_btn)!!
        root.findViewById<AppCompatImageView>(R.id.iv_close)?.let {
            it.setOnClickListener {
                // result must change before dismiss, because dismiss passes the current value to
                // resultCallback. The fl_btn handler below leaves result at its default of true.
                result = false
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        root.findViewById<FrameLayout>(R.id.fl_btn)?.let {
            it.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        startCountDown()
    }

    /**
     *  开始倒计时
     */
    @SuppressLint("")
    private fun startCountDown() {
        // For example, with a COUNT_DOWN_TIME of 5 the animator runs for 5000 ms and, with a
        // linear interpolator, steps through the integers 5, 4, 3, 2, 1, 0 about once a second.
        // Several frames can carry the same integer, which only rewrites the same text.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            countDownText.text = StringCipher.decrypt("") + value + StringCipher.decrypt("")
            // When the value reaches 0, dismiss reports the current result. If the user has
            // already chosen, the dismissed flag makes this call do nothing.
            if (value == 0) {
                dismiss()
            }
        }
        countDownAnimator.start()
    }

    /**
     *  关闭当前对话框
     */
    private fun dismiss(){
        if ( dismissed ){
            return
        }
        dismissed = true
        // Cancelling stops any further update frames, so the text stops changing once a result has
        // been reported.
        countDownAnimator.cancel()
        resultCallback(result)
    }




    //---------------------------------------------------------------------------------------------------------------------------------------------

    //--系统生命周期--

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_payment_get_money_dialog,null)
    }


    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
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
