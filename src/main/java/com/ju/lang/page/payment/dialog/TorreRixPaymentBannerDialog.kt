/*
 * Plays a Lottie animation in a fragment, with an optional message that fades in, and invokes the
 * callback once the animation ends. The animation file and its image folder both come from
 * animationPath with fixed suffixes added. Binding, playing and fading all start from
 * onViewCreated, and the lifecycle overrides pass their events on to the Sensors tracking helpers.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DimensionUtils
import unnamed.StringCipher

/**
 * bottomMargin is in dp and is converted to pixels for the message view.
 */
class TorreRixPaymentBannerDialog(private val animationPath: String, private val message: Spanned? = null, private val bottomMargin: Int, private val callback: () -> Unit) : Fragment() {

    private lateinit var msgView: AppCompatTextView

    private lateinit var animationView: LottieAnimationView

    @SuppressLint("CutPasteId")
    private fun bindViews(view: View) {
        msgView = view.findViewById(R.id.tv_msg)!!
        (msgView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DimensionUtils.instance.dpToPx(view.context, bottomMargin)
        animationView = view.findViewById(R.id.lav_ani)!!
        // A null or empty message keeps whatever text the layout already defines.
        if (message?.isNotEmpty() == true) {
            msgView.text = message
        }

        // Registered before playAnimation so the end event cannot be missed. Only onAnimationEnd
        // calls the callback, so a cancel or a repeat does not.
        animationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                callback()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animationView.setAnimation(animationPath + StringCipher.encrypt(""))
        animationView.setImageAssetsFolder(animationPath + StringCipher.encrypt(""))
        animationView.playAnimation()
        // The fade runs alongside the Lottie playback, not after it.
        startFadeIn()
    }

    private fun startFadeIn() {
        // Same test as in bindViews, so alpha is animated only when the message text was replaced.
        if (message == null || message.isEmpty()) {
            return
        }

        // Runs from 0 to 1 over one second with the default interpolator, so at 500 ms the alpha
        // is about 0.5.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000L
        animator.addUpdateListener {
            msgView.alpha = it.animatedValue as Float
        }
        animator.start()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // here.
        return inflater.inflate(R.layout.jl_payment_banner_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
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
