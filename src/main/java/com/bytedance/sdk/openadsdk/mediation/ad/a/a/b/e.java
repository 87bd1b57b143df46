/*
 * Serves the view ids of an IMediationViewBinder to bridged callers. Each numeric method id from
 * 271021 to 271033 returns one id from the binder, and 271034 returns its extras. Both call and
 * apply funnel into a(SparseArray), which reads the method id under key -99999987. With a null
 * binder or an unmatched id the answer is null, which call hands back as null rather than casting.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public class e implements Bridge, Function {
    /**
     * May be null; both call and a check it first, so a bridge without a binder answers every
     * request with null.
     */
    private final IMediationViewBinder a;

    public e(IMediationViewBinder viewBinder) {
        this.a = viewBinder;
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
            case 271021:
                // Each int getter result is autoboxed before Integer.class.cast, so these cases
                // never fail and never return null, even when the id is zero.
                return Integer.class.cast(a.getLayoutId());
            case 271022:
                return Integer.class.cast(a.getTitleId());
            case 271023:
                return Integer.class.cast(a.getDecriptionTextId());
            case 271024:
                return Integer.class.cast(a.getCallToActionId());
            case 271025:
                return Integer.class.cast(a.getIconImageId());
            case 271026:
                return Integer.class.cast(a.getMainImageId());
            case 271027:
                return Integer.class.cast(a.getMediaViewId());
            case 271028:
                return Integer.class.cast(a.getSourceId());
            case 271029:
                return Integer.class.cast(a.getGroupImage1Id());
            case 271030:
                return Integer.class.cast(a.getGroupImage2Id());
            case 271031:
                return Integer.class.cast(a.getGroupImage3Id());
            case 271032:
                return Integer.class.cast(a.getLogoLayoutId());
            case 271033:
                return Integer.class.cast(a.getShakeViewContainerId());
            case 271034:
                // Extras are returned as they are, with no cast, so the caller's returnType
                // decides how they are typed.
                return a.getExtras();
        }
        return null;
    }
}
