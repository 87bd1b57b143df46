// Stand-in for the ByteDance Pangle ad SDK's TTPluginListener (not served): told about SDK plugin updates.
package com.bytedance.sdk.openadsdk;

public interface TTPluginListener {
}
