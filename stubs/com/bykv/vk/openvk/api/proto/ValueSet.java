// Stand-in for the ByteDance Pangle ad SDK's ValueSet (not served): a set of values under int keys, as the SDK's bridges pass them.
// A value put as a ValueGetter is read through the getter.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {

    interface ValueGetter<T> {
        T get();
    }

    int intValue(int key);

    float floatValue(int key);

    boolean booleanValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();
}
