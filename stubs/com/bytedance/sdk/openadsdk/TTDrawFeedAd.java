// Stand-in for Pangle/CSJ's full-screen draw feed ad (com.bytedance.sdk.openadsdk.TTDrawFeedAd, not served).
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);
}
