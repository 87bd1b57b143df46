// Stand-in for the ByteDance Pangle ad SDK's MediationShakeViewListener (not served): the shake view's dismissal.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationShakeViewListener {
    void onDismissed();
}
