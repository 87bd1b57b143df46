// Stand-in for Sigmob's reward video (com.sigmob.windad.rewardVideo.WindRewardVideoAd, not served). loadAd: the ad
// is there (preloaded, loaded). show: a placeholder over the top activity; play start, play end, rewarded, closed.
// A show of an ad that is not ready reports a play error.
package com.sigmob.windad.rewardVideo;

import android.view.View;

import adstandin.Placeholder;

import com.blankj.utilcode.util.ActivityUtils;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindFullScreenAd;

import java.util.HashMap;

public class WindRewardVideoAd extends WindFullScreenAd {
    private final String placementId;
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        placementId = request.getPlacementId();
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onRewardAdPreLoadSuccess(placementId);
        listener.onRewardAdLoadSuccess(placementId);
    }

    public void show(HashMap<String, String> options) {
        WindRewardVideoAdListener listener = this.listener;
        if (!takeReady()) {
            Placeholder.post(() -> listener.onRewardAdPlayError(new WindAdError(600103, "the ad is not ready"), placementId));
            return;
        }
        View view = Placeholder.cover(ActivityUtils.getTopActivity(), "Reward video (Sigmob placeholder)", PLACEHOLDER_COLOR);
        Placeholder.post(() -> {
            listener.onRewardAdPlayStart(placementId);
            listener.onRewardAdPlayEnd(placementId);
            listener.onRewardAdRewarded(new WindRewardInfo(true), placementId);
            Placeholder.remove(view);
            listener.onRewardAdClosed(placementId);
        });
    }
}
