// Stand-in for Sigmob's native ad loader (com.sigmob.windad.natives.WindNativeUnifiedAd, not served): loadAd(n)
// hands n placeholder ads to the listener.
package com.sigmob.windad.natives;

import adstandin.Placeholder;

import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Here a load never fails and any bid token is ignored, unlike Sigmob's loader, which fetches ads
 * over the network and reports failures to onAdError.
 */
public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        Placeholder.post(() -> {
            List<WindNativeAdData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new WindNativeAdData());
            }
            if (listener != null) {
                listener.onAdLoad(ads, request.getPlacementId());
            }
        });
    }

    public void loadAd(String bidToken, int count) {
        loadAd(count);
    }

    public void destroy() {
        listener = null;
    }

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }
}
