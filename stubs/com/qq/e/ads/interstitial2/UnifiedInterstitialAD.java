// Stand-in for GDT's (Tencent ads) interstitial (com.qq.e.ads.interstitial2.UnifiedInterstitialAD, not served).
// loadAD/loadFullScreenAD: the ad is there (received, video cached, rendered). show/showFullScreenAD: a placeholder
// over the activity; opened, exposed, its video played to the end, closed. A show before the load reports no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;

import adstandin.Placeholder;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;
    private View shownView;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * Always succeeds in one posted task; GDT fetches the ad over the network and can answer
     * onNoAD instead.
     */
    public void loadAD() {
        Placeholder.post(() -> {
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded) {
            Placeholder.post(() -> listener.onNoAD(new AdError(4014, "the ad is not loaded")));
            return;
        }
        loaded = false;
        shownView = Placeholder.cover(activity != null ? activity : this.activity, "Interstitial (GDT placeholder)", PLACEHOLDER_COLOR);
        // Everything through the close runs in one posted task, while GDT keeps the ad up until
        // the user closes it.
        Placeholder.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoInit();
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            Placeholder.remove(shownView);
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
        Placeholder.remove(shownView);
    }
}
