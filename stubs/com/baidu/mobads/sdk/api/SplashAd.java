// Stand-in for Baidu Mobile Ads' splash ad (com.baidu.mobads.sdk.api.SplashAd, not served): load() finds the ad
// (loaded, then cached); show(container) puts a placeholder view in the container, reports it presented and
// exposed, and, as a splash does when its count-down ends, takes it away and reports it dismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends StandInBiddingAd {
    private final Context context;
    private final String placementId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private String appSid;
    private boolean loaded;
    private View adView;

    public SplashAd(Context context, String placementId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        StandInAds.post(() -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || container == null) {
            StandInAds.post(() -> listener.onAdFailed("no ad loaded"));
            return;
        }
        adView = StandInAds.placeholder(container.getContext(), placementId);
        adView.setOnClickListener(v -> listener.onAdClick());
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.post(() -> {
            listener.onAdPresent();
            listener.onAdExposed();
            StandInAds.post(() -> {
                container.removeView(adView);
                listener.onAdDismissed();
            });
        });
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
