// Stand-in for Pangle/CSJ's SDK entry (com.bytedance.sdk.openadsdk.TTAdSdk, not served): init() keeps the config,
// start() starts the SDK (there is no network to reach) and reports success on the main thread; the ad manager
// hands out the stand-in's ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean started;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        started = true;
        if (callback != null) {
            StandInAds.post(callback::success);
        }
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
