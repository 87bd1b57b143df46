// Stand-in for the ByteDance Pangle ad SDK's IMediationPrivacyConfig (not served): the privacy settings the host gives the mediation SDK.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public interface IMediationPrivacyConfig {
    List<String> getCustomAppList();
    List<String> getCustomDevImeis();
    boolean isCanUseOaid();
    boolean isLimitPersonalAds();
    boolean isProgrammaticRecommend();
}
