// Stand-in for GDT's (Tencent ads) events of a bound self-rendered ad (com.qq.e.ads.nativ, not served).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError adError);

    void onADStatusChanged();
}
