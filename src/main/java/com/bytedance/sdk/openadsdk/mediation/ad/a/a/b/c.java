/*
 * Lets a bridged caller ask an IMediationNativeToBannerListener for a banner built from a native
 * ad. The one handled id, 266013, builds a native-ad wrapper from the object at key 0 and returns
 * whatever the listener produces. Unknown ids, and a null listener, give null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.c.a.a.p;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public class c implements Bridge, Function {
    private final IMediationNativeToBannerListener a;

    public c(IMediationNativeToBannerListener nativeToBannerListener) {
        this.a = nativeToBannerListener;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> returnType) {
        if (a == null) {
            return null;
        }
        // With a null args an empty array is used, so the method id can still be stored and
        // dispatched.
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
            case 266013:
                // The raw object at key 0 goes through p.a and is then wrapped in the a_2 class of
                // the sibling a.a.a package, so the listener receives that wrapper rather than the
                // raw argument.
                com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.a_2 nativeAd =
                        new com.bytedance.sdk.openadsdk.mediation.ad.a.a.a.a_2(p.a(argsSet.objectValue(0, Object.class)));
                return a.getMediationBannerViewFromNativeAd(nativeAd);
        }
        return null;
    }
}
