// Stand-in for Sigmob's loaded ad unit (com.sigmob.sdk.base.models.BaseAdUnit, not served): the bid's ad.
package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.models.rtb.Ad;

public class BaseAdUnit {
    private Ad ad;

    public Ad getAd() {
        return ad;
    }
}
