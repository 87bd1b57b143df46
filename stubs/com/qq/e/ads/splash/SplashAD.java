// Stand-in for GDT's (Tencent ads) splash (com.qq.e.ads.splash.SplashAD, not served). fetchAdOnly: the ad is there
// (loaded, valid for half an hour). showAd: a placeholder in the container; presented, exposed, its countdown run
// out, dismissed. A show before the load, or with no container, reports no ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import adstandin.Placeholder;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private static final long VALID_MILLIS = 30 * 60 * 1000L;
    private final Context context;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        Placeholder.post(() -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MILLIS);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            Placeholder.post(() -> listener.onNoAD(new AdError(4014, "the ad is not loaded or has no container")));
            return;
        }
        loaded = false;
        View view = Placeholder.view(context, "Splash (GDT placeholder)", PLACEHOLDER_COLOR);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Placeholder.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(0);
            container.removeView(view);
            listener.onADDismissed();
        });
    }
}
