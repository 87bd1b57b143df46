// Stand-in for Baidu Mobile Ads' template interstitial ad (com.baidu.mobads.sdk.api.ExpressInterstitialAd, not
// served): load() finds the ad (loaded, then cached); show(activity) lays a placeholder view over the activity's
// content, reports it exposed and, as the user closes it, takes it away and reports it closed.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ExpressInterstitialAd extends StandInBiddingAd {
    private final Context context;
    private final String placementId;
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;
    private String appSid;
    private boolean ready;
    private View adView;

    public ExpressInterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        // Always succeeds here with no request made, so onAdFailed, onNoAd and onAdCacheFailed
        // never fire, as they can from the SDK.
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            if (listener != null) {
                StandInAds.post(listener::onADExposureFailed);
            }
            return;
        }
        ready = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        adView = StandInAds.placeholder(activity, placementId);
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        content.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onADExposed();
            }
            // Closes itself on the next posted task after the exposure, with no user action; the
            // SDK's ad stays until the user closes it.
            StandInAds.post(() -> {
                content.removeView(adView);
                if (listener != null) {
                    listener.onAdClose();
                }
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
