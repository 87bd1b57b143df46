/*
 * Copies a MediationConfigUserInfoForSegment into a SparseArray under keys 265001 to 265007; this
 * is the nested form MediationConfigValueSet stores for segment user info. A null input yields
 * null.
 */
package com.bytedance.sdk.openadsdk.mediation.init.valueset;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import unnamed.ValueSetProvider;

public class MediationUserInfoValueSet {
    /** MediationConfigUserInfoForSegment 转字典 */
    public static final SparseArray<Object> toValueSet(MediationConfigUserInfoForSegment userInfoForSegment) {
        ValueSetProvider valueSet = ValueSetProvider.builder();

        if (userInfoForSegment == null) {
            return null;
        }

        // The custom infos object is stored as returned, and the fields below are read now. The
        // result is therefore a snapshot, unlike the getter-based config arrays.
        valueSet.putObject(265007,
                userInfoForSegment.getCustomInfos());

        valueSet.putString(265001, userInfoForSegment.getUserId());
        valueSet.putString(265002, userInfoForSegment.getChannel());
        valueSet.putString(265003, userInfoForSegment.getSubChannel());
        // Age goes in as an int through putInt; the other fields are strings.
        valueSet.putInt(265004, userInfoForSegment.getAge());
        valueSet.putString(265005, userInfoForSegment.getGender());

        valueSet.putString(265006, userInfoForSegment.getUserValueGroup());

        return valueSet.build().sparseArray();
    }
}
