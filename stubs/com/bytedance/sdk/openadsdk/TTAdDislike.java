// Stand-in for Pangle/CSJ's dislike dialog (com.bytedance.sdk.openadsdk.TTAdDislike, not served): its callback.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
