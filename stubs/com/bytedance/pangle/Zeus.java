// Stand-in for the ByteDance Pangle ad SDK's pangle Zeus (not served): the SDK's plugin framework. This host has no SDK plugins: none is
// installed or loaded, and loading one fails.
package com.bytedance.pangle;

import com.bytedance.pangle.plugin.Plugin;

public class Zeus {
    public static Plugin getPlugin(String packageName) {
        return null;
    }

    public static boolean isPluginInstalled(String packageName) {
        return false;
    }

    public static boolean isPluginLoaded(String packageName) {
        return false;
    }

    public static boolean loadPlugin(String packageName) {
        return false;
    }

    public static void unInstallPlugin(String packageName) {
    }
}
