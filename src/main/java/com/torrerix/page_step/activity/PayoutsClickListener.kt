/*
 * Routes a tap on the payout button by the button's current label. One label does nothing, two
 * play a video ad with different completion callbacks, one starts Alipay binding, and one shows a
 * toast.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import unnamed.ShakeHelper
import unnamed.StringCipher

class PayoutsClickListener (val activity: PayoutsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Rapid repeated taps are dropped before any label check, so a double tap cannot start two
        // ads or two bindings.
        if (ShakeHelper.isFastClickAlt()) {
            return
        }

        // Each branch compares the button text with a deciphered label. The first equal branch
        // runs, and a label that matches none does nothing.
        when (activity.binding.payoutsButton.text) {
            StringCipher.decrypt("") -> {
                // nothing to do in this state
            }
            StringCipher.decrypt("") -> {
                VideoUtils.playVideo(activity, PayoutsClickAdCallback(this))
            }
            StringCipher.decrypt("") -> {
                VideoUtils.playVideo(activity, PayoutsRewardAdCallback(this))
            }
            StringCipher.decrypt("") -> {
                AliPayUtils.bindAliPay(activity, activity, AliPayBindCallback(this))
            }
            StringCipher.decrypt("") -> {
                Toast.makeText(activity, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
