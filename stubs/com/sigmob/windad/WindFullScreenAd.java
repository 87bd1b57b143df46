// Part of the stand-in for Sigmob's (Wind) ad SDK, not a type the app names: what its reward video, interstitial
// and splash share. loadAd: the ad is there and ready for one show.
package com.sigmob.windad;

import adstandin.Placeholder;

public abstract class WindFullScreenAd {
    protected static final int PLACEHOLDER_COLOR = 0xFF2E7D32;
    private boolean ready;

    public void loadAd() {
        Placeholder.post(() -> {
            ready = true;
            onLoaded();
        });
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    protected abstract void onLoaded();

    /** Takes the loaded ad for its one show: false where none is ready. */
    protected boolean takeReady() {
        boolean wasReady = ready;
        ready = false;
        return wasReady;
    }
}
