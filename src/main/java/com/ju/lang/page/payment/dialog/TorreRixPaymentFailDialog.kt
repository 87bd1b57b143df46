/*
 * Shows a payment-failure screen as a Fragment whose one button hands control back to the owner
 * through the constructor callback. onCreateView inflates the layout, and onViewCreated wires the
 * button through initButton before reporting the view to the Sensors tracking helper. The other
 * lifecycle overrides only forward pause, resume and visibility changes to that helper. The
 * processing flag is the only state, and it lets the callback run at most once per instance.
 */
package com.ju.lang.page.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TorreRixPaymentFailDialog ( private val callback : () -> Unit ) : Fragment() {


    /**
     *  是否正处于重试中，连续多次点击会做完防抖处理
     */
    private var processing            = false

    private fun initButton( root : View ){
        root.findViewById<AppCompatTextView>(R.id.tv_btn)?.let {
            it.setOnClickListener {
                // processing is set before callback runs, so any later tap on this instance skips
                // the callback. Each tap, including the skipped ones, is still reported to the
                // click tracker below.
                if (!processing){
                    processing = true
                    callback()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }



    //---------------------------------------------------------------------------------------------------------------------------------------------
    //--系统生命周期--

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the view is inflated with a null parent, the root layout params in the layout
        // file are not resolved against container. The fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.jl_payment_fail_dialog,null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initButton(view)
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
