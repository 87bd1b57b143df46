/*
 * Handles the tips button the same way as the next button. It skips fast clicks and clicks with no
 * current audio, then opens a tips dialog whose second callback plays an ad. The ad's reward loads
 * an action reward and shows a toast.
 */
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
class AudioActivityTipsClickListener(
    private val activity: AudioActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ShakeHelper.isFastClick()) {
            return
        }

        if (activity.currentIndex == -1) {
            return
        }
        AudioTipsDialog(activity, StringCipher.encrypt(""), {
        }, {
            activity.playAd({
                ToastHelper2.showToast(
                    activity,
                    StringCipher.encrypt(""),
                    1000
                )
            }, {
                // Not doubled, and tagged AUDIO_TIPS rather than AUDIO_NEXT.
                activity.moneyManager
                    .loadActionReward(isDouble = false, actionTypeData = ActionTypeData.AUDIO_TIPS)
                ToastHelper2.showToast(activity, StringCipher.encrypt(""), 1000)
            })
        }).show()

    }
}
