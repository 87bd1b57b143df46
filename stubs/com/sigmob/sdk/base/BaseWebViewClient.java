// Stand-in for Sigmob's BaseWebViewClient (ad SDK, not served): the SDK's ad web view client. It blocks
// the page's own request for the MRAID bridge script (mraid.js), which the SDK supplies itself.
package com.sigmob.sdk.base;

import android.net.Uri;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    public static boolean shouldBlockUrl(String url) {
        if (url == null) {
            return false;
        }
        return "mraid.js".equals(Uri.parse(url).getLastPathSegment());
    }
}
