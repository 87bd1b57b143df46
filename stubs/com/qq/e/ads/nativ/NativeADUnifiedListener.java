// Stand-in for GDT's (Tencent ads) self-rendered ad listener (com.qq.e.ads.nativ, not served).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onNoAD(AdError adError);

    void onADLoaded(List<NativeUnifiedADData> ads);
}
