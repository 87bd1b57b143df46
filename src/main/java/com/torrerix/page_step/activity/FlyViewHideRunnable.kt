/*
 * When run, hides the activity's fly view with GONE, so the view also gives up its layout space.
 */
package com.torrerix.page_step.activity

import android.view.View

class FlyViewHideRunnable(private val activity: PayoutsActivity) : Runnable {

    override fun run() {
        activity.binding.flyView.visibility = View.GONE
    }
}
