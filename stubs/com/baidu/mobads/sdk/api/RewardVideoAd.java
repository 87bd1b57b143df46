// Stand-in for Baidu Mobile Ads' reward video ad (com.baidu.mobads.sdk.api.RewardVideoAd, not served): load()
// finds the ad; show() plays it through as the SDK's player does when it is watched to the end: shown, reward
// earned, play completed, closed. There is no video: nothing is drawn.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends StandInBiddingAd {
    private final Context context;
    private final String placementId;
    private final RewardVideoAdListener listener;
    private String appSid;
    private String userId;
    private String extraInfo;
    private int downloadAppConfirmPolicy;
    private RequestParameters parameters;
    private boolean loaded;

    public RewardVideoAd(Context context, String placementId, RewardVideoAdListener listener) {
        this(context, placementId, listener, false);
    }

    /**
     * useSurfaceView is ignored here; the SDK uses it to pick the video's surface.
     */
    public RewardVideoAd(Context context, String placementId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        this.downloadAppConfirmPolicy = policy;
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
            // Always verified here; the SDK reports the reward only once its play conditions are
            // met.
            listener.onRewardVerify(true);
            listener.playCompletion();
            // 1f means fully played; the SDK gives the share actually watched.
            listener.onAdClose(1f);
        });
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onRewardVerify(boolean verified);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
