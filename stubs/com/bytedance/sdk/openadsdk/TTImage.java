// Stand-in for Pangle/CSJ's ad image (com.bytedance.sdk.openadsdk.TTImage, not served): an image's address.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
