// Stand-in for Pangle/CSJ's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd, not served): shown in a container, it
// is a placeholder view that reports its show and, as a splash does when its count-down ends (close type 2), is
// taken away and reported closed. It offers no click-eye (small window) view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class CSJSplashAd {
    private final Context context;
    private final String codeId;
    private final View splashView;
    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private TTAppDownloadListener downloadListener;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
        this.splashView = StandInAds.placeholder(context, codeId);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener clickEyeListener) {
        this.clickEyeListener = clickEyeListener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public int getInteractionType() {
        return 3;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return StandInAds.mediaExtra();
    }

    public View getSplashView() {
        return splashView;
    }

    /** The click-eye window's width and height: none. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    /** The click-eye view: the stand-in offers none, so there is nothing to show. */
    public void showSplashClickEyeView(ViewGroup container) {
    }

    public void showSplashView(ViewGroup container) {
        if (container == null) {
            return;
        }
        splashView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            StandInAds.post(() -> {
                container.removeView(splashView);
                if (listener != null) {
                    listener.onSplashAdClose(this, 2);
                }
            });
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }
}
