// Stand-in for Baidu Mobile Ads' full-screen video ad (com.baidu.mobads.sdk.api.FullScreenVideoAd, not served):
// load() finds the ad; show() plays it through as the SDK's player does when it is watched to the end: shown,
// play completed, closed. There is no video: nothing is drawn.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends StandInBiddingAd {
    private final Context context;
    private final String placementId;
    private final FullScreenVideoAdListener listener;
    private String appSid;
    private RequestParameters parameters;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String placementId, FullScreenVideoAdListener listener) {
        this(context, placementId, listener, false);
    }

    public FullScreenVideoAd(Context context, String placementId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        StandInAds.post(() -> {
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        if (!loaded) {
            StandInAds.post(() -> listener.onAdFailed("no ad loaded"));
            return;
        }
        loaded = false;
        StandInAds.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
