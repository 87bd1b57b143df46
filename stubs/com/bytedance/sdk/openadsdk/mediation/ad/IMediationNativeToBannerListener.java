// Stand-in for the ByteDance Pangle ad SDK's IMediationNativeToBannerListener (not served): makes a banner view from a native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.a_2;

public interface IMediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(a_2 nativeAd);
}
