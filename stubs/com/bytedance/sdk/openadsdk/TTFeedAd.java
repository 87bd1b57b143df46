// Stand-in for Pangle/CSJ's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd, not served): a self-rendered native ad.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
