/*
 * Turns an IMediationConfig into an integer-keyed SparseArray built through the ValueSetProvider
 * builder. Most entries are ValueGetter objects that call back into the config when read, so the
 * array carries live accessors rather than a snapshot. The segment user info is the one exception:
 * it is converted at once into its own nested array by MediationUserInfoValueSet. A null config
 * yields null instead of an array.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ValueSetProvider;

public class MediationConfigValueSet {
    /** IMediationConfig 转字典 */
    public static final SparseArray<Object> toValueSet(IMediationConfig config) {
        ValueSetProvider valueSet = ValueSetProvider.builder();

        // A null config returns null, not an empty array, so callers must check the result; the
        // builder created just above then goes unused.
        if (config == null) {
            return null;
        }

        // Each anonymous getter captures config, so getPublisherDid and the similar calls below
        // run only when a reader invokes get, and every read sees the config's current value.
        valueSet.putObject(264101,
                new ValueSet.ValueGetter<String>() {
                    @Override
                    public String get() {
                        return config.getPublisherDid();
                    }

                });
        valueSet.putObject(264102,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isOpenAdnTest();
                    }

                });
        // Unlike its neighbours, this entry is computed now. The user info getter is called twice,
        // once for the null test and once for the conversion, and a null user info stores null
        // under 264103 rather than a nested array.
        valueSet.putObject(264103,
                config.getMediationConfigUserInfoForSegment() != null ? MediationUserInfoValueSet.toValueSet(config.getMediationConfigUserInfoForSegment()) : null);
        valueSet.putObject(264104,
                new ValueSet.ValueGetter<Map>() {
                    @Override
                    public Map get() {
                        return config.getLocalExtra();
                    }

                });
        valueSet.putObject(264105,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.getHttps();
                    }

                });
        valueSet.putObject(264106,
                new ValueSet.ValueGetter<JSONObject>() {
                    @Override
                    public JSONObject get() {
                        return config.getCustomLocalConfig();
                    }

                });
        valueSet.putObject(264107,
                new ValueSet.ValueGetter<String>() {
                    @Override
                    public String get() {
                        return config.getOpensdkVer();
                    }

                });
        valueSet.putObject(264108,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isWxInstalled();
                    }

                });
        valueSet.putObject(264109,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isSupportH265();
                    }

                });
        valueSet.putObject(264110,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isSupportSplashZoomout();
                    }

                });
        valueSet.putObject(264111,
                new ValueSet.ValueGetter<String>() {
                    @Override
                    public String get() {
                        return config.wxAppId();
                    }

                });

        // Returns the built set in SparseArray form, holding the eleven keys 264101 to 264111 put
        // above.
        return valueSet.build().sparseArray();
    }
}
