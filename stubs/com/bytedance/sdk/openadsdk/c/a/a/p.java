// Stand-in for the ByteDance Pangle ad SDK's obfuscated helper p (not served): takes a native ad object as its call function.
package com.bytedance.sdk.openadsdk.c.a.a;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.common.bridge.util.BridgeUtils;

import java.util.function.Function;

public class p {
    public static Function<SparseArray<Object>, Object> a(Object object) {
        return BridgeUtils.wrap(object);
    }
}
