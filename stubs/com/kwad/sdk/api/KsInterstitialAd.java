// Stand-in for Kuaishou's interstitial ad (com.kwad.sdk.api.KsInterstitialAd, not served). showInterstitialAd: a
// placeholder over the activity; shown, its video played to the end, closed and the page dismissed. It can be shown
// once.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import adstandin.Placeholder;

import java.util.HashMap;
import java.util.Map;

public class KsInterstitialAd {
    private AdInteractionListener listener;
    private boolean shown;

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) {
            return;
        }
        shown = true;
        View view = Placeholder.cover(activity, "Interstitial (Kuaishou placeholder)", KsAdSDK.PLACEHOLDER_COLOR);
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
            }
            Placeholder.remove(view);
            if (listener != null) {
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
