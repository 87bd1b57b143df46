/*
 * Plays a Lottie animation inside a Fragment and notifies the owner through the constructor
 * callback when that animation ends. onCreateView inflates the layout, and onViewCreated attaches
 * the end listener through initAnimation before reporting the view to the Sensors tracking helper.
 * The remaining lifecycle overrides only forward pause, resume and visibility changes to that
 * helper. No call in this file starts playback.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TorreRixPaymentPromiseDialog ( private val callback : () -> Unit ) : Fragment() {

    /**
     * If the layout has no lav_ani, no listener is added and callback never runs.
     */
    private fun initAnimation( root : View ){
        root.findViewById<LottieAnimationView>(R.id.lav_ani)?.let {
            it.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // callback runs on every end event, so replaying the animation on the same view
                // calls it again.
                override fun onAnimationEnd(animation: Animator) {
                    callback()
                }
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }




    //---------------------------------------------------------------------------------------------------------------------------------------------


    //--系统生命周期--
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent ignores the root layout params from the layout file, and
        // the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.jl_payment_promise_dialog,null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAnimation(view)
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
