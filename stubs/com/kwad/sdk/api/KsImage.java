// Stand-in for Kuaishou's image of a native ad (com.kwad.sdk.api.KsImage, not served).
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();
}
