// Part of the Pangle/CSJ ad SDK stand-in: the self-rendered ad its loader finds (native, feed and draw feed), a
// placeholder image ad. Registered on a shown container it reports its show, and a click on one of its click views.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gives fixed texts, one image with an empty address and a placeholder view that is built once and
 * kept until destroy(). registerViewForInteraction sets a click listener on each click view,
 * replacing any the view had, and posts onAdShow to the main thread at once. Creative views get no
 * listener, so onAdCreativeClick is never called.
 */
final class StandInNativeAd implements TTDrawFeedAd {
    private final Context context;
    private final String codeId;
    private TTAppDownloadListener downloadListener;
    private boolean canInterruptVideoPlay;
    private View adView;
    private Activity activity;

    StandInNativeAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public String getTitle() {
        return "CSJ ad " + codeId;
    }

    @Override
    public String getDescription() {
        return "CSJ ad";
    }

    @Override
    public String getButtonText() {
        return "Open";
    }

    @Override
    public String getSource() {
        return "CSJ";
    }

    @Override
    public TTImage getIcon() {
        return new TTImage("");
    }

    @Override
    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        images.add(new TTImage(""));
        return images;
    }

    @Override
    public View getAdView() {
        if (adView == null) {
            adView = StandInAds.placeholder(context, codeId);
        }
        return adView;
    }

    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return StandInAds.mediaExtra();
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClicked(v, this);
                    }
                });
            }
        }
        if (listener != null) {
            StandInAds.post(() -> listener.onAdShow(this));
        }
    }

    @Override
    public void destroy() {
        adView = null;
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }
}
