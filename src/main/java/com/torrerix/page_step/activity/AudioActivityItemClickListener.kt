/*
 * Click handler for one answer option that compares the option's text with the name of the audio
 * at the activity's current index and shows a result dialog. A correct answer also loads a reward
 * first. Both dialogs offer to play the next audio or to close the activity.
 */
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
        if (ShakeHelper.isFastClick()) {
            return
        }

        // -1 means there is no current audio, so the click is ignored.
        if (activity.currentIndex == -1) {
            return
        }

        activity.stopTips()
        // Safe to index here because -1 was rejected above.
        if (pair.first.text == activity.audioList[activity.currentIndex].resName) {
            // 答对：选项文字与当前声音的名称一致
            activity.moneyManager.loadActionReward(isDouble = false)
            AudioRewardDialog(activity, true, {
                activity.playNextAudio()
                activity.refreshIcons()
            }, {
                activity.finish()
            }).show()
        } else {
            // 答错：选项文字与当前声音的名称不同
            AudioRewardDialog(activity, false, {
                activity.playNextAudio()
                activity.refreshIcons()
            }, {
                // Only the wrong-answer close path sets RESULT_OK before finishing.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }).show()
        }
    }

}
