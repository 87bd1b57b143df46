// Stand-in for Sigmob's interstitial (com.sigmob.windad.newInterstitial.WindNewInterstitialAd, not served). loadAd:
// the ad is there (preloaded, loaded). show: a placeholder over the top activity; shown, closed. A show of an ad
// that is not ready reports a show error.
package com.sigmob.windad.newInterstitial;

import android.view.View;

import adstandin.Placeholder;

import com.blankj.utilcode.util.ActivityUtils;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindFullScreenAd;

import java.util.HashMap;

public class WindNewInterstitialAd extends WindFullScreenAd {
    private final String placementId;
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        placementId = request.getPlacementId();
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdPreLoadSuccess(placementId);
        listener.onInterstitialAdLoadSuccess(placementId);
    }

    public void show(HashMap<String, String> options) {
        WindNewInterstitialAdListener listener = this.listener;
        if (!takeReady()) {
            Placeholder.post(() -> listener.onInterstitialAdShowError(new WindAdError(600103, "the ad is not ready"), placementId));
            return;
        }
        View view = Placeholder.cover(ActivityUtils.getTopActivity(), "Interstitial (Sigmob placeholder)", PLACEHOLDER_COLOR);
        Placeholder.post(() -> {
            listener.onInterstitialAdShow(placementId);
            Placeholder.remove(view);
            listener.onInterstitialAdClosed(placementId);
        });
    }
}
