package com.bytedance.sdk.openadsdk.mediation.manager.proxy;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.function.Function;

/**
 * A MediationAdEcpmInfo that the mediation SDK handed over as its call function.
 */
public class ProxyAdEcpmInfo implements MediationAdEcpmInfo {
    private final Function<SparseArray<Object>, Object> handler;

    public ProxyAdEcpmInfo(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler;
    }
}
