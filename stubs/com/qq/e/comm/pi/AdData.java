// Stand-in for GDT's (Tencent ads) data of a loaded ad (com.qq.e.comm.pi.AdData, not served): its price and extra
// info. The stand-in's ads are placeholders: no price (eCPM -1), no extra info.
package com.qq.e.comm.pi;

import java.util.HashMap;
import java.util.Map;

public interface AdData {
    default int getECPM() {
        return -1;
    }

    default String getECPMLevel() {
        return null;
    }

    default Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }
}
