// Stand-in for Kuaishou's self-rendered native ad (com.kwad.sdk.api.KsNativeAd, not served): its texts, images and
// video view, and the views its clicks and exposure are watched on. The stand-in loads no native ads.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    String getAppName();

    String getAppIconUrl();

    String getAdDescription();

    String getAdSource();

    String getActionDescription();

    List<KsImage> getImageList();

    /** 1 downloads an app. */
    int getInteractionType();

    View getVideoView(Context context, KsVideoPlayConfig config);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
