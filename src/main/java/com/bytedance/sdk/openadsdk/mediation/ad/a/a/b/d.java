/*
 * Answers bridged queries about a splash request by forwarding numeric method ids to a wrapped
 * IMediationSplashRequestInfo. Ids 267001 to 267004 map one-to-one to its four getters, whose
 * results are returned unchanged. Every other id, or a null wrapped object, yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public class d implements Bridge, Function {
    private final IMediationSplashRequestInfo a;

    public d(IMediationSplashRequestInfo splashRequestInfo) {
        this.a = splashRequestInfo;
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

        // A null result, from an unknown id or from a getter that returned null, is passed back as
        // null rather than cast.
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
        @SuppressWarnings("unchecked")
        SparseArray<Object> args = (SparseArray<Object>)o;
        return a(args);
    }

    public Object a(SparseArray<Object> args) {
        if (a == null) {
            return null;
        }
        // Only the method id is read from the wrapped set; none of these getters takes arguments,
        // so any other keys in args are ignored.
        ValueSet argsSet = ValueSetProvider.from(args).build();
        int method = argsSet.intValue(-99999987);
        switch (method) {
            case 267001:
                return a.getAdnName();
            case 267002:
                return a.getAdnSlotId();
            case 267003:
                return a.getAppId();
            case 267004:
                return a.getAppkey();
        }
        return null;
    }
}
