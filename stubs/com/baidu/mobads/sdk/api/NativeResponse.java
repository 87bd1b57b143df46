// Stand-in for Baidu's (Baidu Mobile Ads) native ad response (com.baidu.mobads.sdk.api.NativeResponse, not
// served): one loaded self-rendered ad's texts and images, its price, and the views its clicks and exposure are
// watched on. The stand-in's manager loads an XAdNativeResponse.
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBaiduLogoUrl();

    String getBrandName();

    String getVideoUrl();

    int getDuration();

    /** 1 opens a landing page, 2 downloads an app. */
    int getAdActionType();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void recordImpression(View view);

    /** The price, encrypted for bidding, and its level. */
    String getPECPM();

    String getECPMLevel();

    /** The ad's layout style (37: video). */
    int getStyleType();

    void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener);

    void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
