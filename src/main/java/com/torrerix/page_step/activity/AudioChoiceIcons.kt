/*
 * Puts the fly icon on the background and the answer icon on the tip image of the choice whose
 * text equals the current audio's resName.
 */
package com.torrerix.page_step.activity

import com.torrerix.component.util.GlideUtils

// Marks the choice whose text matches the current audio's name.
fun updateChoiceIcons(activity: AudioActivity) {
    activity.choiceViews.forEach { (tv, imgTips) ->
        if (tv.text == activity.audioList[activity.currentIndex].resName) {
            GlideUtils.load(activity.urlFlyIcon, when (tv) {
                // Any view other than item1 to item3 maps to itemBg4.
                activity.binding.item1 -> activity.binding.itemBg1
                activity.binding.item2 -> activity.binding.itemBg2
                activity.binding.item3 -> activity.binding.itemBg3
                else -> activity.binding.itemBg4
            })
            GlideUtils.load(activity.urlAnswerIcon, imgTips)
        }
    }
}
