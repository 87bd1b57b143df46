/*
 * Action tag carried in RewardData, where NULL is the default.
 */
package com.torrerix.page_step.data

enum class ActionTypeData {
    NULL,
    AUDIO_TIPS,
    AUDIO_NEXT,
}
