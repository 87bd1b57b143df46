/*
 * Relays express-ad render events, sent as numeric method ids through the Bridge protocol, to a
 * wrapped MediationExpressRenderListener. Both call and apply reach a(SparseArray), which unpacks
 * positional arguments for the chosen event and invokes the listener. Nothing is ever returned, so
 * callers always get null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public class f  implements Bridge, Function {
    private final MediationExpressRenderListener a;

    public f(MediationExpressRenderListener renderListener) {
        this.a = renderListener;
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
            case 142101:
                // Success arguments sit at keys 0 to 3: the rendered view, its width and height as
                // floats, and a boolean flag.
                View view = argsSet.objectValue(0, View.class);
                float width = argsSet.floatValue(1);
                float height = argsSet.floatValue(2);
                boolean reuse = argsSet.booleanValue(3);
                a.onRenderSuccess(view, width,height,reuse);
                break;
            case 142102:
                 // This reuses the view local declared in the 142101 case, since a switch body is
                 // one scope; it is assigned here, not redeclared. The message is at key 1 and the
                 // numeric code at key 2.
                 view = argsSet.objectValue(0, View.class);
                 String msg = argsSet.stringValue(1);
                 int code = argsSet.intValue(2);
                 a.onRenderFail(view,msg,code);
                 break;
            case 142103:
                // Click and show events carry no arguments.
                a.onAdClick();
                break;
            case 142104:
                a.onAdShow();
                break;
            default:
                break;
        }
        return null;
    }
}
