// Stand-in for the ByteDance Pangle ad SDK's IMediationSplashRequestInfo (not served): the network, slot and app of a splash request.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationSplashRequestInfo {
    String getAdnName();
    String getAdnSlotId();
    String getAppId();
    String getAppkey();
}
