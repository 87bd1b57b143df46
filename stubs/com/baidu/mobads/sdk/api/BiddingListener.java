// Stand-in for Baidu Mobile Ads' bid-notice callback (com.baidu.mobads.sdk.api.BiddingListener, not served).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean success, String code, HashMap response);
}
