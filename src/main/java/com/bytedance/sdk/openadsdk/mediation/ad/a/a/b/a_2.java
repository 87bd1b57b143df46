/*
 * Exposes an IMediationAdSlot's settings through the numeric-id Bridge protocol, so each getter is
 * reached by an integer method id instead of a direct call. Both entry points, call(type, args,
 * returnType) and apply(sparseArray), end in a(SparseArray). That method reads the id under key
 * -99999987 and switches to the matching getter. Ids with no case, and any request made while the
 * wrapped slot is null, yield null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public class a_2 implements Bridge, Function {
    /**
     * Wrapped slot; it may be null, which turns every request into a null result. It shares its
     * name with method a, so a.xxx() below always refers to this field.
     */
    private final IMediationAdSlot a;

    public a_2(IMediationAdSlot slot) {
        this.a = slot;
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
            // Unchecked cast: if returnType does not match, the ClassCastException comes where the
            // caller uses the value, not here.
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
        int type = argsSet.intValue(-99999987);
        switch (type) {
            case 266001:
                // Class.cast on the autoboxed primitive never fails and never yields null, so
                // these cases always return a value.
                return Boolean.class.cast(a.isSplashShakeButton());
            case 266002:
                return Boolean.class.cast(a.isSplashPreLoad());
            case 266003:
                return Boolean.class.cast(a.isMuted());
            case 266004:
                return Float.class.cast(a.getVolume());
            case 266005:
                return Boolean.class.cast(a.isUseSurfaceView());
            case 266006:
                return a.getExtraObject();
            case 266007:
                return Boolean.class.cast(a.isBidNotify());
            case 266008:
                return a.getScenarioId();
            case 266009:
                return Boolean.class.cast(a.isAllowShowCloseBtn());
            case 266010:
                return Float.class.cast(a.getShakeViewWidth());
            case 266011:
                return Float.class.cast(a.getShakeViewHeight());
            case 266012:
                return a.getWxAppId();
            case 266101:
                return a.getMediationNativeToBannerListener();
            case 266102:
                return a.getMediationSplashRequestInfo();
            case 266103:
                return a.getRewardName();
            case 266104:
                return Integer.class.cast(a.getRewardAmount());
            // Returns the wrapped slot object itself rather than one of its values.
            case 8260030:
                return a;
        }
        return null;
    }
}
