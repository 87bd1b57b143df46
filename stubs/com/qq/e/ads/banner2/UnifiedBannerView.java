// Stand-in for GDT's (Tencent ads) banner view (com.qq.e.ads.banner2.UnifiedBannerView, not served): a plain
// placeholder view with no price. loadAD: the ad is there (received); put on screen it is exposed; a tap on it is a
// click.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import adstandin.Placeholder;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout implements IBidding, AdData {
    private final UnifiedBannerADListener listener;
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        addView(Placeholder.view(activity, "Banner (GDT placeholder)", 0xFF1565C0), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setOnClickListener(v -> listener.onADClicked());
        Placeholder.onFirstAttach(this, listener::onADExposure);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void loadAD() {
        Placeholder.post(listener::onADReceive);
    }

    public void destroy() {
        setOnClickListener(null);
    }
}
