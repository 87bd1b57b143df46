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
    while (activity.isTipsRunning && isActive) {
        repeat(3) {
            if (activity.isTipsRunning && isActive) {
                withContext(Dispatchers.Main) {
                    GlideUtils.load(activity.getFlyIconUrl(), view)
                    GlideUtils.load(activity.getAnswerIconUrl(), itemIv)
                }
                delay(100)
                if (activity.isTipsRunning && isActive) {
                    withContext(Dispatchers.Main) {
                        GlideUtils.load(activity.getIconUrl(), view)
                        GlideUtils.load(activity.getTipsTextUrl(), itemIv)
                    }
                    delay(100)
                } else {
                    GlideUtils.load(activity.getFlyIconUrl(), view)
                    GlideUtils.load(activity.getAnswerIconUrl(), itemIv)
                }
            } else {
                GlideUtils.load(activity.getFlyIconUrl(), view)
                GlideUtils.load(activity.getAnswerIconUrl(), itemIv)
            }
        }
        if (activity.isTipsRunning) {
            delay(800)
        }
    }
}
