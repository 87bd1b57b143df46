// Stand-in for Baidu Mobile Ads' template-rendered ad (com.baidu.mobads.sdk.api.ExpressResponse, not served): the
// ad the stand-in's manager loads; rendered, it is a placeholder view that reports its exposure once it is on
// screen and its click when tapped.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ExpressResponse extends StandInBiddingAd {
    private final Context context;
    private final String placementId;
    private ExpressInteractionListener interactionListener;
    /**
     * The dislike and close listeners are only stored here and never called, unlike the SDK, which
     * calls them when the user dismisses the ad.
     */
    private ExpressDislikeListener dislikeListener;
    private ExpressCloseListener closeListener;
    private Activity activity;
    private View adView;

    ExpressResponse(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public int getStyleType() {
        // Always 0 here; the SDK gives the loaded template's style.
        return 0;
    }

    public boolean isAdAvailable() {
        return adView != null;
    }

    public void setInteractionListener(ExpressInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setAdDislikeListener(ExpressDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setAdCloseListener(ExpressCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void bindInteractionActivity(Activity activity) {
        this.activity = activity;
    }

    /** Renders the ad's view and reports it rendered. */
    public void render() {
        View view = StandInAds.placeholder(context, placementId);
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClick();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdExposed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adView = view;
        StandInAds.post(() -> {
            if (interactionListener != null) {
                // Width and height are always 0 here; the SDK passes the rendered size.
                interactionListener.onAdRenderSuccess(view, 0, 0);
            }
        });
    }

    public View getExpressAdView() {
        return adView;
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();

        void onDislikeWindowShow();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }
}
