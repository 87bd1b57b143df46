// Stand-in for SensorsData's analytics SDK (not served): the web-view load hook that would bridge the
// page's tracking script. Tracking is an analytics service this app does not run, so the hook does nothing;
// the caller loads the page itself.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {

    public static void loadUrl(WebView webView, String url) {
    }
}
