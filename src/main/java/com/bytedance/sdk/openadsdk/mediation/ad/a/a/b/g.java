/*
 * Passes the dismiss event of a shake view to a wrapped MediationShakeViewListener through the
 * numeric-id Bridge protocol. Only id 270012 is handled, by calling onDismissed; other ids are
 * ignored. All of call, apply and a end with null, so the bridge never returns a value, and a null
 * listener makes it a no-op.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public class g implements Bridge, Function {
    private final MediationShakeViewListener a;

    public g(MediationShakeViewListener shakeViewListener) {
        this.a = shakeViewListener;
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


    @Override
    public Object apply(Object o) {
        // Only the generic part of this cast is unchecked: an argument that is not a SparseArray
        // still throws ClassCastException before the listener is consulted.
        @SuppressWarnings("unchecked")
        SparseArray<Object> args = (SparseArray<Object>)o;
        return a(args);
    }

    public Object a(SparseArray<Object> args) {
        if (a == null) {
            return null;
        }
        ValueSet argsSet = ValueSetProvider.from(args).build();
        int method = argsSet.intValue(-99999987);
        switch (method) {
            // No arguments are read for this event; keys other than the method id are ignored.
            case 270012:
                a.onDismissed();
                break;
        }
        return null;
    }
}
