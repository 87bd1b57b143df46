/*
 * Handles the submit tap based on the last saved claim day. A claim already made today gets a
 * toast and stops, an earlier claim leads to an Alipay-bound check, and no claim at all plays a
 * video ad first.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import unnamed.ShakeHelper
import unnamed.StringCipher

class PayoutsSubmitClickListener (val activity: PayoutsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ShakeHelper.isFastClickAlt()) {
            return
        }

        // Today's day-start timestamp is checked first, so a claim made today never reaches the
        // bound check.
        if (activity.loadLastClaimDate() == CalendarUtil.getDayStart(System.currentTimeMillis())) {
            Toast.makeText(activity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            return
        } else if (activity.loadLastClaimDate() != 0L) {
            AliPayUtils.isAliPayBound(AliPayCheckCallback(this))
        } else {
            VideoUtils.playVideo(activity, PayoutsVideoAdCallback(this))
        }
    }
}
