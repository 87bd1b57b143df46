// Stand-in for the ByteDance Pangle ad SDK's BridgeUtils (not served): takes an object that the SDK hands over as its call function.
package com.bytedance.sdk.openadsdk.common.bridge.util;

import android.util.SparseArray;

import java.util.function.Function;

public class BridgeUtils {
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> wrap(Object object) {
        if (object instanceof Function) {
            return (Function<SparseArray<Object>, Object>) object;
        }
        return args -> null;
    }
}
