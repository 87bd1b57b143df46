// Stand-in for GDT's (Tencent ads) base of its ad objects (com.qq.e.ads.LiteAbstractAD, not served). Nothing is
// fetched: a requested ad is there with no price, reports its callbacks on the main thread in the SDK's order and
// shows as a plain placeholder view (adstandin.Placeholder, in GDT's blue).
package com.qq.e.ads;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

public abstract class LiteAbstractAD implements IBidding, AdData {
    protected static final int PLACEHOLDER_COLOR = 0xFF1565C0;
}
