// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core, not served): there is no id service on this
// machine, so every query answers at once with no id.
package cn.shuzilm.core;

import android.content.Context;

public final class Main {
    private Main() {
    }

    public static void init(Context context, String appId) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(null);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(null);
    }

    public static void getDeviceLabel(int mode, Listener listener) {
        listener.handler(null);
    }

    public static void getQueryID(Context context, String channel, String message, int mode, Listener listener) {
        listener.handler(null);
    }
}
