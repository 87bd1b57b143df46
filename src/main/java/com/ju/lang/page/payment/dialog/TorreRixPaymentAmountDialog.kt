/*
 * Shows a fragment that plays an entry animation, then a looping packet animation, while a
 * countdown animator ticks the seconds label down from TorreRixPaymentDataManager.COUNT_DOWN_TIME
 * to zero. onViewCreated binds views and listeners first, then starts the countdown whose listener
 * writes into secondText. A tap on the looping packet, or one second after the label reaches zero,
 * leads to dismiss. dismiss stops the subtitle view, the countdown and the packet animation, then
 * invokes the callback. The fragment never removes itself; closing is left to whatever the
 * callback does.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.page.payment.view.TorreRixPaymentSubtitleView
import com.ju.lang.payment.R

import unnamed.StringCipher

/**
 * callback is invoked at most once, on tap or after the countdown ends.
 */
class TorreRixPaymentAmountDialog(private val callback: () -> Unit) : Fragment(){
    // Keeps the dismiss steps and the callback from running more than once
    private var dismissed = false
    private lateinit var secondText: AppCompatTextView
    private lateinit var subtitleView: TorreRixPaymentSubtitleView
    private lateinit var packetAnimation: LottieAnimationView
    private lateinit var packetEnterAnimation: LottieAnimationView
    private lateinit var countDownAnimator: ValueAnimator

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null root means the XML root's layout_ attributes are not resolved
        // against container.
        return inflater.inflate(R.layout.jl_payment_amount_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bindViews must run before startCountDown, because the update listener writes to
        // secondText and dismiss touches subtitleView and packetAnimation.
        bindViews(view)
        startCountDown()
    }
    private fun bindViews(view: View){
        secondText = view.findViewById(R.id.tv_second)!!
        subtitleView = view.findViewById(R.id.sv_msg)!!
        packetAnimation = view.findViewById(R.id.ani_packet)!!
        packetEnterAnimation = view.findViewById(R.id.ani_packet_enter)!!
        packetAnimation.setOnClickListener{
            dismiss()
        }
        // Once the enter animation ends, switch to the looping packet animation
        packetEnterAnimation.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                packetAnimation.visibility = View.VISIBLE
                packetEnterAnimation.visibility = View.GONE
                // The loop never ends by itself; only the cancelAnimation call in dismiss stops
                // it.
                packetAnimation.setRepeatCount(ValueAnimator.INFINITE)
                packetAnimation.playAnimation()
            }
        })
        // Each entry pairs an avatar drawable with a text line and is handed to subtitleView in
        // this order.
        val list = mutableListOf<TorreRixPaymentSubtitleInfo>(
            TorreRixPaymentSubtitleInfo(
                R.mipmap.jl_payment_avatar1,
                StringCipher.encrypt("")
            ),
            TorreRixPaymentSubtitleInfo(
                R.mipmap.jl_payment_avatar3,
                StringCipher.encrypt("")
            ),
            TorreRixPaymentSubtitleInfo(
                R.mipmap.jl_payment_avatar2,
                StringCipher.encrypt("")
            ),
            TorreRixPaymentSubtitleInfo(
                R.mipmap.jl_payment_avatar4,
                StringCipher.encrypt("")
            ),
        )
        subtitleView.setData(list)
    }
    @SuppressLint("")
    private fun startCountDown() {
        // With linear timing and a duration of COUNT_DOWN_TIME seconds, the value drops about one
        // per second; the int evaluator truncates, so for a start of 5 the value at fraction 0.1
        // is (int)4.5 = 4, and 0 is reached once the fraction passes 0.8.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The listener fires every frame, so t stays 0 for the whole last second and many
                // delayed dismiss runnables get posted; the dismissed flag turns all but the first
                // into no-ops.
                val t = animation.animatedValue as Int
                secondText.text = "" + t + StringCipher.encrypt("")
                if (t == 0){
                    // Close one second after the countdown reaches zero
                    secondText.postDelayed(object : Runnable{
                        override fun run() {
                            dismiss()
                        }
                    },1000)
                }
            }
        })
        countDownAnimator.start()
    }
    private fun dismiss(){
        if (dismissed) return
        dismissed = true
        subtitleView.release()
        // Cancelling stops further updates, but runnables already posted still run and return at
        // the flag check.
        countDownAnimator.cancel()
        packetAnimation.cancelAnimation()
        callback()
    }
}
