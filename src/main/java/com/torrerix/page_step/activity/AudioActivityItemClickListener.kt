package com.torrerix.page_step.activity

import android.app.Activity
import android.view.View
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.dialog.AudioRewardDialog
import unnamed.ShakeHelper

/**
 * AudioActivity中的自定义类
 *
 */
class AudioActivityItemClickListener(
    private val pair: Pair<RoundTextView, *>,
    private val activity: AudioActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ShakeHelper.quickCheck()) {
            return
        }

        if (activity.getCurrentIndex() == -1) {
            return
        }

        activity.callStopTips()
        if (pair.first.text == activity.getAudioList()[activity.getCurrentIndex()].resName) {
            // 答对：选项文字与当前声音的名称一致
            activity.getMoneyManager().reportAction(check = false)
            AudioRewardDialog(activity, true, {
                activity.callPlayNextAudio()
                activity.callRefreshIcons()
            }, {
                activity.finish()
            }).show()
        } else {
            // 答错：选项文字与当前声音的名称不同
            AudioRewardDialog(activity, false, {
                activity.callPlayNextAudio()
                activity.callRefreshIcons()
            }, {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }).show()
        }
    }

}
