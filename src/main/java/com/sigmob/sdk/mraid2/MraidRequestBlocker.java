/*
 * Intercepts WebView resource requests: a URL that BaseWebViewClient.shouldBlockUrl flags gets a
 * locally built response instead of a network load, and any other URL is handed to the parent
 * client's handling.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;

import com.sigmob.sdk.base.BaseWebViewClient;
import unnamed.StringCipher;

public class MraidRequestBlocker extends BaseWebViewClient {


    private final static String blockedMimeType = StringCipher.encrypt("");

    private final static String blockedEncoding = StringCipher.encrypt("");

    private final static String blockedBody = StringCipher.encrypt("");

    private WebResourceResponse blockedResponse() {
        // Each call wraps the body bytes in a new stream, so every blocked request gets its own
        // stream to read from the start.
        ByteArrayInputStream bodyStream = new ByteArrayInputStream(blockedBody.getBytes());
        return new WebResourceResponse(StringCipher.encrypt(""), StringCipher.encrypt(""), bodyStream);
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (BaseWebViewClient.shouldBlockUrl(url)) {
            return blockedResponse();
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

}
