// Stand-in for the ByteDance Pangle ad SDK's IMediationAdSlot (not served): a mediation ad request's settings.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    boolean isSplashShakeButton();
    boolean isSplashPreLoad();
    boolean isMuted();
    float getVolume();
    boolean isUseSurfaceView();
    Map<String, Object> getExtraObject();
    boolean isBidNotify();
    String getScenarioId();
    boolean isAllowShowCloseBtn();
    float getShakeViewWidth();
    float getShakeViewHeight();
    String getWxAppId();
    IMediationNativeToBannerListener getMediationNativeToBannerListener();
    IMediationSplashRequestInfo getMediationSplashRequestInfo();
    String getRewardName();
    int getRewardAmount();
}
