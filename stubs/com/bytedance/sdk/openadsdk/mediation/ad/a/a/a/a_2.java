// Stand-in for the ByteDance Pangle ad SDK's native ad wrapper (obfuscated a.a.a.a, not served): a native ad reached through its call function.
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.a;

import android.util.SparseArray;

import java.util.function.Function;

public class a_2 {
    private final Function<SparseArray<Object>, Object> function;

    public a_2(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
