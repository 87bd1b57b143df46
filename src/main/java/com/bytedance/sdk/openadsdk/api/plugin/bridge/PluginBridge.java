/*
 * Answers numbered plugin requests against the Zeus plugin framework: a caller passes a
 * SparseArray whose key -99999987 holds the operation code and whose key 0 holds the package name
 * or, for code 106, a listener. dispatch reads the code and either queries Zeus directly, goes
 * through findPlugin for per-plugin data, or asks PluginHelper for version strings and listener
 * registration. One shared instance is obtained from getInstance.
 */
package com.bytedance.sdk.openadsdk.api.plugin.bridge;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.plugin.PluginHelper;

import java.util.function.Function;

import unnamed.ValueSetProvider;

/**
 * Plugin bridge
 */
public final class PluginBridge implements Function {

    /**
     * volatile makes the double-checked locking below publish a fully constructed instance to
     * other threads.
     */
    private static volatile PluginBridge instance;

    public static PluginBridge getInstance() {
        if (instance == null) {
            synchronized (PluginBridge.class) {
                if (instance == null) {
                    instance = new PluginBridge();
                }
            }
        }
        return instance;
    }

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray) o);
    }

    /**
     * Find a plugin
     */
    private Plugin findPlugin(ValueSet v) {
        if (v == null) {
            return null;
        }
        // Key 0 must hold a non-empty package name; null input or an empty name returns null
        // without asking Zeus.
        String packageName = v.stringValue(0);
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        return Zeus.getPlugin(packageName);
    }

    public Object dispatch(SparseArray<Object> object) {
        if (object == null) {
            return null;
        }
        ValueSet v = ValueSetProvider.from(object).build();
        int i = v.intValue(-99999987);
        switch (i) {
            case 4:
                Plugin found = findPlugin(v);
                return found != null ? found.mClassLoader : null;
            case 5: // 加载插件
                // Codes 5, 6, 7, 100, 104 and 105 hand key 0 to Zeus without the empty-name check
                // that findPlugin applies.
                return Zeus.loadPlugin(v.stringValue(0));
            case 6: // 判断宿主是否有这个插件
                return Zeus.isPluginInstalled(v.stringValue(0));
            case 7: // 判断插件是否加载了
                return Zeus.isPluginLoaded(v.stringValue(0));
            case 8:
                String packageName = v.stringValue(0);
                String vName = "";
                if (!TextUtils.isEmpty(packageName)) {
                    vName = PluginHelper.getPluginVersion(packageName);
                    if (TextUtils.isEmpty(vName)) {
                        vName = PluginHelper.getPluginVersionFallback(packageName);
                    }
                }
                if (TextUtils.isEmpty(vName)) {
                    vName = "0.0.0.0";
                }
                return vName;
            case 100: //卸载宿主中的插件
                // Uninstall gives the caller no result, so this request always returns null.
                Zeus.unInstallPlugin(v.stringValue(0));
                return null;
            case 101:
                Plugin plugin = findPlugin(v);
                if (plugin != null) {
                    return plugin.getApiVersionCode();
                }
                return null;
            case 102:
                Plugin p = findPlugin(v);
                if (p != null) {
                    return p.getInternalVersionCode();
                }
                return null;
            case 103:
                Plugin pl = findPlugin(v);
                if (pl != null) {
                    return pl.getVersion();
                }
                return null;
            case 104:
                // Same Zeus calls as codes 7 and 6 under different numbers.
                return Zeus.isPluginLoaded(v.stringValue(0));
            case 105:
                return Zeus.isPluginInstalled(v.stringValue(0));
            case 106:
                // A null listener is skipped; a non-null one is registered with the PluginHelper
                // instance built from the application context.
                TTPluginListener callback = v.objectValue(0, TTPluginListener.class);
                if (callback != null) {
                    PluginHelper.getInstance(TTAppContextHolder.getContext()).addPluginListener(callback);
                }
                return null;
            case 13:
                Plugin pi = findPlugin(v);
                if (pi != null) {
                    return pi.getJsonConfig();
                }
                // no plugin found: returns the default result
                return null;
            case -99999986:
                // The reply is a fresh set holding 4 under key 10000.
                return ValueSetProvider.builder().putInt(10000, 4).build().sparseArray();
            default:
                return null;
        }
    }
}
