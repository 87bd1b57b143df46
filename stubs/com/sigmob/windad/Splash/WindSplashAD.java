// Stand-in for Sigmob's splash (com.sigmob.windad.Splash.WindSplashAD, not served). loadAd: the ad is there. show:
// a placeholder over the activity; shown, its countdown run out, closed. A show of an ad that is not ready, or with
// no activity, reports a show error.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.view.View;

import adstandin.Placeholder;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindFullScreenAd;

public class WindSplashAD extends WindFullScreenAd {
    private final String placementId;
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        placementId = request.getPlacementId();
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onSplashAdLoadSuccess(placementId);
    }

    public void show(Activity activity) {
        if (activity == null || !takeReady()) {
            Placeholder.post(() -> listener.onSplashAdShowError(new WindAdError(600103, "the ad is not ready"), placementId));
            return;
        }
        View view = Placeholder.cover(activity, "Splash (Sigmob placeholder)", PLACEHOLDER_COLOR);
        Placeholder.post(() -> {
            listener.onSplashAdShow(placementId);
            Placeholder.remove(view);
            listener.onSplashAdClose(placementId);
        });
    }
}
