/*
 * Blinks a hint on one choice: while tipsRunning is true and the coroutine is active, the image
 * and text views flip between fly/answer and tips/choice icons. stopTipsTask then redraws the
 * matching choice through updateChoiceIcons on the main dispatcher.
 */
package com.torrerix.page_step.activity

import android.widget.ImageView
import android.widget.TextView
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Alternates the tip images three times, then pauses before the next round.
suspend fun CoroutineScope.startTips(
    activity: AudioActivity,
    view: ImageView,
    itemIv: TextView
) {
    while (activity.tipsRunning && isActive) {
        repeat(3) {
            // Each flash is rechecked at every step, so stopping mid-round leaves the views on the
            // fly and answer icons.
            if (activity.tipsRunning && isActive) {
                withContext(Dispatchers.Main) {
                    GlideUtils.load(activity.urlFlyIcon, view)
                    GlideUtils.load(activity.urlAnswerIcon, itemIv)
                }
                delay(100)
                if (activity.tipsRunning && isActive) {
                    withContext(Dispatchers.Main) {
                        GlideUtils.load(activity.urlTipsIcon, view)
                        GlideUtils.load(activity.urlChoiceIcon, itemIv)
                    }
                    delay(100)
                } else {
                    GlideUtils.load(activity.urlFlyIcon, view)
                    GlideUtils.load(activity.urlAnswerIcon, itemIv)
                }
            } else {
                GlideUtils.load(activity.urlFlyIcon, view)
                GlideUtils.load(activity.urlAnswerIcon, itemIv)
            }
        }
        // One round is 3 × (100 + 100) = 600 ms, so with this pause a full cycle takes 1400 ms.
        if (activity.tipsRunning) {
            delay(800)
        }
    }
}

// Ends the tips: the matching choice keeps the answer icons.
suspend fun stopTipsTask(activity: AudioActivity) = withContext(Dispatchers.Main) {
    updateChoiceIcons(activity)
}
