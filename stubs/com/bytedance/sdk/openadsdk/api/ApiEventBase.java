// Stand-in for the ByteDance Pangle ad SDK's ApiEventBase (not served): the base of the download bridges, which report the download
// SDK's callbacks as events to the listener or function they were given, and read back its answer.
package com.bytedance.sdk.openadsdk.api;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public abstract class ApiEventBase {
    protected Function<SparseArray<Object>, Object> function;
    protected EventListener eventListener;

    /** With no one to receive the event, its payload is not built. */
    protected boolean skipArguments() {
        return function == null && eventListener == null;
    }

    protected ValueSet callEvent(int id) {
        return callEvent(id, null);
    }

    @SuppressWarnings("unchecked")
    protected ValueSet callEvent(int id, Result result) {
        if (eventListener != null) {
            return eventListener.onEvent(id, result);
        }
        if (function == null) {
            return null;
        }
        SparseArray<Object> args = new SparseArray<>();
        if (result != null && result.values() != null) {
            SparseArray<Object> values = result.values().sparseArray();
            for (int i = 0; i < values.size(); i++) {
                args.put(values.keyAt(i), values.valueAt(i));
            }
        }
        args.put(-99999987, id);
        Object answer = function.apply(args);
        return answer instanceof SparseArray ? ValueSetProvider.from((SparseArray<Object>) answer).build() : null;
    }
}
