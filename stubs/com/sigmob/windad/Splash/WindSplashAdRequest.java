// Stand-in for Sigmob's splash request (com.sigmob.windad.Splash.WindSplashAdRequest, not served).
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindSplashAdRequest extends WindAdRequest {
    private boolean disableAutoHideAd;
    private int fetchDelay;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }

    public void setDisableAutoHideAd(boolean disable) {
        disableAutoHideAd = disable;
    }

    /** How long, in seconds, the load may take. */
    public void setFetchDelay(int seconds) {
        fetchDelay = seconds;
    }
}
