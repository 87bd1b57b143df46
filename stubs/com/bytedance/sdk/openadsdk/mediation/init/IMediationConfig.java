// Stand-in for the ByteDance Pangle ad SDK's IMediationConfig (not served): the mediation SDK's start-up settings.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

import org.json.JSONObject;

public interface IMediationConfig {
    String getPublisherDid();
    boolean isOpenAdnTest();
    MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment();
    Map<String, Object> getLocalExtra();
    boolean getHttps();
    JSONObject getCustomLocalConfig();
    String getOpensdkVer();
    boolean isWxInstalled();
    boolean isSupportH265();
    boolean isSupportSplashZoomout();
    String wxAppId();
}
