// Stand-in for the ByteDance Pangle ad SDK's MediationFullScreenManager (not served): the loaded ads of a full-screen / reward video request.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public interface MediationFullScreenManager {
    boolean isReady();
    void destroy();
    List<MediationAdLoadInfo> getAdLoadInfo();
    List<MediationAdEcpmInfo> getCacheList();
    List<MediationAdEcpmInfo> getMultiBiddingEcpm();
    MediationAdEcpmInfo getBestEcpm();
    MediationAdEcpmInfo getShowEcpm();
}
