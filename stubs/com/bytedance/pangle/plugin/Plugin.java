// Stand-in for the ByteDance Pangle ad SDK's pangle Plugin (not served): an installed plugin of the SDK's plugin framework.
package com.bytedance.pangle.plugin;

public class Plugin {
    public ClassLoader mClassLoader;

    public int getApiVersionCode() {
        return 0;
    }

    public int getInternalVersionCode() {
        return 0;
    }

    public int getVersion() {
        return 0;
    }

    public String getJsonConfig() {
        return null;
    }
}
