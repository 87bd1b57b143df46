// Stand-in for ByteDance's download SDK's DownloadMarketInterceptor (not served): may change the app-market jump of a download.
package com.ss.android.download.api.config;

import java.util.Map;

public interface DownloadMarketInterceptor {
    Map<String, Object> interceptObmMarket(Map<String, Object> obm);
}
