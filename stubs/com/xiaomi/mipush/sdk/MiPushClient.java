// Stand-in for the Xiaomi push client (com.xiaomi.mipush.sdk, not served): there is no push service, so
// registering connects nothing and only tells the logger.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        if (Logger.logger != null) {
            Logger.logger.log("push service not available");
        }
    }
}
