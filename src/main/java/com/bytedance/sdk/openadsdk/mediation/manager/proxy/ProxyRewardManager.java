/*
 * Implements the reward mediation manager by packing each method call into a two-entry SparseArray
 * request for a single handler function. It uses the same call codes, 270001 to 270007, as the
 * full-screen proxy. Lists the handler returns are rebuilt as ProxyAdLoadInfo or ProxyAdEcpmInfo
 * wrappers, and single results become one ProxyAdEcpmInfo. The handler is the only state.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.proxy;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.common.bridge.util.BridgeUtils;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import unnamed.ValueSetProvider;

/**
 * Forwards each call to the handler as a SparseArray: key -99999987 holds the call code,
 * key -99999985 the expected return type.
 */
public class ProxyRewardManager implements MediationRewardManager {

    /**
     * Receives every request; it is fixed at construction.
     */
    private final Function<SparseArray<Object>, Object> handler;

    public ProxyRewardManager(Function<SparseArray<Object>, Object> handler) {
        // A null handler falls back to ValueSetProvider.DEFAULT_HANDLER, so the methods below
        // never call through a null reference.
        this.handler = handler != null ? handler : ValueSetProvider.DEFAULT_HANDLER;
    }

    @Override
    public boolean isReady() {
        // Capacity 1 is only a starting size; the SparseArray grows to fit both entries.
        SparseArray<Object> valueSet = new SparseArray<>(1);
        valueSet.put(-99999987,
                270001);
        // The type entry here is the primitive boolean.class, where ProxyFullScreenManager sends
        // Boolean.class for the same call code.
        valueSet.put(-99999985, boolean.class);

        // The handler must return a non-null Boolean, because the cast unboxes it.
        return (boolean) handler.apply(valueSet);
    }

    @Override
    public void destroy() {
        SparseArray<Object> valueSet = new SparseArray<>(1);
        valueSet.put(-99999987,
                270007);
        valueSet.put(-99999985, Void.class);

        // The handler's return value is discarded.
        handler.apply(valueSet);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> valueSet = new SparseArray<>(1);
        valueSet.put(-99999987,
                270002);
        valueSet.put(-99999985, List.class);

        List list = (List) handler.apply(valueSet);
        // A null list from the handler becomes an empty one, so callers never receive null.
        list = list != null ? list : new ArrayList(0);

        List<MediationAdLoadInfo> ret = new ArrayList<>();
        for (Object item : list) {
            // Items keep their order; each is passed through BridgeUtils.wrap and then held by a
            // new ProxyAdLoadInfo.
            ret.add(new ProxyAdLoadInfo(BridgeUtils.wrap(item)));
        }
        return ret;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        SparseArray<Object> valueSet = new SparseArray<>(1);
        valueSet.put(-99999987,
                270005);
        valueSet.put(-99999985, List.class);
        List list = (List) handler.apply(valueSet);
        // Same null-to-empty rule, with items wrapped as ProxyAdEcpmInfo.
        list = list != null ? list : new ArrayList(0);

        List<MediationAdEcpmInfo> ret = new ArrayList<>();
        for (Object item : list) {
            ret.add(new ProxyAdEcpmInfo(BridgeUtils.wrap(item)));
        }
        return ret;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        SparseArray<Object> valueSet = new SparseArray<>(1);
        valueSet.put(-99999987,
                270003);
        valueSet.put(-99999985, List.class);

        List list = (List) handler.apply(valueSet);
        // Code 270003 selects this list; the conversion matches getCacheList.
        list = list != null ? list : new ArrayList(0);

        List<MediationAdEcpmInfo> ret = new ArrayList<>();
        for (Object item : list) {
            ret.add(new ProxyAdEcpmInfo(BridgeUtils.wrap(item)));
        }
        return ret;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        SparseArray<Object> valueSet = new SparseArray<>(1);
        valueSet.put(-99999987,
                270004);
        valueSet.put(-99999985, Object.class);

        Object result = handler.apply(valueSet);

        // The result is wrapped without a null test, so a new ProxyAdEcpmInfo is always returned.
        return new ProxyAdEcpmInfo(BridgeUtils.wrap(result));
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        SparseArray<Object> valueSet = new SparseArray<>(1);
        valueSet.put(-99999987,
                270006);
        valueSet.put(-99999985, Object.class);

        Object result = handler.apply(valueSet);

        // Same wrapping as getBestEcpm, under code 270006.
        return new ProxyAdEcpmInfo(BridgeUtils.wrap(result));
    }
}
