// Stand-in for the ByteDance Pangle ad SDK's PluginHelper (not served): plugin versions and plugin listeners. No SDK plugin is installed
// here, so there are no versions; listeners are kept.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTPluginListener;

import java.util.ArrayList;
import java.util.List;

public class PluginHelper {
    private static final PluginHelper INSTANCE = new PluginHelper();
    private final List<TTPluginListener> listeners = new ArrayList<>();

    public static PluginHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void addPluginListener(TTPluginListener listener) {
        listeners.add(listener);
    }

    public static String getPluginVersion(String packageName) {
        return null;
    }

    public static String getPluginVersionFallback(String packageName) {
        return null;
    }
}
