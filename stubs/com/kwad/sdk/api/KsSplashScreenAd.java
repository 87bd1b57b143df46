// Stand-in for Kuaishou's splash ad (com.kwad.sdk.api.KsSplashScreenAd, not served): its view is a plain
// placeholder; put on screen, the ad starts and its countdown runs out (show start, show end).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class KsSplashScreenAd {
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return KsAdSDK.adView(context, "Splash (Kuaishou placeholder)", listener::onAdClicked, () -> {
            listener.onAdShowStart();
            listener.onAdShowEnd();
        });
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
