// Stand-in for Pangle/CSJ's constants (com.bytedance.sdk.openadsdk.TTAdConstant, not served): the ones the app names.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
