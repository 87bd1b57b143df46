/*
 * Turns an IMediationPrivacyConfig into an integer-keyed SparseArray whose five entries, keys
 * 262114 to 262118, are ValueGetter objects that call the config only when read. A null config
 * yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.List;

import unnamed.ValueSetProvider;

public class MediationPrivacyConfigValueSet {
    /** IMediationPrivacyConfig 转字典 */
    public static final SparseArray<Object> toValueSet(IMediationPrivacyConfig config) {
        ValueSetProvider valueSet = ValueSetProvider.builder();

        // Null input returns null instead of an empty array; the builder created above goes unused
        // in that case.
        if (config == null) {
            return null;
        }

        // The getters hold a reference to config, so the lists and flags are fetched at read time,
        // not copied here, and later changes on the config show through to readers.
        valueSet.putObject(262114,
                new ValueSet.ValueGetter<List>() {
                    @Override
                    public List get() {
                        return config.getCustomAppList();
                    }

                });
        valueSet.putObject(262115,
                new ValueSet.ValueGetter<List>() {
                    @Override
                    public List get() {
                        return config.getCustomDevImeis();
                    }

                });
        valueSet.putObject(262116,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isCanUseOaid();
                    }

                });
        valueSet.putObject(262117,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isLimitPersonalAds();
                    }

                });
        valueSet.putObject(262118,
                new ValueSet.ValueGetter<Boolean>() {
                    @Override
                    public Boolean get() {
                        return config.isProgrammaticRecommend();
                    }

                });

        // Returns the built set in SparseArray form.
        return valueSet.build().sparseArray();
    }
}
