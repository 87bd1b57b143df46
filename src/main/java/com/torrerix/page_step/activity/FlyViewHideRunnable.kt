package com.torrerix.page_step.activity

import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAudioActivityPayoutOutsBinding

class FlyViewHideRunnable(private val activity: PayoutsActivity) : Runnable {

    override fun run() {
        activity.getBinding<CommonSdkAudioActivityPayoutOutsBinding>().flyView.visibility = View.GONE
    }
}
