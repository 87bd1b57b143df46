// Part of the Baidu Mobile Ads stand-in: what its loaded ads answer about their price and bid notices. The price is
// the stand-in's (StandInAds.ECPM); a bid notice is received.
package com.baidu.mobads.sdk.api;

import java.util.LinkedHashMap;

abstract class StandInBiddingAd {
    public String getPECPM() {
        return StandInAds.ECPM;
    }

    public String getECPMLevel() {
        return StandInAds.ECPM_LEVEL;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener) {
        StandInAds.bidNotice(params, listener);
    }

    public void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener) {
        StandInAds.bidNotice(params, listener);
    }
}
