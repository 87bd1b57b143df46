package com.bytedance.sdk.openadsdk.mediation.manager.proxy;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

import java.util.function.Function;

/**
 * A MediationAdLoadInfo that the mediation SDK handed over as its call function.
 */
public class ProxyAdLoadInfo implements MediationAdLoadInfo {
    private final Function<SparseArray<Object>, Object> handler;

    public ProxyAdLoadInfo(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler;
    }
}
