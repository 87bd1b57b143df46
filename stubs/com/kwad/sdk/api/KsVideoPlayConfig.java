// Stand-in for Kuaishou's video play options of a shown ad (com.kwad.sdk.api.KsVideoPlayConfig, not served).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    /**
     * Stored but never read, so ads are shown the same either way, unlike Kuaishou's player, which
     * applies orientation and sound.
     */
    private boolean showLandscape;
    private boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public static class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean landscape) {
            showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            KsVideoPlayConfig config = new KsVideoPlayConfig();
            config.showLandscape = showLandscape;
            return config;
        }
    }
}
