package com.torrerix.page_step.activity

import android.view.View
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.dialog.AudioTipsDialog
import unnamed.ShakeHelper
import unnamed.StringCipher
import unnamed.ToastHelper2

/**
 * AudioActivity中的自定义类
 *
 */
class AudioActivityNextClickListener(
    private val activity: AudioActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ShakeHelper.quickCheck()) {
            return
        }

        if (activity.getCurrentIndex() == -1) {
            return
        }
        AudioTipsDialog(activity, StringCipher.encrypt(""), {
        }, {
            activity.callPlayAd({
                ToastHelper2.showToast(
                    activity,
                    StringCipher.encrypt(""),
                    1000
                )
            }, {
                activity.getMoneyManager().reportAction(
                    check = false,
                    action = ActionTypeData.AUDIO_NEXT
                )
                ToastHelper2.showToast(activity, StringCipher.encrypt(""), 1000)
            })
        }).show()
    }
}
