// Stand-in for Sigmob's one native ad (com.sigmob.windad.natives.WindNativeAdData, not served): a placeholder
// title, an image ad with no video; its image views get a plain colour. Bound to views it is exposed; a tap on one
// of its click views is a click.
package com.sigmob.windad.natives;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adstandin.Placeholder;

import com.sigmob.windad.WindAdError;

import java.util.List;

public class WindNativeAdData {
    WindNativeAdData() {
    }

    public String getTitle() {
        return "Ad (Sigmob placeholder)";
    }

    public String getDesc() {
        return "";
    }

    public String getCTAText() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    /** 1 is a video ad, 2 and 3 are image ads; the placeholder is an image one. */
    public int getAdPatternType() {
        return 2;
    }

    public void bindViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, NativeADEventListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked());
        }
        Placeholder.post(listener::onAdExposed);
    }

    public void bindImageViews(List<ImageView> imageViews, int defaultImage) {
        for (ImageView imageView : imageViews) {
            imageView.setImageDrawable(new ColorDrawable(0xFF2E7D32));
        }
    }

    public void bindMediaView(ViewGroup mediaLayout, NativeADMediaListener listener) {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void destroy() {
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }
}
