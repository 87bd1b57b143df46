/*
 * Forwards dislike events, delivered as numeric method ids through the Bridge protocol, to a
 * wrapped IMediationDislikeCallback. Both call and apply reach a(SparseArray), which picks the
 * callback method from the id under key -99999987. It always returns null, so callers receive no
 * value, and a null callback makes every event a no-op.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public class b implements Bridge, Function {
    private final IMediationDislikeCallback a;

    public b(IMediationDislikeCallback dislikeCallback) {
        this.a = dislikeCallback;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> returnType) {
        if (a == null) {
            return null;
        }
        SparseArray<Object> result = args != null ? args.sparseArray() : new SparseArray<>();
        // -99999987 carries the method id, -99999985 the expected return type
        result.put(-99999987,type);
        result.put(-99999985,returnType);

        Object obj = a(result);
        if (obj != null) {
            return (T) obj;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return ValueSetProvider.EMPTY_VALUE_SET;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object o) {
        // A non-SparseArray argument throws ClassCastException here, before the null-callback
        // check in a.
        SparseArray<Object> args = (SparseArray<Object>)o;
        return a(args);
    }

    public Object a(SparseArray<Object> args) {
        if (a == null) {
            return null;
        }
        ValueSet valueSet = ValueSetProvider.from(args).build();
        int method = valueSet.intValue(-99999987);
        switch (method) {
            case 268013:
                // Arguments are positional: the selected index sits at key 0 and the string at key
                // 1, and both are read before onSelected is called.
                int index = valueSet.intValue(0);
                String enforce = valueSet.stringValue(1);
                a.onSelected(index, enforce);
                break;
            case 268014:
                a.onCancel();
                break;
            case 268015:
                a.onShow();
                break;
        }
        return null;
    }
}
