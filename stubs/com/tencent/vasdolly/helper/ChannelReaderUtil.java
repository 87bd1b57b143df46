// Stand-in for VasDolly's channel reader (com.tencent.vasdolly.helper.ChannelReaderUtil; not served). VasDolly
// writes the channel into the signing block of a packaged APK; this build packages no APK with one, so there
// is no channel to read (null, as VasDolly answers for an APK without one).
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
