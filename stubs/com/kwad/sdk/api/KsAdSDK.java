// Stand-in for Kuaishou's ad SDK entry (com.kwad.sdk.api.KsAdSDK, not served). Until init there is no load
// manager (the callers check for it); after, each request finds its ads at once, reported on the main thread.
// The ads load nothing: they carry no price and show as plain placeholder views (adstandin.Placeholder, orange).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstandin.Placeholder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class KsAdSDK {
    static final int PLACEHOLDER_COLOR = 0xFFE65100;
    private static SdkConfig config;
    private static boolean started;
    private static boolean personalRecommend = true;
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        loadManager = new PlaceholderLoadManager();
    }

    public static void start() {
        started = config != null;
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    /** A feed-type ad's view: a tap on it is a click; put on screen, the ad is shown. */
    static View adView(Context context, String label, Runnable onClick, Runnable onShow) {
        View view = Placeholder.view(context, label, PLACEHOLDER_COLOR);
        view.setOnClickListener(v -> onClick.run());
        Placeholder.onFirstAttach(view, onShow);
        return view;
    }

    private static class PlaceholderLoadManager implements KsLoadManager {
        @Override
        public String getBidRequestToken(KsScene scene) {
            return null;
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            Placeholder.post(() -> {
                List<KsFullScreenVideoAd> ads = ads(scene, KsFullScreenVideoAd::new);
                listener.onFullScreenVideoResult(ads);
                listener.onFullScreenVideoAdLoad(ads);
            });
        }

        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            Placeholder.post(() -> {
                List<KsInterstitialAd> ads = ads(scene, KsInterstitialAd::new);
                listener.onRequestResult(ads.size());
                listener.onInterstitialAdLoad(ads);
            });
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            Placeholder.post(() -> {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            });
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            Placeholder.post(() -> listener.onFeedAdLoad(ads(scene, KsFeedAd::new)));
        }

        @Override
        public void loadDrawAd(KsScene scene, DrawAdListener listener) {
            Placeholder.post(() -> listener.onDrawAdLoad(ads(scene, KsDrawAd::new)));
        }

        private static <T> List<T> ads(KsScene scene, Supplier<T> ad) {
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(ad.get());
            }
            return ads;
        }
    }
}
