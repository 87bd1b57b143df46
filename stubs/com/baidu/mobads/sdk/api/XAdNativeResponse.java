// Stand-in for Baidu Mobile Ads' native ad response (com.baidu.mobads.sdk.api.XAdNativeResponse, not served):
// the one self-rendered ad the stand-in's manager loads, an image ad with placeholder texts. Registered on a
// shown view it reports its exposure, and a click on one of its click views.
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    private final String placementId;
    private boolean impressionRecorded;

    public XAdNativeResponse(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getTitle() {
        return "Baidu ad " + placementId;
    }

    @Override
    public String getDesc() {
        return "Baidu ad";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "Baidu";
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getAdActionType() {
        return 1;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                });
            }
        }
        if (listener != null) {
            StandInAds.post(listener::onADExposed);
        }
    }

    @Override
    public void recordImpression(View view) {
        impressionRecorded = true;
    }

    @Override
    public String getPECPM() {
        return StandInAds.ECPM;
    }

    @Override
    public String getECPMLevel() {
        return StandInAds.ECPM_LEVEL;
    }

    @Override
    public int getStyleType() {
        return 28;
    }

    @Override
    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
        StandInAds.bidNotice(params, listener);
    }

    @Override
    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
        StandInAds.bidNotice(params, listener);
    }

    /** Video material: an image ad has none to fetch. */
    public void preloadVideoMaterial() {
    }
}
