// Stand-in for Pangle/CSJ's ad manager (com.bytedance.sdk.openadsdk.TTAdManager, not served): it makes ad loaders
// and the tokens a server-side bid asks for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative(context);
    }

    /** The token a server-side bid for the slot carries: the slot's code id, its kind and the ad type. */
    public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
        return adSlot.getCodeId() + ":" + express + ":" + adType;
    }

    /** The version of the SDK's plugin: the stand-in installs none. */
    public String getPluginVersion() {
        return "";
    }
}
