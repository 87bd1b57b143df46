// Stand-in for GDT's (Tencent ads) native ad container (com.qq.e.ads.nativ.widget.NativeAdContainer, not
// served): the frame a native ad's views are put in so the network can watch them; here a plain frame.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
