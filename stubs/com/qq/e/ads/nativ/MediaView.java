// Stand-in for GDT's (Tencent ads) video view of a self-rendered ad (com.qq.e.ads.nativ.MediaView, not served):
// a plain frame; the placeholder ads have no video to put in it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
