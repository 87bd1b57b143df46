// Stand-in for the ByteDance Pangle ad SDK's IMediationDislikeCallback (not served): the dislike dialog's answers.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationDislikeCallback {
    void onSelected(int position, String value);
    void onCancel();
    void onShow();
}
