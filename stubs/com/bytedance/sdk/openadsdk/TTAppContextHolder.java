// Stand-in for the ByteDance Pangle ad SDK's TTAppContextHolder (not served): the application context the SDK runs in.
package com.bytedance.sdk.openadsdk;

import android.app.ActivityThread;
import android.content.Context;

public class TTAppContextHolder {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
